/*
 * Binds a sub-category screen to the sub-category list held in a HomeViewModel. executeBindings
 * reads viewModel.subCategories, registers that LiveData as local field 0, and hands the data list
 * inside its current Resource value to the recycler view. A LiveData change sets bit 0x1 through
 * onFieldChange, a new view model sets 0x2, and construction or invalidateAll sets 0x4; each lies
 * inside the 0x7 mask. createShimmer wraps the optional shimmer placeholder during construction.
 */
package app.stories.ui.main.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.network.Resource;
import app.bindings.BindingAdapter;
import in.elsaro.app.mahabharat.R;
import in.elsaro.app.stories.resources.ui.main.HomeViewModel;
import in.elsaro.app.stories.resources.ui.main.data.SubCategories;

import java.util.List;

public class SubCategoriesBinding extends ListBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_layout, 2);
        sViewsWithIds.put(R.id.back_arrow, 3);
        sViewsWithIds.put(R.id.header_title, 4);
    }

    public SubCategoriesBinding(DataBindingComponent bindingComponent, View root) {
        // The id map sends the shimmer layout to slot 2, the back arrow to 3 and the header title
        // to 4 of the five-slot array; slot 0 is the root layout and 1 the list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private SubCategoriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; the single observed field is id 0, handled in
        // onFieldChange and registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , createShimmer(bindings)
            );
        this.root.setTag(null);
        this.list.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Only the 0x4 bit is set, which still falls in the 0x7 mask, so the first binding pass
                // reads the view model and loads the list.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // Binds the included shimmer placeholder layout, if it is present.
    private static ShimmerFrames createShimmer(Object[] mBindings) {
        // When the layout has no shimmer view, slot 2 is null and the parent receives null in its
        // place.
        if (mBindings[2] != null) {
            View view = (View) mBindings[2];
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) view;
            TextView title = (TextView) view.findViewById(com.google.firebase.R.id.title);
            // A shimmer view without its title child fails at construction with an exception
            // naming the missing id's resource name, rather than producing a partial wrapper.
            if (title == null) {
                String resourceName = view.getResources().getResourceName(com.google.firebase.R.id.title);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            return new ShimmerFrames((ShimmerFrameLayout) view, shimmerLayout, title);
        }
        return null;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so the next pass reads the new model's
            // subCategories and replaces the registration in slot 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return localFieldSubCategories((LiveData<Resource<List<SubCategories>>>) object, fieldId);
        }
        return false;
    }
    private boolean localFieldSubCategories(LiveData<Resource<List<SubCategories>>> subCategories, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true makes ViewDataBinding schedule a
        // rebind, and the 0x1 bit makes that pass re-read the LiveData value. Other ids return
        // false and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<in.elsaro.app.stories.resources.ui.main.data.SubCategories> viewModelSubCategoriesSubCategories = null;
        LiveData<Resource<List<SubCategories>>> viewModelSubCategories = null;
        in.elsaro.app.stories.resources.ui.main.HomeViewModel viewModel = mViewModel;
        Resource<List<SubCategories>> viewModelSubCategoriesValue = null;

        // Each null along the chain leaves the later values null: no view model gives no LiveData,
        // no value yet gives no Resource, and a Resource without data gives a null list. That null
        // list is still passed to loadRecyclerData.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.subCategories
                    viewModelSubCategories = viewModel.subCategories;
                }
                // Slot 0 matches the local field id handled in onFieldChange; a null LiveData is passed as
                // null.
                updateLiveDataRegistration(0, viewModelSubCategories);

                if (viewModelSubCategories != null) {
                    // read viewModel.subCategories.getValue()
                    viewModelSubCategoriesValue = viewModelSubCategories.getValue();
                }

                if (viewModelSubCategoriesValue != null) {
                    // read viewModel.subCategories.getValue().data
                    viewModelSubCategoriesSubCategories = viewModelSubCategoriesValue.data;
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapter.loadRecyclerData(this.list, viewModelSubCategoriesSubCategories);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.subCategories
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x7 mask, so invalidating re-reads the view model and reloads
            // the list in one pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 3, the view model, is accepted; it matches the id setViewModel passes to
        // notifyPropertyChanged.
        if (variableId == 3) {
            setViewModel((HomeViewModel) variable);
            return true;
        }
        return false;
    }
}
