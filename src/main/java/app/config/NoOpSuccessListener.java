/*
 * A shared completion listener for Play services tasks that ignores the task and its outcome.
 */
package app.config;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class NoOpSuccessListener implements OnCompleteListener {
    public static final NoOpSuccessListener INSTANCE = new NoOpSuccessListener();

    @Override
    public final void onComplete(Task task) {
    }
}
