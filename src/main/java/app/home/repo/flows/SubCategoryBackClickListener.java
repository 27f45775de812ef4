/*
 * Back button handler for the sub-category screen. It runs the host activity's back handling and
 * does nothing once the fragment has no activity.
 */
package app.home.repo.flows;

import android.view.View;

import androidx.activity.ComponentActivity;

import in.elsaro.app.stories.resources.ui.main.SubCategoryFragment;

public final class SubCategoryBackClickListener implements View.OnClickListener {
    public final SubCategoryFragment fragment;

    @Override
    public final void onClick(View view) {
        SubCategoryFragment fragment = this.fragment;
        ComponentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    public SubCategoryBackClickListener(SubCategoryFragment fragment) {
        this.fragment = fragment;
    }
}
