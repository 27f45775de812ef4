/*
 * Binds a category tile to a Category and a HomeViewModel. Each setter stores its value, sets a
 * dirty bit and requests a rebind. executeBindings copies and clears the bits under the lock. It
 * loads the thumbnail, background color and title when the category bit or the initial bit is set,
 * and attaches the card's click listener on the initial or invalidated pass. onItemClick, which
 * this class supplies to that listener, hands the current category to the view model's
 * selectedCategory.
 */
package app.stories.ui.main.binding;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsaro.app_common.ui.AspectRatioImageView;
import com.google.android.material.card.MaterialCardView;

import app.ui.click.IndexedClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.BindingAdapter;
import in.elsaro.app.mahabharat.R;
import in.elsaro.app.stories.resources.ui.main.HomeViewModel;
import in.elsaro.app.stories.resources.ui.main.data.Category;

public class CategoryItemBindingImpl extends CategoryItemBinding
        implements IndexedClickListener.OnItemClickListener {

    public final ConstraintLayout container;
    public final MaterialCardView cardView;
    public final TextView titleView;

    public final View.OnClickListener mCallback3;

    public CategoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so all four views come from the layout's bound slots: 0 is the
        // card, 1 the container, 2 the thumbnail and 3 the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private CategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AspectRatioImageView) bindings[2]
        );
        this.thumbnail.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.container = (ConstraintLayout) bindings[1];
        this.container.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback3 = new IndexedClickListener(this, 1);
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCategory(Category Category) {
        this.mCategory = Category;
        synchronized (this) {
            // Bit 0x1 is the category bit that executeBindings tests with mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);

        requestRebind();
    }

    @Override
    public void setViewModel(HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 lies outside both masks in executeBindings, so setting the view model alone
            // updates no view; onItemClick reads mViewModel when the click happens.
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        Category category = mCategory;
        java.lang.String categoryImageName = null;
        java.lang.String categoryFontColor = null;
        java.lang.String categoryTitle = null;

        // With a null category all three strings stay null. The thumbnail and title are then given
        // null, and the background is left as it was because the color branch is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            if (category != null) {

                categoryImageName = category.getImageName();
                categoryFontColor = category.getColor();
                categoryTitle = category.getTitle();
            }

            BindingAdapter.loadImage(thumbnail, categoryImageName, null, false);
            // The string goes to Color.parseColor, so a value such as "#336699" sets that
            // background color. A string it cannot parse throws IllegalArgumentException during
            // the binding pass.
            if (categoryFontColor != null) {
                container.setBackgroundColor(Color.parseColor(categoryFontColor));
            }
            TextViewBindingAdapter.setText(titleView, categoryTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardView.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Both fields are read at click time. A null category is passed on unchanged, a null view
        // model makes the click do nothing, and the position and view arguments are not used.
        Category category = mCategory;
        HomeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.selectedCategory.setValue(category);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone runs both blocks of executeBindings, so replacing the bits rather than
            // adding to them still rebinds every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 2) {
            setCategory((Category) variable);
            return true;
        }
        if (variableId == 3) {
            setViewModel((HomeViewModel) variable);
            return true;
        }
        return false;
    }
}
