/*
 * Runs dependency injection for a HomeActivity when its context becomes available, by casting the
 * activity's generated component to HomeActivityInjector.
 */
package app.home.coroutines;

import android.content.Context;

import in.elsaro.app.stories.resources.Hilt_HomeActivity;
import in.elsaro.app.stories.resources.HomeActivity;

public class HomeInjectionHelper implements androidx.activity.contextaware.OnContextAvailableListener {
    public final Hilt_HomeActivity activity;

    public HomeInjectionHelper(Hilt_HomeActivity hilt_HomeActivity) {
        this.activity = hilt_HomeActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        Hilt_HomeActivity hilt_HomeActivity = this.activity;
        if (!hilt_HomeActivity.injected) {
            // The flag is set before injecting, so a repeated context callback on the same
            // activity does nothing.
            hilt_HomeActivity.injected = true;
            ((HomeActivityInjector) hilt_HomeActivity.generatedComponent()).inject((HomeActivity) hilt_HomeActivity);
        }
    }
}
