/*
 * Click handler for the detail screen's share action. It logs a click_share analytics event, then
 * opens a system chooser for a plain-text share. The subject is the app name and the body is a
 * fixed store-page link. Nothing opens if the fragment is detached.
 */
package app.home.repo.flows;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.analytics.AnalyticsTracker;

import in.elsaro.app.mahabharat.R;
import in.elsaro.app.stories.resources.ui.main.CategoryDetailFragment;

public final class ShareClickListener implements View.OnClickListener {
    public final CategoryDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        CategoryDetailFragment fragment = this.fragment;
        // The event is logged before the activity check, so it is recorded even when no chooser
        // opens.
        AnalyticsTracker.analytics.logEvent("click_share", new Bundle());
        Activity activity = fragment.getActivity();
        if (activity != null) {
            Context applicationContext = activity.getApplicationContext();
            if (applicationContext != null) {
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    // Intent.FLAG_ACTIVITY_NEW_TASK: starting from an application
                    // context rather than an Activity needs it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", applicationContext.getString(R.string.app_name));
                    intent.putExtra("android.intent.extra.TEXT",
                            "https://play.google.com/store/apps/details?id=" + "in.example.app.mahabharat");
                    Intent chooser = Intent.createChooser(intent, "choose one");
                    // The chooser is the intent that is actually started, so it needs the new-task
                    // flag too; setFlags replaces any flags it already had.
                    chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    applicationContext.startActivity(chooser);
                } catch (Exception e) {
                    // Any failure while building or starting the intent is printed and swallowed,
                    // so a click never throws.
                    e.printStackTrace();
                }
            }
        }
    }

    public ShareClickListener(CategoryDetailFragment fragment) {
        this.fragment = fragment;
    }
}
