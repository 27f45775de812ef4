/*
 * Binds the home screen. It feeds the view model's appItems and categories LiveData into the
 * RecyclerViews through BindingAdapter.loadRecyclerData, and turns a click on the more-apps title
 * into a true value on moreAppsClicked. Dirty bits, kept under the instance lock, record 0x1 for
 * new app items, 0x2 for new categories, 0x4 for a new view model and 0x8 for a full refresh.
 * executeBindings takes the bits and re-reads only the LiveData whose bits are set.
 */
package app.stories.ui.main.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.IndexedClickListener;
import app.bindings.BindingAdapter;

import in.elsaro.app.mahabharat.R;
import in.elsaro.app.stories.resources.ui.main.HomeViewModel;
import in.elsaro.app.stories.resources.ui.main.data.AppItem;
import in.elsaro.app.stories.resources.ui.main.data.Category;

import java.util.List;

public class HomeBindingImpl extends HomeBinding implements IndexedClickListener.OnItemClickListener {
    /**
     * Slots 4 to 9 are located by view id; slots 0 to 3 come from the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final View.OnClickListener clickListener;

    public long mDirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.home_banner_view, 4);
        HomeBindingImpl.sViewsWithIds.put(R.id.header_title, 5);
        HomeBindingImpl.sViewsWithIds.put(R.id.divider, 6);
        HomeBindingImpl.sViewsWithIds.put(R.id.title_more_apps, 7);
        HomeBindingImpl.sViewsWithIds.put(R.id.right_arrow, 8);
        HomeBindingImpl.sViewsWithIds.put(R.id.adViewContainer, 9);
    }

    public HomeBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private HomeBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 2, (RelativeLayout) bindings[9], (View) bindings[6], (TextView) bindings[5], (ConstraintLayout) bindings[0], (View) bindings[4], (TextView) bindings[2], (RecyclerView) bindings[1], (RecyclerView) bindings[3], (ImageView) bindings[8], (TextView) bindings[7]);
        this.mDirtyFlags = -1L;
        this.root.setTag((Object) null);
        this.moreAppsTitle.setTag((Object) null);
        this.appsList.setTag((Object) null);
        this.categoriesList.setTag((Object) null);
        root.setTag(R.id.dataBinding, (Object) this);
        // One listener is built for each binding, here in the constructor, and it is attached to
        // moreAppsTitle only when the 0x8 bit is processed.
        this.clickListener = (View.OnClickListener) new IndexedClickListener((IndexedClickListener.OnItemClickListener) this, 1);
        synchronized (this) {
            // Starting with 0x8 makes the first pass attach the click listener and read both
            // lists.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final void onItemClick(final int position, final View view) {
        final HomeViewModel mViewModel = this.mViewModel;
        // Clicks that arrive before a view model is set are ignored. setValue has to run on the
        // main thread, which is where a click callback runs.
        final int m = (mViewModel != null) ? 1 : 0;
        if (m != 0) {
            mViewModel.moreAppsClicked.setValue(Boolean.TRUE);
        }
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags = 0L;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final HomeViewModel mViewModel = this.mViewModel;
        List<AppItem> value2 = null;
        List<Category> value3 = null;
        // 0xF is every bit, so the list work below runs only when something is dirty.
        final long n = mDirtyFlags & 0xFL;
        if (n != 0L) {
            // 0xD is 0x1 | 0x4 | 0x8: new app items, a new model or a full refresh. For example, a
            // categories change alone leaves 0x2, and 0x2 & 0xD = 0 skips this block.
            if ((mDirtyFlags & 0xDL) != 0x0L) {
                LiveData<List<AppItem>> liveData = null;
                if (mViewModel != null) {
                    liveData = mViewModel.appItems;
                }
                // Local field 0 tracks appItems. Registering again moves the observer to the
                // current model's LiveData, and a null model removes it.
                this.updateLiveDataRegistration(0, (LiveData) liveData);
                if (liveData != null) {
                    value2 = liveData.getValue();
                }
            }
            // 0xE is 0x2 | 0x4 | 0x8, the categories counterpart, which is observed as local field
            // 1.
            if ((mDirtyFlags & 0xEL) != 0x0L) {
                LiveData<List<Category>> liveData2 = null;
                if (mViewModel != null) {
                    liveData2 = mViewModel.categories;
                }
                this.updateLiveDataRegistration(1, (LiveData) liveData2);
                if (liveData2 != null) {
                    value3 = liveData2.getValue();
                }
            }
        }
        // Only the full-refresh bit attaches the listener, because the listener object never
        // changes.
        if ((mDirtyFlags & 0x8L) != 0x0L) {
            this.moreAppsTitle.setOnClickListener(this.clickListener);
        }
        if ((mDirtyFlags & 0xEL) != 0x0L) {
            BindingAdapter.loadRecyclerData(this.appsList, (List) value3);
        }
        if ((mDirtyFlags & 0xDL) != 0x0L) {
            BindingAdapter.loadRecyclerData(this.categoriesList, (List) value2);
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
        // Routes by local field id: 0 is appItems and 1 is categories, matching the ids used in
        // updateLiveDataRegistration.
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                return this.onChangeViewModelCategories((LiveData<List<Category>>) o, n2);
            }
            case 0: {
                return this.onChangeViewModelAppItems((LiveData<List<AppItem>>) o, n2);
            }
        }
    }

    /**
     * Field id 0 signals a whole new value. Setting bit 0x1 and returning true makes the base
     * class schedule a rebind that re-reads only the app items.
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

    private boolean onChangeViewModelCategories(final LiveData<List<Category>> liveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable final HomeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x4 falls inside both 0xD and 0xE, so a new model re-registers and re-reads both
            // lists.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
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
