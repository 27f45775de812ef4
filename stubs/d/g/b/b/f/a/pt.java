package d.g.b.b.f.a;

import android.content.Context;
import android.os.RemoteException;

/**
 * Stand-in for an internal of the Google Mobile Ads SDK start-up, under the name MainApp calls it by (the SDK is not served with that API).
 * The SDK's settings manager: MainApp's start-up sets its flags under its lock.
 */
public final class pt {
    private static final pt instance = new pt();

    public final Object c_4 = new Object();
    public boolean e;
    public boolean f;
    public final Client d_5 = new Client();
    public final Object g = new Object();
    public ot h;
    public Context context;

    public static pt a() {
        return instance;
    }

    public void c(Context context) {
        this.context = context;
    }

    public String b() {
        return "0";
    }

    /** The SDK's client: it records the start-up calls. */
    public static final class Client {
        public d50 listener;
        public boolean initialized;

        public void R3(d50 listener) throws RemoteException {
            this.listener = listener;
        }

        public void b() throws RemoteException {
            initialized = true;
        }

        public void m2(String appId, d.g.b.b.d.b_2<?> wrapper) throws RemoteException {
        }
    }
}
