/*
 * Binds the more-apps section to a Category and a HomeViewModel. Each setter stores its value,
 * sets a dirty bit and requests a rebind. executeBindings copies and clears the bits under the
 * lock. It hands the category's app list to the recycler view when the category bit or the initial
 * bit is set, and attaches the title's click listener on the initial or invalidated pass.
 * onItemClick, which this class supplies to that listener, sets the view model's moreAppsClicked
 * to true.
 */
package app.stories.ui.main.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.IndexedClickListener;
import app.bindings.BindingAdapter;
import in.elsaro.app.mahabharat.R;
import in.elsaro.app.stories.resources.ui.main.HomeViewModel;
import in.elsaro.app.stories.resources.ui.main.data.AppItem;
import in.elsaro.app.stories.resources.ui.main.data.Category;

import java.util.List;

public class MoreAppsBindingImpl extends MoreAppsBinding
        implements IndexedClickListener.OnItemClickListener {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the more-apps text is looked up by id, in slot 3 of the four-slot array; slot 0 is
        // the container.
        sViewsWithIds.put(R.id.text_more_app, 3);
    }

    public final ConstraintLayout container;

    public long dirtyFlags = -1L;

    public final View.OnClickListener mCallback10;

    public MoreAppsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MoreAppsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the list, 3 the more-apps text and 1 the title, in the parent constructor's
        // parameter order.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback10 = new IndexedClickListener(this, 1);
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCategory(Category Category) {
        this.mCategory = Category;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);

        requestRebind();
    }

    @Override
    public void setViewModel(HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 lies outside both masks in executeBindings, so a new view model alone
            // changes no view; onItemClick reads mViewModel at click time.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Category category = mCategory;
        List<AppItem> categoryMoreApp = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // Mask 0x5 above matches the category bit 0x1 and the initial bit 0x4. With no braces,
            // this null check guards only the getMoreApp call. loadRecyclerData runs in every
            // case, so a null category hands the list null.
            if (category != null)

                categoryMoreApp = category.getMoreApp();

            BindingAdapter.loadRecyclerData(recyclerView, categoryMoreApp);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            titleView.setOnClickListener(mCallback10);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Only the view model is read, at click time. A null view model makes the click do
        // nothing, and the position and view arguments are not used.
        HomeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.moreAppsClicked.setValue(true);
        }
    }

    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 2 routes to the category and 3 to the view model, the same ids the setters pass to
        // notifyPropertyChanged.
        if (variableId == 2) {
            setCategory((Category) variable);
            return true;
        }
        if (variableId == 3) {
            setViewModel((HomeViewModel) variable);
            return true;
        }
        return false;
    }
}
