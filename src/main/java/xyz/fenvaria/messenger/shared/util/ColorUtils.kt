package xyz.fenvaria.messenger.shared.util

import android.graphics.Color

object ColorUtils {

    /**
     * A colour counts as dark when its perceived brightness is below half.
     */
    @JvmStatic
    fun isColorDark(color: Int): Boolean {
        val darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255
        return darkness >= 0.5
    }
}
