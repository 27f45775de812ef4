/*
 * Declares the abstract binding for the more-apps section: the list and title views are fixed at
 * construction, while the category and view model sit in public fields set through the abstract
 * setters, and getViewModel reads the view model back.
 */
package app.stories.ui.main.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.elsaro.app.stories.resources.ui.main.HomeViewModel;
import in.elsaro.app.stories.resources.ui.main.data.Category;

public abstract class MoreAppsBinding extends ViewDataBinding {

    public final TextView titleView;
    public final RecyclerView recyclerView;

    public static final int sVersion = 0;
    public Category mCategory;
    public HomeViewModel mViewModel;

    /**
     * Views arrive in the order list, more-apps text, title, and a subclass must follow this
     * order.
     */
    public MoreAppsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView, TextView textMoreApp, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = title;

    }

    public abstract void setViewModel(HomeViewModel vm);
    public abstract void setCategory(Category category);

    public HomeViewModel getViewModel() {
        return mViewModel;
    }
}
