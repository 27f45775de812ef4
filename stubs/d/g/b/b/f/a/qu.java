package d.g.b.b.f.a;

/**
 * Stand-in for an internal of the Google Mobile Ads SDK start-up, under the name MainApp calls it by (the SDK is not served with that API).
 * A flag with its default value.
 */
public final class qu<T> {
    public final T value;

    public qu(T value) {
        this.value = value;
    }
}
