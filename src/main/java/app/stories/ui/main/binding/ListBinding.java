/*
 * Abstract binding for the fragment_sub_categories layout: a back arrow, a root, a RecyclerView
 * and a ShimmerFrames holder with two shimmer layouts, plus a HomeViewModel slot. The constructor
 * keeps every view it receives except headerTitle. inflate gets the binding through
 * DataBindingUtil with the default binding component, and setViewModel is left to a subclass.
 */
package app.stories.ui.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.elsaro.app.mahabharat.R;
import in.elsaro.app.stories.resources.ui.main.HomeViewModel;

public abstract class ListBinding extends ViewDataBinding {
    public static final int NONE;

    @NonNull
    public final ImageView backArrow;
    
    @NonNull
    public final ConstraintLayout root;
    
    @NonNull
    public final RecyclerView list;
    
    public HomeViewModel mViewModel;

    /**
     * Groups the two shimmer placeholders, so callers reach them as shimmer.shimmerFirst and
     * shimmer.shimmerSecond.
     */
    @NonNull
    public final ShimmerFrames shimmer;

    static {
        NONE = 0;
    }
    
    public ListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView backArrow, TextView headerTitle, ConstraintLayout root, RecyclerView list
            , ShimmerFrames shimmer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backArrow = backArrow;
        this.root = root;
        this.list = list;
        this.shimmer = shimmer;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    public static ListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_sub_categories, parent, attachToParent, null);
    }

    public HomeViewModel getViewModel() {
        return mViewModel;
    }
}
