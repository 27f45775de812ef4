/*
 * Declares the abstract binding for a download entry, which forwards the component, root and field
 * count to ViewDataBinding and keeps the image and name views as fields.
 */
package app.stories.ui.main.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class DownloadItemBinding extends ViewDataBinding   {

    public final ShapeableImageView imageView;
    public final TextView nameView;

    public DownloadItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView downloadButton, ShapeableImageView imageView, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.nameView = title;
    }
}
