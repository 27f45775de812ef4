/*
 * Declares the view handles for a collapsing app bar whose title, header text and share button are
 * driven by a HomeViewModel. The constructor keeps five of the views it receives as final fields
 * that callers use directly. setViewModel is left to a subclass, which stores the model in
 * mViewModel and schedules a rebind.
 */
package app.stories.ui.main.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import in.elsaro.app.stories.resources.ui.main.HomeViewModel;

public abstract class AppBarBinding extends ViewDataBinding {
    public static final int NONE;

    /**
     * Written only by the subclass's setViewModel and read when bindings execute; it may be null.
     */
    public HomeViewModel mViewModel;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final TextView headerTitle;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final ImageView shareButton;

    @NonNull
    public final Toolbar toolbar;

    static {
        NONE = 0;
    }

    /**
     * The arguments arrive in the order the subclass casts them out of its mapped view array.
     * appBarLayout and titleView are accepted but not kept.
     */
    public AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar
            , TextView headerTitle, TextView titleView, CoordinatorLayout coordinator, ImageView shareButton
            , Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collapsingToolbar = collapsingToolbar;
        this.headerTitle = headerTitle;
        this.coordinator = coordinator;
        this.shareButton = shareButton;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

}
