/*
 * Binds the title and description of the view model's selected sub-category onto a collapsing
 * toolbar and a header text view. One long of dirty bits, read and written while synchronized on
 * the instance, records what changed: 0x1 for a new sub-category value, 0x2 for a new view model
 * and 0x4 for a full refresh. setViewModel and invalidateAll set bits and call requestRebind, and
 * LiveData changes arrive through onFieldChange. executeBindings then takes and clears the bits,
 * re-registers the observer and writes to the views.
 */
package app.stories.ui.main.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.bindings.BindingAdapter;

import com.elsaro.app_common.ui.AspectRatioImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import in.elsaro.app.mahabharat.R;
import in.elsaro.app.stories.resources.ui.main.HomeViewModel;
import in.elsaro.app.stories.resources.ui.main.data.SubCategories;

import java.util.Objects;

public class AppBarBindingImpl extends AppBarBinding {
    /**
     * Maps view ids to slots in the array that mapBindings returns: slots 4 to 7 are found by id,
     * and the other slots are filled from tags in the layout.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.header_title, 6);
        sViewsWithIds.put(R.id.share_app, 7);
    }

    public AppBarBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // 8 is the number of slots, one for each view the constructor casts out; null means there
        // are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private AppBarBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 1, (AppBarLayout) bindings[4], (CollapsingToolbarLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[6], (CoordinatorLayout) bindings[0], (ImageView) bindings[7], (Toolbar) bindings[5]);
        this.mDirtyFlags = -1L;
        // The mapped views have their tags cleared. The root then carries this binding under
        // R.id.dataBinding, so the binding can be found again from its view.
        this.collapsingToolbar.setTag((Object) null);
        this.headerTitle.setTag((Object) null);
        this.coordinator.setTag((Object) null);
        if (bindings[3] != null) {
            final View includedRoot = (View) bindings[3];
            Objects.requireNonNull(includedRoot, "rootView");
            final AspectRatioImageView includedImage = (AspectRatioImageView) includedRoot;
        }
        root.setTag(R.id.dataBinding, (Object) this);
        synchronized (this) {
            // Only the full-refresh bit is set, so the first executeBindings reads the model path
            // even before any model has been set.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags = 0L;
        // The bits are copied and cleared together under the lock, so a change that arrives during
        // the pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final HomeViewModel mViewModel = this.mViewModel;
        String title = null;
        String description = null;
        // 0x7 covers all three bits, so any change re-reads the whole sub-category. For example,
        // setViewModel alone leaves 0x2, and 0x2 & 0x7 = 2 takes this branch.
        final long n = mDirtyFlags & 0x7L;
        if (n != 0L) {
            LiveData<SubCategories> liveData = null;
            if (mViewModel != null) {
                liveData = mViewModel.selectedSubCategory;
            }
            // Registers an observer as local field 0 and replaces any earlier LiveData, so later
            // value changes reach onFieldChange with id 0. A null model passes null, which drops
            // the observer.
            this.updateLiveDataRegistration(0, (LiveData) liveData);
            SubCategories value = null;
            if (liveData != null) {
                value = liveData.getValue();
            }
            // With no model, no LiveData or no value, title and description stay null and are
            // still passed to the views below.
            if (value != null) {
                description = value.getDescription();
                title = value.getTitle();
            }
        }
        if (n != 0L) {
            this.collapsingToolbar.setTitle((CharSequence) title);
            BindingAdapter.loadText(this.headerTitle, description, false);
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
                return this.onChangeViewModelSelectedSubCategory((MutableLiveData<SubCategories>) o, n2);
            }
        }
    }

    /**
     * Field id 0 means the whole value changed and sets bit 0x1; other ids are ignored. Returning
     * true tells the base class to schedule a rebind.
     */
    private boolean onChangeViewModelSelectedSubCategory(final MutableLiveData<SubCategories> mutableLiveData, final int n) {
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
        // Id 3 is the same variable id that setVariable routes to this method.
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
