/*
 * Holds the two ShimmerFrameLayout placeholders of a loading layout as final fields; the text view
 * passed to the constructor is not kept.
 */
package app.stories.ui.main.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerFrames {
    @NonNull
    public final ShimmerFrameLayout shimmerFirst;

    @NonNull
    public final ShimmerFrameLayout shimmerSecond;

    public ShimmerFrames(@NonNull final ShimmerFrameLayout shimmerFirst, @NonNull final ShimmerFrameLayout shimmerSecond, @NonNull final TextView textView) {
        this.shimmerFirst = shimmerFirst;
        this.shimmerSecond = shimmerSecond;
    }
}
