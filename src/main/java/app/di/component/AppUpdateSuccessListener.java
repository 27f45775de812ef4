/*
 * Handles the answer to a Play Core update-info request for the home screen. A flexible update
 * that is both available and allowed is started through the activity's update manager. An update
 * already downloaded calls onSetupComplete instead, and any other state does nothing.
 */
package app.di.component;

import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;

import in.elsaro.app.stories.base.BaseActivity;
import in.elsaro.app.stories.resources.HomeActivity;

/**
 * Starts a flexible update when one is available, or shows the restart prompt for one already
 * downloaded.
 */
public final class AppUpdateSuccessListener implements OnSuccessListener<AppUpdateInfo> {
    public final HomeActivity activity;

    public AppUpdateSuccessListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        // An available update whose flexible type is not allowed falls through to the
        // install-status check.
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            try {
                // The flow's result comes back to the activity under BaseActivity.REQUEST_CODE.
                activity.appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, BaseActivity.REQUEST_CODE);
            } catch (IntentSender.SendIntentException e) {
                // A failed launch is only printed, so no update starts.
                e.printStackTrace();
            }
        } else if (info.installStatus() == InstallStatus.DOWNLOADED) {
            activity.onSetupComplete();
        }
    }
}
