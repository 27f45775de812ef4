/*
 * Watches Play Core install-state updates and calls the activity's onSetupComplete whenever the
 * status is DOWNLOADED, ignoring every other status. Unlike AppUpdateSuccessListener, it accepts
 * any BaseActivity.
 */
package app.di.component;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

import in.elsaro.app.stories.base.BaseActivity;

/**
 * Tells the activity once a flexible update has been downloaded.
 */
public final class InstallStateListener implements InstallStateUpdatedListener {
    public final BaseActivity activity;

    public InstallStateListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateUpdate(InstallState state) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            activity.onSetupComplete();
        }
    }
}
