/*
 * Picks a fallback colour for timestamps that would be hard to read on their background.
 */
package xyz.fenvaria.messenger.adapter.message

import android.graphics.Color
import androidx.core.graphics.ColorUtils

/**
 * Keeps the text drawn straight on a list's background readable.
 */
class MessageColorHelper {

    /**
     * Null when the timestamp colour contrasts enough with the background (4.5:1); otherwise
     * black or white, whichever reads on it.
     */
    fun getTimestampTextColorIfNotEnoughContrast(timestampColor: Int, backgroundColor: Int): Int? {
        // The background is made fully opaque because ColorUtils.calculateContrast rejects a
        // translucent background. The timestamp is then blended onto it, so a semi-transparent
        // colour is measured as it looks.
        val opaqueBackground = ColorUtils.setAlphaComponent(backgroundColor, 255)
        val text = ColorUtils.compositeColors(timestampColor, opaqueBackground)
        if (ColorUtils.calculateContrast(text, opaqueBackground) >= MIN_CONTRAST) {
            return null
        }
        // Mid-grey text on white gives about 3.9:1, which is below the limit, and white's
        // luminance of 1 picks black.
        return if (ColorUtils.calculateLuminance(opaqueBackground) > 0.5) Color.BLACK else Color.WHITE
    }

    companion object {
        private const val MIN_CONTRAST = 4.5
    }
}
