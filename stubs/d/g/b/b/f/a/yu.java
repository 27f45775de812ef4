package d.g.b.b.f.a;

import android.content.Context;

/**
 * Stand-in for an internal of the Google Mobile Ads SDK start-up, under the name MainApp calls it by (the SDK is not served with that API).
 * The SDK's flags.
 */
public final class yu {
    public static final qu<Boolean> i3 = new qu<>(true);

    public static void a(Context context) {
    }
}
