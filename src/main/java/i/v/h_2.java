/*
 * A one-argument function bound to a fixed CharSequence g: given an IntRange, it returns the slice
 * of g that the range covers.
 */
package i.v;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class h_2 extends Lambda implements Function1 {
    public final CharSequence g;

    public h_2(CharSequence charSequence) {
        super(1);
        this.g = charSequence;
    }

    @Override
    public Object invoke(Object obj) {
        // Each argument must be an IntRange, or the cast throws ClassCastException.
        kotlin.ranges.IntRange range = (kotlin.ranges.IntRange) obj;
        Intrinsics.checkNotNullParameter(range, "it");
        // Both range bounds are inclusive here, so the range 1..3 applied to "abcdef" yields
        // "bcd".
        return kotlin.text.StringsKt.substring(this.g, range);
    }
}
