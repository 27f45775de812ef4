/*
 * Binds a banner card with one mapped image and no view driven by data. Construction sets the 0x4
 * bit and requests a rebind. executeBindings only clears the bits, invalidateAll sets 0x4 again,
 * and setVariable accepts only id 3.
 */
package app.stories.ui.main.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.elsaro.app.mahabharat.R;
import in.elsaro.app.stories.resources.ui.main.HomeViewModel;

public class BannerBindingImpl extends BannerBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The image id puts that view in slot 1 of the two-slot array that mapBindings fills; slot
        // 0 is the root card.
        sViewsWithIds.put(R.id.image, 1);
    }
    public final com.google.android.material.card.MaterialCardView mboundView0;

    public BannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private BannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // The all-ones field initializer runs before this body, so the flags start the
                // first pass as 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // This only clears the flags. hasPendingBindings reports pending work until the first pass and never after
        // it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 3 is routed and reported as handled; every other id returns false.
        if (variableId == 3) {
            setViewModel((HomeViewModel) variable);
            return true;
        }
        return false;
    }
}
