package xyz.fenvaria.messenger.shared.util

import android.app.Activity
import android.view.View

object ActivityUtils {

    /** Dark status bar icons for a light status bar colour, light ones otherwise. */
    @JvmStatic
    fun activateLightStatusBar(activity: Activity, activate: Boolean) {
        val decor = activity.window.decorView
        val flags = decor.systemUiVisibility
        decor.systemUiVisibility = if (activate) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
