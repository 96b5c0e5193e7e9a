/*
 * Colour helpers that work on the channels android.graphics.Color extracts from a packed ARGB int.
 */
package xyz.fenvaria.messenger.shared.util

import android.graphics.Color

object ColorUtils {

    /**
     * A colour counts as dark when its perceived brightness is below half.
     */
    @JvmStatic
    fun isColorDark(color: Int): Boolean {
        // The channels are weighted 0.299, 0.587 and 0.114, and alpha is ignored. Pure red gives
        // darkness 0.70 and counts as dark. Grey at 128 gives 0.498 and does not.
        val darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255
        return darkness >= 0.5
    }

    /** The colour with each channel at 85%, as for a status bar above a bar of that colour. */
    @JvmStatic
    fun darker(color: Int): Int = Color.argb(Color.alpha(color), (Color.red(color) * 0.85f).toInt(),
        (Color.green(color) * 0.85f).toInt(), (Color.blue(color) * 0.85f).toInt())
}
