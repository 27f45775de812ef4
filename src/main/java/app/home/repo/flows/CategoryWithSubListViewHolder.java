/*
 * Row holder for a category with a nested list. It binds the category, then gives the inner
 * RecyclerView a new MoreAppsAdapter built from the binding's view model.
 */
package app.home.repo.flows;

import app.stories.ui.main.binding.MoreAppsBinding;
import app.ui.moreapps.adapter.MoreAppsAdapter;

import in.elsaro.app.stories.resources.ui.main.HomeViewModel;
import in.elsaro.app.stories.resources.ui.main.data.Category;

public final class CategoryWithSubListViewHolder extends CategoryViewHolder {
    public final MoreAppsBinding binding;

    public CategoryWithSubListViewHolder(MoreAppsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(Category response) {
        this.binding.setCategory(response);
        MoreAppsBinding binding = this.binding;
        HomeViewModel viewModel = binding.getViewModel();
        // The adapter sets the view model when it creates the holder; if it is absent, the inner
        // list keeps its current adapter.
        if (viewModel != null) {
            binding.recyclerView.setAdapter(new MoreAppsAdapter(viewModel, false));
        }
        this.binding.executePendingBindings();
    }
}
