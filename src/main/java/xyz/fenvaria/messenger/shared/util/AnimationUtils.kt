/*
 * Holds stateless view animation helpers.
 */
package xyz.fenvaria.messenger.shared.util

import android.view.View

/**
 * Small view animations.
 */
object AnimationUtils {

    /** Shows the view and fades it in from transparent over [duration] milliseconds. */
    @JvmStatic
    fun fadeIn(view: View, duration: Long) {
        // Alpha drops to zero before the view becomes visible, so it never flashes at full opacity
        // first.
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).setDuration(duration).start()
    }
}
