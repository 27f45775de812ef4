package app.home.coroutines;

import android.view.View;

import i.p.c.j_2;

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
        int i = HomeActivity.DEFAULT_INDEX;
        j_2.e(this$0, "this$0");
        // With no ad controller set, the click does nothing. Otherwise it is forwarded to the
        // controller.
        d.g.b.d.a.a.b_2 controller = this$0.adController;
        if (controller != null) {
            controller.b();
        }
    }
}
