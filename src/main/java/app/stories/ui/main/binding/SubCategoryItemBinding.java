/*
 * Abstract binding for a sub-category list item with an image and a title. It has two variables:
 * the SubCategories shown and the HomeViewModel. The subclass setters store each variable and
 * request a rebind, and either one may be null.
 */
package app.stories.ui.main.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import in.elsaro.app.stories.resources.ui.main.HomeViewModel;
import in.elsaro.app.stories.resources.ui.main.data.SubCategories;

public abstract class SubCategoryItemBinding extends ViewDataBinding {
    public static final int NONE;

    @NonNull
    public final ShapeableImageView image;

    @NonNull
    public final TextView title;

    /**
     * Supplies the title and description text, and is also the value a click hands to the view
     * model.
     */
    public SubCategories mSubCategories;

    public HomeViewModel mViewModel;

    static {
        NONE = 0;
    }

    public SubCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView image, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.title = title;
    }

    public abstract void setSubCategories(@Nullable SubCategories subCategories);

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

}
