/*
 * Row holder for the sub-category list; it only keeps the binding, which the adapter fills in
 * onBindViewHolder.
 */
package app.home.repo.flows;

import androidx.recyclerview.widget.RecyclerView;

import app.stories.ui.main.binding.SubCategoryItemBinding;

public final class SubCategoryViewHolder extends RecyclerView.ViewHolder {
    public final SubCategoryItemBinding binding;

    public SubCategoryViewHolder(SubCategoryItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
