/*
 * Binds a layout whose only mapped views are a ConstraintLayout root and a FrameLayout container,
 * with no expressions to evaluate. It follows the same dirty-bit protocol as the other bindings,
 * with 0x2 as its single full-refresh bit, so executeBindings only clears the bits. setViewModel
 * and setVariable accept a model without storing it.
 */
package app.stories.ui.main.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import in.elsaro.app.mahabharat.R;
import in.elsaro.app.stories.resources.ui.main.HomeViewModel;

public class ContainerBindingImpl extends FrameLayoutBinding {
    /**
     * Slot 1 is found through the container id; slot 0, the root, comes from the layout's binding
     * tag.
     */
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout container2;

    public long mDirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.container, 1);
    }

    public ContainerBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ContainerBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // With 0 local fields nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
        this.mDirtyFlags = -1L;
        this.container2 = (ConstraintLayout) bindings[0];
        this.container2.setTag((Object) null);
        root.setTag(R.id.dataBinding, (Object) this);
        synchronized (this) {
            // Marks a full refresh, so hasPendingBindings reports true until the first
            // executeBindings runs.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
        return false;
    }

    @Override
    public void setViewModel(@Nullable final HomeViewModel homeViewModel) {
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 3 is claimed, so a caller that sets the view model by id gets true back even though
        // the value is not kept.
        if (variableId == 3) {
            setViewModel((HomeViewModel) variable);
            return true;
        }
        return false;
    }
}
