/*
 * Abstract binding for the fragment_home layout: a banner, dividers, a header, a more-apps title
 * and two RecyclerViews, all driven by a HomeViewModel. The constructor keeps eight of the views
 * as final fields; rightArrow and titleMoreApps are taken in but not stored. inflate goes through
 * DataBindingUtil with the default binding component, and the subclass's setViewModel fills
 * mViewModel.
 */
package app.stories.ui.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.elsaro.app.mahabharat.R;
import in.elsaro.app.stories.resources.ui.main.HomeViewModel;

public abstract class HomeBinding extends ViewDataBinding {
    public static final int NONE;

    @NonNull
    public final RelativeLayout banner;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView headerTitle;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View titleDivider;

    @NonNull
    public final TextView moreAppsTitle;

    @NonNull
    public final RecyclerView appsList;

    @NonNull
    public final RecyclerView categoriesList;

    public HomeViewModel mViewModel;

    static {
        NONE = 0;
    }

    /**
     * The parameter order matches the casts in the subclass constructor, which pulls each view
     * from a numbered slot. Changing the order here means changing those casts too.
     */
    public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout banner
            , View divider, TextView headerTitle, ConstraintLayout root, View titleDivider, TextView moreAppsTitle
            , RecyclerView appsList, RecyclerView categoriesList, ImageView rightArrow, TextView titleMoreApps) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.divider = divider;
        this.headerTitle = headerTitle;
        this.root = root;
        this.titleDivider = titleDivider;
        this.moreAppsTitle = moreAppsTitle;
        this.appsList = appsList;
        this.categoriesList = categoriesList;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    public static HomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_home, parent, attachToParent, null);
    }

    /**
     * Null until setViewModel has run.
     */
    public HomeViewModel getViewModel() {
        return mViewModel;
    }
}
