package app.home.coroutines;

import android.view.View;

import in.elsaro.app.stories.base.BaseActivity;
import in.elsaro.app.stories.resources.HomeActivity;

public final class HomeClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HomeClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity this$0 = this.activity;
        // With no update manager set, the click does nothing. Otherwise it completes the update.
        com.google.android.play.core.appupdate.AppUpdateManager controller = this$0.appUpdateManager;
        if (controller != null) {
            controller.completeUpdate();
        }
    }
}
