/*
 * Binds a download entry card that takes no data variables. The constructor sets the 0x4 bit and
 * requests a rebind. The first executeBindings pass then hands null to the image loader and the
 * name view and attaches the card's click listener. invalidateAll sets 0x4 again to repeat that
 * pass, and setVariable accepts no id.
 */
package app.stories.ui.main.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import app.ui.click.IndexedClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.BindingAdapter;
import in.elsaro.app.mahabharat.R;

public class DownloadItemBindingImpl extends DownloadItemBinding implements IndexedClickListener.OnItemClickListener {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the download view is looked up by id; it lands in slot 3 of the four-slot array
        // that mapBindings fills.
        sViewsWithIds.put(R.id.download, 3);
    }

    public final MaterialCardView cardView;

    /**
     * Field initializers run before the constructor body, so this -1 is replaced by 0x4 in the
     * constructor.
     */
    public long dirtyFlags = -1L;

    public final View.OnClickListener mCallback12;

    public DownloadItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DownloadItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the download view, 2 the image, 1 the title and 0 the card.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ShapeableImageView) bindings[2]
                , (TextView) bindings[1]
        );
        this.imageView.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.nameView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback12 = new IndexedClickListener(this, 1);
        synchronized (this) {
            // No setter here adds bits, so after the first pass, executeBindings has nothing left to bind.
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

        String androidxDatabindingEmptyString = null;

        // Mask 0x6 contains the 0x4 bit, so this block runs on every initial or invalidated pass
        // and passes null to both views.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapter.loadImage(imageView, androidxDatabindingEmptyString, null, false);
            TextViewBindingAdapter.setText(nameView, androidxDatabindingEmptyString);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            cardView.setOnClickListener(mCallback12);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
