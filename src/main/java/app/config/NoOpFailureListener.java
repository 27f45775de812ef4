/*
 * A shared listener that does nothing on failure, usable with both Play services tasks and Play
 * Core tasks; any exception passed in is discarded.
 */
package app.config;

import com.google.android.gms.tasks.OnFailureListener;

public final class NoOpFailureListener implements OnFailureListener, com.google.android.play.core.tasks.OnFailureListener {
    public static final NoOpFailureListener INSTANCE = new NoOpFailureListener();

    @Override
    public final void onFailure(Exception e) {
    }
}
