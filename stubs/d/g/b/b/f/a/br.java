package d.g.b.b.f.a;

/**
 * Stand-in for an internal of the Google Mobile Ads SDK start-up, under the name MainApp calls it by (the SDK is not served with that API).
 * Reads flags: each flag's default serves, as no server overrides it.
 */
public final class br {
    public static final br a = new br();

    public final Flags d = new Flags();

    public static final class Flags {
        public <T> T a(qu<T> flag) {
            return flag.value;
        }
    }
}
