/*
 * Abstract binding for the activity_home layout, holding its FrameLayout container and the
 * HomeViewModel slot that a subclass may fill. inflate passes the layout to DataBindingUtil with a
 * null binding component, so the default component is used. It returns whichever binding the
 * library maps to that layout.
 */
package app.stories.ui.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.elsaro.app.mahabharat.R;
import in.elsaro.app.stories.resources.ui.main.HomeViewModel;

public abstract class FrameBinding extends ViewDataBinding {
    public static final int NONE;

    @NonNull
    public final FrameLayout container;

    static {
        NONE = 0;
    }

    public FrameBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    public HomeViewModel mViewModel;

    /**
     * attachToParent is passed straight through; with false, the root takes its layout params from
     * parent but is not added to it.
     */
    public static FrameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_home, parent, attachToParent, null);
    }

    public HomeViewModel getViewModel() {
        return mViewModel;
    }
}
