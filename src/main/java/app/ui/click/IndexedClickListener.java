/*
 * Turns a view click into a callback that also carries a fixed position, so one
 * OnItemClickListener can serve many views.
 */
package app.ui.click;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    public final OnItemClickListener listener;
    public final int position;

    public IndexedClickListener(OnItemClickListener listener, int position) {
        this.listener = listener;
        // The position is fixed at construction; if the item moves, a new instance is needed for
        // clicks to report the new index.
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        listener.onItemClick(position, v);
    }

    /**
     * Receives the stored position and the view that was clicked.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }
}
