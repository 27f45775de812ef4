/*
 * Runs dependency injection for a DetailActivity when its context becomes available, by casting
 * the activity's generated component to DetailActivityInjector.
 */
package app.home.coroutines;

import android.content.Context;

import in.elsaro.app.stories.resources.DetailActivity;
import in.elsaro.app.stories.resources.Hilt_DetailActivity;

public class DetailInjectionHelper implements androidx.activity.contextaware.OnContextAvailableListener {
    public final Hilt_DetailActivity activity;

    public DetailInjectionHelper(Hilt_DetailActivity hilt_DetailActivity) {
        this.activity = hilt_DetailActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        Hilt_DetailActivity hilt_DetailActivity = this.activity;
        if (!hilt_DetailActivity.injected) {
            // The flag is set before injecting, so any later context callback on the same activity
            // does nothing.
            hilt_DetailActivity.injected = true;
            ((DetailActivityInjector) hilt_DetailActivity.generatedComponent()).inject((DetailActivity) hilt_DetailActivity);
        }
    }
}
