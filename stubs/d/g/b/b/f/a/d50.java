package d.g.b.b.f.a;

/**
 * Stand-in for an internal of the Google Mobile Ads SDK start-up, under the name MainApp calls it by (the SDK is not served with that API).
 * The start-up listener handed to the client.
 */
public final class d50 {
}
