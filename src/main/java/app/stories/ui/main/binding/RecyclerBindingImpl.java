/*
 * Shows the view model's appItems list in a RecyclerView by passing the current value to
 * BindingAdapter.loadRecyclerData. Dirty bits, kept under the instance lock, mark 0x1 for a new
 * list value, 0x2 for a new view model and 0x4 for a full refresh. Any of them makes
 * executeBindings re-register the LiveData observer, read its value and reload the list.
 */
package app.stories.ui.main.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.BindingAdapter;

import in.elsaro.app.mahabharat.R;
import in.elsaro.app.stories.resources.ui.main.HomeViewModel;
import in.elsaro.app.stories.resources.ui.main.data.AppItem;

import java.util.List;

public class RecyclerBindingImpl extends RecyclerBinding {
    /**
     * The back arrow and header title are found by id at slots 2 and 3; the root and list at slots
     * 0 and 1 come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.back_arrow, 2);
        RecyclerBindingImpl.sViewsWithIds.put(R.id.header_title, 3);
    }

    public RecyclerBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, RecyclerBindingImpl.sViewsWithIds));
    }

    private RecyclerBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[2], (TextView) bindings[3], (ConstraintLayout) bindings[0], (RecyclerView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.root.setTag((Object) null);
        this.list.setTag((Object) null);
        root.setTag(R.id.dataBinding, (Object) this);
        synchronized (this) {
            // The full-refresh bit makes the first pass bind the list even before a model is set.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags = 0L;
        // The bits are taken and cleared together under the lock, so a change that arrives
        // mid-pass sets new bits for another pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final HomeViewModel mViewModel = this.mViewModel;
        List<AppItem> value = null;
        // With three bits and one target, any dirty bit reloads the list. For example, a new value
        // sets 0x1, and 0x1 & 0x7 = 1.
        final long n = mDirtyFlags & 0x7L;
        if (n != 0L) {
            LiveData<List<AppItem>> liveData = null;
            if (mViewModel != null) {
                liveData = mViewModel.appItems;
            }
            // Registered as local field 0. A null model passes null here, which drops any observer
            // left on a previous model's list.
            this.updateLiveDataRegistration(0, (LiveData) liveData);
            if (liveData != null) {
                value = liveData.getValue();
            }
        }
        if (n != 0L) {
            // value is null when there is no model, no LiveData or no value yet, and that null is
            // still passed to loadRecyclerData.
            BindingAdapter.loadRecyclerData(this.list, (List) value);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeViewModelAppItems((LiveData<List<AppItem>>) o, n2);
            }
        }
    }

    /**
     * Only field id 0, a whole new value, marks the list dirty. Returning true lets the base class
     * schedule the rebind.
     */
    private boolean onChangeViewModelAppItems(final LiveData<List<AppItem>> liveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable final HomeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // Id 3 matches the id that setVariable accepts for the view model.
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 3) {
            setViewModel((HomeViewModel) variable);
            return true;
        }
        return false;
    }
}
