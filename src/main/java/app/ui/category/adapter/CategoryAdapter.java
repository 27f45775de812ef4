/*
 * Feeds the category RecyclerView. Each Category's view type picks one of three row holders, all
 * sharing the HomeViewModel, and onBindViewHolder passes the item to that holder's bind. The list
 * changes only through bind, which swaps everything at once.
 */
package app.ui.category.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.BindableAdapter;

import app.stories.ui.main.binding.BannerBinding;
import app.stories.ui.main.binding.CategoryItemBinding;
import app.stories.ui.main.binding.MoreAppsBinding;
import app.home.repo.flows.CategoryViewHolder;
import app.home.repo.flows.CategoryItemViewHolder;
import app.home.repo.flows.ShimmerViewHolder;
import app.home.repo.flows.CategoryWithSubListViewHolder;

import in.elsaro.app.mahabharat.R;
import in.elsaro.app.stories.resources.ui.main.HomeViewModel;
import in.elsaro.app.stories.resources.ui.main.data.Category;

import java.util.ArrayList;
import java.util.List;

/**
 * Category list whose row layout comes from each item's view type. bind() replaces the whole content.
 */
public final class CategoryAdapter extends RecyclerView.Adapter implements BindableAdapter {
    public final HomeViewModel viewModel;
    /**
     * Backing list read by getItemCount, getItemViewType and onBindViewHolder; bind mutates this
     * same object in place.
     */
    public List<Category> items;

    public CategoryAdapter(HomeViewModel viewModel) {
        this.viewModel = viewModel;
        items = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types map to rows: 0 is a plain category row, 2 a category with a nested list, and
        // 1 or any other value a shimmer placeholder. For example, types [1, 0, 2] give a shimmer,
        // a category row, then a nested-list row.
        switch (viewType) {
            case 1: {
                // attachToParent is false because RecyclerView attaches the row view itself.
                BannerBinding binding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.list_item_categories_shimmer,
                        parent,
                        false,
                        null
                );
                binding.setViewModel(viewModel);
                return new ShimmerViewHolder(binding);
            }
            case 2: {
                MoreAppsBinding binding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.list_item_category_more_app,
                        parent,
                        false,
                        null
                );
                binding.setViewModel(viewModel);
                return new CategoryWithSubListViewHolder(binding);
            }
            case 0: {
                CategoryItemBinding binding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.list_item_categories,
                        parent,
                        false,
                        null
                );
                binding.setViewModel(viewModel);
                return new CategoryItemViewHolder(binding);
            }
            // Unknown types fall back to the shimmer layout instead of failing, so every returned
            // holder is still a CategoryViewHolder.
            default: {
                BannerBinding binding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.list_item_categories_shimmer,
                        parent,
                        false,
                        null
                );
                binding.setViewModel(viewModel);
                return new ShimmerViewHolder(binding);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each Category picks its own layout; this value reaches onCreateViewHolder as viewType.
        return items.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns CategoryViewHolder subclasses.
        CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
        categoryHolder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void bind(Object data) {
        // data must be a non-null List of Category; the existing list object is cleared and
        // refilled, so items keeps its identity.
        List list = (List) data;
        items.clear();
        items.addAll(list);
        // A full refresh is used because no per-item change is tracked when the whole content is
        // replaced.
        notifyDataSetChanged();
    }
}
