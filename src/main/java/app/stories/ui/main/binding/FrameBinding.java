package app.stories.ui.main.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.elsaro.app.stories.resources.ui.main.HomeViewModel;

/**
 * Base binding exposing a single FrameLayout container.
 */
public abstract class FrameBinding extends ViewDataBinding {
    public static final int NONE;

    @NonNull
    public final FrameLayout container;

    static {
        // Assigned in a static block, so NONE is not a compile-time constant.
        NONE = 0;
    }

    public FrameBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

}
