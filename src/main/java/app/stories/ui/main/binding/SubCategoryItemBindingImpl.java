/*
 * Binds one sub-category row. The title and subtitle come from the SubCategories variable and the
 * image from the view model's selected category. A click on the row stores the row's sub-category
 * as the view model's selectedSubCategory. Dirty bits, kept under the instance lock, use 0x1 for a
 * new selected-category value, 0x2 for new row data, 0x4 for a new view model and 0x8 for a full
 * refresh. executeBindings reloads the text only on 0x2 or 0x8 and the image only on 0x1, 0x4 or
 * 0x8.
 */
package app.stories.ui.main.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.click.IndexedClickListener;
import app.bindings.BindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;

import in.elsaro.app.mahabharat.R;
import in.elsaro.app.stories.resources.ui.main.HomeViewModel;
import in.elsaro.app.stories.resources.ui.main.data.Category;
import in.elsaro.app.stories.resources.ui.main.data.SubCategories;

import java.util.Objects;

public class SubCategoryItemBindingImpl extends SubCategoryItemBinding implements IndexedClickListener.OnItemClickListener {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final View.OnClickListener clickListener;

    public long mDirtyFlags;

    public SubCategoryItemBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // A null id map means all four slots are filled from binding tags in the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private SubCategoryItemBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 1, (ShapeableImageView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.image.setTag((Object) null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag((Object) null);
        this.subtitle = (TextView) bindings[3];
        this.subtitle.setTag((Object) null);
        this.title.setTag((Object) null);
        root.setTag(R.id.dataBinding, (Object) this);
        // The listener is built once, here, and attached to the row root during a full-refresh
        // pass.
        this.clickListener = (View.OnClickListener) new IndexedClickListener((IndexedClickListener.OnItemClickListener) this, 1);
        synchronized (this) {
            // Only the full-refresh bit is set, and it falls inside both the text group and the
            // image group below.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final void onItemClick(final int position, final View view) {
        final SubCategories mSubCategories = this.mSubCategories;
        final HomeViewModel mViewModel = this.mViewModel;
        // Without a view model, the click does nothing.
        final int m = (mViewModel != null) ? 1 : 0;
        if (m != 0) {
            Objects.requireNonNull(mViewModel);
            // Throws when the row has no sub-category, so a click needs setSubCategories to have
            // run with a non-null value.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) mSubCategories, "subCategories");
            mViewModel.selectedSubCategory.setValue(mSubCategories);
        }
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags = 0L;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final SubCategories mSubCategories = this.mSubCategories;
        final HomeViewModel mViewModel = this.mViewModel;
        String title = null;
        String description = null;
        String imageName = null;
        // 0xA is 0x2 | 0x8. A new view model alone (0x4) gives 0x4 & 0xA = 0, so the text is left
        // as it was.
        long n = mDirtyFlags & 0xAL;
        if (n != 0L && mSubCategories != null) {
            title = mSubCategories.getTitle();
            description = mSubCategories.getDescription();
        }
        // 0xD is 0x1 | 0x4 | 0x8. setSubCategories alone (0x2) gives 0x2 & 0xD = 0, so the image
        // is not reloaded when only the row data changes.
        long n2 = mDirtyFlags & 0xDL;
        if (n2 != 0L) {
            LiveData<Category> liveData = null;
            if (mViewModel != null) {
                liveData = mViewModel.selectedCategory;
            }
            // Observes selectedCategory as local field 0, so a new category value reaches
            // onFieldChange and reloads this row's image.
            this.updateLiveDataRegistration(0, (LiveData) liveData);
            Category category = null;
            if (liveData != null) {
                category = liveData.getValue();
            }
            if (category != null) {
                imageName = category.getImageName();
            }
        }
        if (n2 != 0L) {
            final ShapeableImageView image = this.image;
            // A null imageName, which comes from a missing model, LiveData or category, is still
            // passed along with the default_sub_category drawable.
            BindingAdapter.loadImage(image, imageName, androidx.appcompat.content.res.AppCompatResources.getDrawable(image.getContext(), R.drawable.default_sub_category), true);
        }
        if ((mDirtyFlags & 0x8L) != 0x0L) {
            this.root.setOnClickListener(this.clickListener);
        }
        if (n != 0L) {
            BindingAdapter.loadText(this.subtitle, description, true);
            // The title goes through the library text adapter, while the subtitle goes through
            // BindingAdapter.loadText with true as its third argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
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
                return this.onChangeViewModelSelectedCategory((MutableLiveData<Category>) o, n2);
            }
        }
    }

    /**
     * Field id 0 means a whole new Category, and bit 0x1 then selects only the image group.
     */
    private boolean onChangeViewModelSelectedCategory(final MutableLiveData<Category> mutableLiveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSubCategories(@Nullable final SubCategories mSubCategories) {
        this.mSubCategories = mSubCategories;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // Id 2 is the id that setVariable maps to setSubCategories; id 3 maps to setViewModel.
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable final HomeViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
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
        // Returns true for the two known ids and false otherwise, so a caller can tell whether
        // this layout uses the variable.
        if (variableId == 2) {
            setSubCategories((SubCategories) variable);
            return true;
        }
        if (variableId == 3) {
            setViewModel((HomeViewModel) variable);
            return true;
        }
        return false;
    }
}
