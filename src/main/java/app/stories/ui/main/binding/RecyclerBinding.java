/*
 * Abstract binding for the fragment_more_apps layout, with a back arrow, a root, a RecyclerView
 * and a HomeViewModel slot that the subclass's setViewModel writes. headerTitle is taken by the
 * constructor but not kept. inflate returns the binding that DataBindingUtil creates for that
 * layout with the default binding component.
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

public abstract class RecyclerBinding extends ViewDataBinding {
    public static final int NONE;

    @NonNull
    public final ImageView backArrow;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView list;

    /**
     * Null until setViewModel runs; executeBindings reads it to reach appItems.
     */
    public HomeViewModel mViewModel;

    static {
        NONE = 0;
    }

    /**
     * The parameter order matches the subclass's casts from its slot array.
     */
    public RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView backArrow, TextView headerTitle, ConstraintLayout root, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backArrow = backArrow;
        this.root = root;
        this.list = list;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    public static RecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_more_apps, parent, attachToParent, null);
    }
}
