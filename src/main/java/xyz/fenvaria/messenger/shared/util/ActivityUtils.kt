package xyz.fenvaria.messenger.shared.util

import android.app.Activity
import android.view.View
import xyz.fenvaria.messenger.shared.data.Settings

object ActivityUtils {

    /**
     * Dark status bar icons on a light bar when activate is true, light icons otherwise.
     */
    @JvmStatic
    fun activateLightStatusBar(activity: Activity?, activate: Boolean) {
        val decor = activity?.window?.decorView ?: return
        decor.systemUiVisibility = if (activate) {
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    /**
     * Picks the status bar icons for a bar of the given colour: dark icons on a light colour.
     */
    @JvmStatic
    fun setUpLightStatusBar(activity: Activity?, color: Int) {
        activateLightStatusBar(activity, !ColorUtils.isColorDark(color) && !Settings.isCurrentlyDarkTheme(activity ?: return))
    }
}
