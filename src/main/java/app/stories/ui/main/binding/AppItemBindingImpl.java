/*
 * Binds an app list entry to an AppItem and a HomeViewModel. Each setter stores its value, sets a
 * bit in dirtyFlags and requests a rebind. executeBindings copies and clears those bits under the
 * object lock. It then loads the item's image and name when the item bit or the initial bit is
 * set, and attaches the container's click listener only on the initial or invalidated pass.
 * onItemClick, which this class supplies to that listener, hands the current item to the view
 * model's selectedAppItem.
 */
package app.stories.ui.main.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.ui.click.IndexedClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.BindingAdapter;
import in.elsaro.app.mahabharat.R;
import in.elsaro.app.stories.resources.ui.main.HomeViewModel;
import in.elsaro.app.stories.resources.ui.main.data.AppItem;

public class AppItemBindingImpl extends AppItemBinding implements IndexedClickListener.OnItemClickListener {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.download, 3);
        sViewsWithIds.put(R.id.open, 4);
    }

    public final ConstraintLayout container;

    public final View.OnClickListener mCallback7;
    /**
     * Field initializers run before the constructor body, so this -1 start value is replaced by
     * 0x4 before the first rebind is requested.
     */
    public long dirtyFlags = -1L;

    public AppItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AppItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the download button, 1 the image, 4 the open button and 2 the name, matching
        // the parent constructor's parameter order; slot 0 is the container.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ShapeableImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        this.imageView.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.nameView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback7 = new IndexedClickListener(this, 1);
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
    public void setAppItem(AppItem AppItem) {
        this.mAppItem = AppItem;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setViewModel(HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 lies outside both masks in executeBindings, so a new view model alone
            // changes no view: with dirtyFlags 0x1, both 0x1 & 0x6 and 0x1 & 0x4 are 0.
            // onItemClick reads mViewModel when the click happens instead.
            dirtyFlags |= 0x1L;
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
        java.lang.String appItemName = null;
        java.lang.String appItemImageUrl = null;
        AppItem appItem = this.mAppItem;

        // Mask 0x6 matches the item bit 0x2 and the initial bit 0x4. A null item leaves both
        // strings null, and they are still passed to the image loader and the name view.
        if ((dirtyFlags & 0x6L) != 0) {
            if (appItem != null) {
                appItemName = appItem.getName();
                appItemImageUrl = appItem.getImageUrl();
            }
            BindingAdapter.loadImage(imageView, appItemImageUrl, null, false);
            TextViewBindingAdapter.setText(nameView, appItemName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(mCallback7);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Both fields are read at click time. A null item is passed on unchanged, a null view
        // model makes the click do nothing, and the position and view arguments are not used.
        HomeViewModel viewModel = mViewModel;
        AppItem appItem = mAppItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.selectedAppItem.setValue(appItem);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): appItem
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
        // Id 1 routes to the item and 3 to the view model, the same ids the setters pass to
        // notifyPropertyChanged. Every other id returns false.
        if (variableId == 1) {
            setAppItem((AppItem) variable);
            return true;
        }
        if (variableId == 3) {
            setViewModel((HomeViewModel) variable);
            return true;
        }
        return false;
    }
}
