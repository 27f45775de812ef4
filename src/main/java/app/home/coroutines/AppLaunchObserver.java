package app.home.coroutines;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import in.elsaro.app.stories.resources.HomeActivity;
import in.elsaro.app.stories.resources.ui.main.CategoryFragment;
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
        int i = CategoryFragment.ZERO;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        String packageName = it.getPackageName();
        // Items without a package name are ignored.
        if (packageName != null) {
            Context applicationContext = this$0.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            Intrinsics.checkNotNullParameter(applicationContext, "context");
            Intrinsics.checkNotNullParameter(packageName, "packageName");
            // Launch the installed app, else open its store page, else the web store page
            try {
                PackageManager packageManager = applicationContext.getPackageManager();
                Intrinsics.checkNotNullExpressionValue(packageManager, "context.packageManager");
                applicationContext.startActivity(packageManager.getLaunchIntentForPackage(packageName));
            } catch (Exception launchFailed) {
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(Intrinsics.stringPlus("market://details?id=", packageName)));
                    // 268435456 is FLAG_ACTIVITY_NEW_TASK (0x10000000), which is required when
                    // starting an activity from the application context.
                    intent.setFlags(268435456);
                    applicationContext.startActivity(intent);
                } catch (ActivityNotFoundException marketMissing) {
                    Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse(Intrinsics.stringPlus("https://play.google.com/store/apps/details?id=", packageName)));
                    browserIntent.setFlags(268435456);
                    applicationContext.startActivity(browserIntent);
                }
            }
        }
    }
}
