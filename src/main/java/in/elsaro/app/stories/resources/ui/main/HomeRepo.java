/*
 * Empty final subclass of BaseViewMode that adds no members.
 */
package in.elsaro.app.stories.resources.ui.main;

import in.elsaro.app.stories.base.BaseViewMode;

public final class HomeRepo extends BaseViewMode {

}
