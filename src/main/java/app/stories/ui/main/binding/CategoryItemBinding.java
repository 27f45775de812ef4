/*
 * Declares the abstract binding for a category tile: the thumbnail view is fixed at construction,
 * while the category and view model sit in public fields that subclasses fill through the two
 * abstract setters.
 */
package app.stories.ui.main.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elsaro.app_common.ui.AspectRatioImageView;

import in.elsaro.app.stories.resources.ui.main.HomeViewModel;
import in.elsaro.app.stories.resources.ui.main.data.Category;

public abstract class CategoryItemBinding extends ViewDataBinding {

    public final AspectRatioImageView thumbnail;

    public static final int sVersion = 0;
    public Category mCategory;
    public HomeViewModel mViewModel;

    public CategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AspectRatioImageView thumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;

    }

    public abstract void setViewModel(HomeViewModel vm);
    public abstract void setCategory(Category category);
}
