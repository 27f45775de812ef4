/*
 * Single-method callback that receives a CategoryDetailFragment through onDetailReady.
 */
package app.home.repo.flows;

import in.elsaro.app.stories.resources.ui.main.CategoryDetailFragment;

public interface CategoryDetailCallback {
    void onDetailReady(CategoryDetailFragment listener);
}
