/*
 * Forwards a successfully loaded sub-category to the detail screen's HomeViewModel by setting
 * selectedSubCategory, so observers of that value receive it.
 */
package app.home.coroutines;

import androidx.lifecycle.Observer;

import in.elsaro.app.stories.resources.DetailActivity;
import in.elsaro.app.stories.resources.ui.main.HomeViewModel;
import in.elsaro.app.stories.resources.ui.main.data.SubCategories;

import java.util.Objects;

import app.network.Resource;

public final class SubCategoryLoadObserver implements Observer {
    public final DetailActivity activity;

    public SubCategoryLoadObserver(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        DetailActivity this$0 = this.activity;
        Resource it = (Resource) obj;
        // Only SUCCESS with non-null data is published, and other states are ignored.
        if (it.status == Resource.Status.SUCCESS) {
            SubCategories subCategories = (SubCategories) it.data;
            if (subCategories != null) {
                HomeViewModel viewModel = this$0.getViewModel();
                Objects.requireNonNull(viewModel);
                // setValue must run on the main thread, which holds here because LiveData delivers
                // observer calls on the main thread.
                viewModel.selectedSubCategory.setValue(subCategories);
            }
        }
    }
}
