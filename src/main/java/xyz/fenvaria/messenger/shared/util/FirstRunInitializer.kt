/*
 * Writes default preference values only when Settings reports a first start; on later starts the
 * call changes nothing.
 */
package xyz.fenvaria.messenger.shared.util

import android.content.Context

import xyz.fenvaria.messenger.shared.R
import xyz.fenvaria.messenger.shared.data.Settings

object FirstRunInitializer {
    /**
     * Applies the default setting values on the first start of the app.
     */
    fun applyDefaultSettings(context: Context) {
        if (Settings.firstStart) {
            Settings.setValue(context, context.getString(R.string.pref_conversation_categories), false)
            Settings.setValue(context, context.getString(R.string.pref_apply_primary_color_toolbar), false)
            val isQ = AndroidVersionUtil.isAndroidQ 
            // When AndroidVersionUtil.isAndroidQ is true the base theme defaults to day_night,
            // otherwise to dark.
            val value = if (isQ) "day_night" else "dark"
            Settings.setValue(context, context.getString(R.string.pref_base_theme), value)
        }
    }
}
