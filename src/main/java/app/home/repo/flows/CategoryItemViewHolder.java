/*
 * Row holder that shows one Category through its data binding, whose root view becomes the row
 * view.
 */
package app.home.repo.flows;

import app.stories.ui.main.binding.CategoryItemBinding;

import in.elsaro.app.stories.resources.ui.main.data.Category;

public final class CategoryItemViewHolder extends CategoryViewHolder {
    public final CategoryItemBinding binding;

    public CategoryItemViewHolder(CategoryItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(Category response) {
        binding.setCategory(response);
        // Applies the binding at once, so a recycled row never shows its previous category.
        binding.executePendingBindings();
    }
}
