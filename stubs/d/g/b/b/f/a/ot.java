package d.g.b.b.f.a;

/**
 * Stand-in for an internal of the Google Mobile Ads SDK start-up, under the name MainApp calls it by (the SDK is not served with that API).
 * The initialization status kept when start-up functionality is unavailable.
 */
public final class ot {
    public final pt settingManager;

    public ot(pt settingManager) {
        this.settingManager = settingManager;
    }
}
