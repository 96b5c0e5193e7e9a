/*
 * Converts dp to pixels and rounds the result: 3 dp at density 2.625 gives 8.
 */
package xyz.fenvaria.messenger.shared.util

import android.content.Context

object UiUtils {

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int {
        return Math.round(dp * context.resources.displayMetrics.density)
    }
}
