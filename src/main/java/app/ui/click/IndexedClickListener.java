package app.ui.click;

import android.view.View;

/**
 * Forwards each click to the wrapped listener together with the clicked view.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final OnItemClickListener listener;

    // The position argument is not kept; clicks are always reported with position 1.
    public IndexedClickListener(OnItemClickListener listener, int position) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.onItemClick(1, v);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }
}
