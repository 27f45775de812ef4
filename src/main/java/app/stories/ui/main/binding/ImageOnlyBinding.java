/*
 * Declares the abstract binding for a single-image layout, forwarding the component, root and
 * field count to ViewDataBinding.
 */
package app.stories.ui.main.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding extends ViewDataBinding  {

    public ImageOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        ) {
        super(_bindingComponent, _root, _localFieldCount);

    }
}
