/*
 * Opens the app named by each emitted AppItem, falling back first to the store app's details page
 * and then to the web details page. Items whose package name is null are ignored.
 */
package app.home.coroutines;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.lifecycle.Observer;

import in.elsaro.app.stories.resources.HomeActivity;
import in.elsaro.app.stories.resources.ui.main.data.AppItem;

public final class AppLaunchObserver implements Observer {
    public final HomeActivity activity;

    public AppLaunchObserver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeActivity this$0 = this.activity;
        AppItem it = (AppItem) obj;
        String packageName = it.getPackageName();
        if (packageName != null) {
            Context applicationContext = this$0.getApplicationContext();
            // Launch the installed app, else open its store page, else the web store page
            try {
                PackageManager packageManager = applicationContext.getPackageManager();
                // For a package that is not installed, getLaunchIntentForPackage returns null and
                // starting a null intent throws, which drops to the store fallback; the broad
                // catch also sends any other launch failure there.
                applicationContext.startActivity(packageManager.getLaunchIntentForPackage(packageName));
            } catch (Exception launchFailed) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                    // FLAG_ACTIVITY_NEW_TASK is required when
                    // starting an activity from the application context.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    applicationContext.startActivity(intent);
                } catch (ActivityNotFoundException marketMissing) {
                    // Reached only when no app handles market links; the web URL gets the same
                    // new-task flag. If nothing can open it either, this ActivityNotFoundException
                    // escapes onChanged.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                    browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    applicationContext.startActivity(browserIntent);
                }
            }
        }
    }
}
