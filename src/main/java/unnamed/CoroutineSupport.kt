/*
 * Forwards dp-to-pixel conversion to DisplayUtils.dpToPx as a static method for Java callers.
 */
package unnamed

import android.content.Context

/** Density-independent pixels to pixels, for the promo cells. */
object CoroutineSupport {
    @JvmStatic
    fun dp(context: Context, dp: Float): Int = DisplayUtils.dpToPx(context, dp)
}
