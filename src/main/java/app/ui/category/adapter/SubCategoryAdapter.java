/*
 * Feeds the sub-category RecyclerView with a single row layout. Each row gets a
 * SubCategoryViewHolder whose binding holds the shared HomeViewModel and, once bound, one
 * SubCategories item.
 */
package app.ui.category.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.BindableAdapter;

import app.stories.ui.main.binding.SubCategoryItemBinding;
import app.home.repo.flows.SubCategoryViewHolder;

import in.elsaro.app.mahabharat.R;
import in.elsaro.app.stories.resources.ui.main.HomeViewModel;
import in.elsaro.app.stories.resources.ui.main.data.SubCategories;

import java.util.ArrayList;
import java.util.List;

/**
 * Sub-category list with a single row layout; bind() replaces the whole content.
 */
public final class SubCategoryAdapter extends RecyclerView.Adapter implements BindableAdapter {
    public final HomeViewModel viewModel;
    public List<SubCategories> items;

    public SubCategoryAdapter(HomeViewModel viewModel) {
        this.viewModel = viewModel;
        items = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // viewType is ignored because there is only one layout; attachToParent is false because
        // RecyclerView attaches the row view itself.
        SubCategoryItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.list_item_sub_categories,
                parent,
                false,
                null
        );
        binding.setViewModel(viewModel);
        return new SubCategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        SubCategoryViewHolder subCategoryHolder = (SubCategoryViewHolder) holder;
        SubCategories subCategories = items.get(position);
        subCategoryHolder.binding.setSubCategories(subCategories);
        // Applies the binding at once, so a recycled row does not show the previous item for a
        // frame.
        subCategoryHolder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void bind(Object data) {
        // data must be a non-null List of SubCategories. items is cleared and refilled in place,
        // and notifyDataSetChanged redraws every row because no finer change is tracked.
        List list = (List) data;
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }
}
