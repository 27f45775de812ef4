package d.g.b.b.c.e;

import android.util.Log;

/**
 * Stand-in for an internal of the Google Mobile Ads SDK start-up, under the name MainApp calls it by (the SDK is not served with that API).
 * The SDK's logger.
 */
public final class f_2 {
    public static void e3(String message) {
        Log.i("Ads", message);
    }

    public static void z3(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
