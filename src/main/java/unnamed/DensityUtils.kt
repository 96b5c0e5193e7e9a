/*
 * Forwards dp-to-pixel conversion to DisplayUtils.dpToPx as a static method for Java callers.
 */
package unnamed

import android.content.Context

/** Density-independent pixels to pixels, for the Trumpet holder's styles. */
object DensityUtils {
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = DisplayUtils.dpToPx(context, dp)
}
