package d.g.b.b.d;

/**
 * Stand-in for an internal of the Google Mobile Ads SDK start-up, under the name MainApp calls it by (the SDK is not served with that API).
 * A wrapper object handed across the SDK's interfaces.
 */
public final class b_2<T> {
    public final T value;

    public b_2(T value) {
        this.value = value;
    }
}
