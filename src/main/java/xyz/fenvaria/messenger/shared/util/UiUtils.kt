package xyz.fenvaria.messenger.shared.util

import android.content.Context
import android.util.TypedValue

/**
 * Sizes on screen.
 */
object UiUtils {

    /** [dp] density-independent pixels in whole pixels of this display. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
}
