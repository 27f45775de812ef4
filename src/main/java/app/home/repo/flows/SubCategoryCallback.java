/*
 * Single-method callback that receives a SubCategoryFragment through onSubCategoryReady.
 */
package app.home.repo.flows;

import in.elsaro.app.stories.resources.ui.main.SubCategoryFragment;

public interface SubCategoryCallback {
    void onSubCategoryReady(SubCategoryFragment listener);
}
