/*
 * Single-method callback that receives a CategoryFragment through onCategoryReady.
 */
package app.home.repo.flows;

import in.elsaro.app.stories.resources.ui.main.CategoryFragment;

public interface CategoryCallback {
    void onCategoryReady(CategoryFragment listener);
}
