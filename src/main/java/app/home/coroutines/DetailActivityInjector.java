/*
 * Injects dependencies into a DetailActivity; DetailInjectionHelper calls it once per activity.
 */
package app.home.coroutines;

import in.elsaro.app.stories.resources.DetailActivity;

public interface DetailActivityInjector {
    void inject(DetailActivity detailActivity);
}
