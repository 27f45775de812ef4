/*
 * Placeholder row for the category list. Its bind ignores the category and leaves the row as the
 * layout and view model draw it.
 */
package app.home.repo.flows;

import app.stories.ui.main.binding.BannerBinding;

import in.elsaro.app.stories.resources.ui.main.data.Category;

public final class ShimmerViewHolder extends CategoryViewHolder {
    public ShimmerViewHolder(BannerBinding binding) {
        super(binding.getRoot());
    }

    @Override
    public void bind(Category response) {
    }
}
