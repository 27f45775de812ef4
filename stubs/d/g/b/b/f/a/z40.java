package d.g.b.b.f.a;

import android.content.Context;

/**
 * Stand-in for an internal of the Google Mobile Ads SDK start-up, under the name MainApp calls it by (the SDK is not served with that API).
 * The adapter registry, created on first use.
 */
public final class z40 {
    public static z40 a;

    public Context context;

    public void a(Context context, String appId) {
        this.context = context;
    }
}
