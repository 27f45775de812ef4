package app.home.coroutines;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import in.elsaro.app.stories.base.BaseActivity;
import in.elsaro.app.stories.resources.HomeActivity;
import in.elsaro.app.stories.resources.ui.main.CategoryFragment;

public final class HomeClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HomeClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity this$0 = this.activity;
        int i = CategoryFragment.ZERO;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // With no update manager set, the click does nothing. Otherwise it completes the update.
        com.google.android.play.core.appupdate.AppUpdateManager controller = this$0.appUpdateManager;
        if (controller != null) {
            controller.completeUpdate();
        }
    }
}
