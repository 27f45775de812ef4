/*
 * Shows AppItem rows in a RecyclerView through data binding. Each item's view type picks the
 * layout, and onCreateViewHolder inflates it and hands AppItemBinding layouts the view model.
 * onBindViewHolder sets the item and flushes the binding at once. bind() copies the list it is
 * handed into items.
 */
package app.ui.moreapps.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.BindableAdapter;
import app.stories.ui.main.binding.AppItemBinding;

import in.elsaro.app.mahabharat.R;
import in.elsaro.app.stories.resources.ui.main.HomeViewModel;
import in.elsaro.app.stories.resources.ui.main.data.AppItem;

import java.util.ArrayList;
import java.util.List;

/**
 * App list whose row layout comes from each item's view type: 1 is a shimmer placeholder, any
 * other an app row, on the home layout when onHome is set. bind() replaces the whole content.
 */
public final class MoreAppsAdapter extends RecyclerView.Adapter implements BindableAdapter {
    public final HomeViewModel viewModel;
    public final boolean onHome;
    /**
     * Starts empty, so getItemCount is 0 until bind() runs; bind() refills this same list rather
     * than replacing it.
     */
    public List<AppItem> items;

    public MoreAppsAdapter(HomeViewModel viewModel, boolean onHome) {
        this.viewModel = viewModel;
        this.onHome = onHome;
        items = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Example: viewType 1 gives the shimmer row on either screen; viewType 0 gives the home
        // row when onHome is true and the plain row otherwise.
        int layout = viewType == 1 ? R.layout.list_item_more_apps_shimmer
                : onHome ? R.layout.list_item_more_on_home_apps : R.layout.list_item_more_apps;
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false, null);
        // Only AppItemBinding layouts get the view model and the item; any other binding is
        // inflated and shown as is.
        if (binding instanceof AppItemBinding) {
            ((AppItemBinding) binding).setViewModel(viewModel);
        }
        return new BindingViewHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewDataBinding binding = ((BindingViewHolder) holder).binding;
        if (binding instanceof AppItemBinding) {
            ((AppItemBinding) binding).setAppItem(items.get(position));
        }
        // Applies the new item right away, so a recycled row does not draw the previous item's
        // values for a frame.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void bind(Object data) {
        // Unchecked cast: a non-List argument throws ClassCastException, and a null one clears
        // items before addAll throws.
        List list = (List) data;
        items.clear();
        items.addAll(list);
        // Redraws every row, since no per-item change is worked out.
        notifyDataSetChanged();
    }

    public static final class BindingViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
