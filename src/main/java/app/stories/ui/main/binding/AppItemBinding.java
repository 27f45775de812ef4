/*
 * Declares the abstract binding for an app list entry: the download button, image, open button and
 * name views are fixed at construction, while the item and the view model sit in public fields
 * that subclasses fill through the two abstract setters.
 */
package app.stories.ui.main.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import in.elsaro.app.stories.resources.ui.main.HomeViewModel;
import in.elsaro.app.stories.resources.ui.main.data.AppItem;

public abstract class AppItemBinding extends ViewDataBinding {

    public static final int sVersion = 0;
    public AppItem mAppItem;
    public HomeViewModel mViewModel;

    public final TextView downloadButton;
    public final ShapeableImageView imageView;
    public final TextView openButton;
    public final TextView nameView;

    /**
     * Views arrive in the order download, image, open, title, and open and title are stored as
     * openButton and nameView, so a subclass must pass them in exactly this order.
     */
    public AppItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView downloadButton, ShapeableImageView imageView, TextView open, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadButton = downloadButton;
        this.imageView = imageView;
        this.openButton = open;
        this.nameView = title;
    }
    public abstract void setViewModel(HomeViewModel vm);
    public abstract void setAppItem(AppItem appItem);
}
