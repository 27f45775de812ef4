/*
 * Declares the abstract banner binding, which forwards the component, root and field count to
 * ViewDataBinding and requires subclasses to accept a HomeViewModel.
 */
package app.stories.ui.main.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import in.elsaro.app.stories.resources.ui.main.HomeViewModel;

public abstract class BannerBinding extends ViewDataBinding  {

    public static final int sVersion = 0;

    public BannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        ) {
        super(_bindingComponent, _root, _localFieldCount);

    }
    public abstract void setViewModel(HomeViewModel vm);
}
