/*
 * Holds activity helpers for the status bar icon tone, explicit intents into the app's package,
 * and the theme font. setUpLightStatusBar picks a tone from a bar colour and the current theme. It
 * passes that tone to activateLightStatusBar, which changes only the light-status-bar flag.
 */
package xyz.fenvaria.messenger.shared.util

import android.app.Activity
import android.view.View
import xyz.fenvaria.messenger.shared.data.Settings
import android.content.ComponentName
import android.content.Intent
import xyz.fenvaria.messenger.shared.R
import xyz.fenvaria.messenger.shared.data.pojo.AppFont

object ActivityUtils {

    /**
     * Dark status bar icons on a light bar when activate is true, light icons otherwise.
     */
    @JvmStatic
    fun activateLightStatusBar(activity: Activity?, activate: Boolean) {
        // A null activity, or one without a window, is left unchanged.
        val decor = activity?.window?.decorView ?: return
        decor.systemUiVisibility = if (activate) {
            // Setting the flag with or, and clearing it with and inv(), leaves every other system
            // UI flag as it was.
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
        // Example: a white bar gets dark icons unless the theme is dark, and a dark bar gets light
        // icons. A null activity changes nothing.
        activateLightStatusBar(activity, !ColorUtils.isColorDark(color) && !Settings.isCurrentlyDarkTheme(activity ?: return))
    }

    const val MESSENGER_ACTIVITY = "xyz.fenvaria.messenger.activity.MessengerActivity"

    /** An intent for the app's activity of the given class name. */
    @JvmStatic
    fun buildForComponent(className: String): Intent =
        Intent().setComponent(ComponentName("xyz.fenvaria.messenger", className))

    /** Sets the user's font in the activity's theme; called before the activity makes its views. */
    @JvmStatic
    fun setAppFont(activity: Activity, font: AppFont) {
        when (font) {
            AppFont.DEFAULT -> Unit
            // applyStyle with force true overrides attributes the theme already sets; DEFAULT
            // keeps the theme's own font.
            AppFont.MONTSERRAT -> activity.theme.applyStyle(R.style.AppFont_Montserrat, true)
            AppFont.UBUNTU -> activity.theme.applyStyle(R.style.AppFont_Ubuntu, true)
        }
    }
}
