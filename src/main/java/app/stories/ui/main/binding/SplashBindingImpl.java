/*
 * Binds the splash layout, which has no variables and no bound expressions. executeBindings only
 * clears the dirty bits, where 0x1 is the single full-refresh bit, and setVariable rejects every
 * id by returning false. The constructor still casts the animation, image and app name views out
 * of their mapped slots and keeps the ConstraintLayout root.
 */
package app.stories.ui.main.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import in.elsaro.app.mahabharat.R;

public class SplashBindingImpl extends LottieSplashBinding {
    /**
     * The animation, image and app name sit at slots 1, 2 and 3 and are found by id; the root at
     * slot 0 comes from its binding tag.
     */
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout container;

    public long mDirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.animation, 1);
        SplashBindingImpl.sViewsWithIds.put(R.id.img_view, 2);
        SplashBindingImpl.sViewsWithIds.put(R.id.appName, 3);
    }

    public SplashBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SplashBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[1], (TextView) bindings[3], (ImageView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag((Object) null);
        // Tagging root with this binding lets the binding be retrieved later from the root view.
        root.setTag(R.id.dataBinding, (Object) this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variable ids, so every id is refused.
        return false;
    }
}
