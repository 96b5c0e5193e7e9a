/*
 * Keeps the counters behind the pre-prompt's cooldowns. Each showing bumps a count and saves the
 * session and core-action counters that other code writes to the same file.
 */
package unnamed

import android.content.Context
import androidx.core.content.edit

/**
 * Writes the review library's records in the app's "data" preferences, where the rating rules read
 * them back.
 */
class RatingPersistence {

    private fun prefs(context: Context) = context.getSharedPreferences("data", Context.MODE_PRIVATE)

    /**
     * One more showing of the pre-prompt, in the current session and at the current count of core
     * actions: the cooldowns of the next showing start from here.
     */
    fun recordPrePromptDisplayed(context: Context) {
        val prefs = prefs(context)
        prefs.edit {
            // The count starts from 0, so the first showing stores 1.
            putInt("prePromptShowCount", prefs.getInt("prePromptShowCount", 0) + 1)
            // A missing session or action count is stored as 0, and the edit is written in the
            // background through apply.
            putLong("lastSessionPrePromptWasDisplayed", prefs.getLong("currentSession", 0))
            putLong("coreActionCountWhenPrePromptWasTriggered", prefs.getLong("coreActionsCount", 0))
        }
    }

    /** The user chose to rate: from now on only the in-app review may be asked for. */
    fun recordRateTapped(context: Context) {
        prefs(context).edit { putBoolean("hasTappedRate", true) }
    }
}
