/*
 * Injects dependencies into a HomeActivity; HomeInjectionHelper calls it once per activity.
 */
package app.home.coroutines;

import in.elsaro.app.stories.resources.HomeActivity;

public interface HomeActivityInjector {
    void inject(HomeActivity homeActivity);
}
