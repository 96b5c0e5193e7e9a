/*
 * Converts dp to pixels by the display density and rounds the result: 10 dp at density 2.625 gives
 * 26.25, so 26.
 */
package unnamed;

import android.content.Context;

/** Density-independent pixels to pixels, rounded. */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
