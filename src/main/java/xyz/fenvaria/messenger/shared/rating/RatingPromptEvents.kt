/*
 * Turns the rating prompt's two reports into a mark stored through Assertions.persistence for the
 * held context, plus an analytics event with no parameters. The getInstance extension builds a
 * new, stateless instance on every call, so callers may keep it or drop it.
 */
package xyz.fenvaria.messenger.shared.rating

import android.content.Context
import unnamed.Assertions

/** What the rating prompt reports back, recorded for the given context. */
fun RatingManager.getInstance(context: Context): RatingPromptEvents = RatingPromptEvents(context)

/**
 * The rating prompt's reports: that it was shown (which starts the cooldowns of the next showing)
 * and that the user chose to rate.
 */
class RatingPromptEvents(private val context: Context) {

    fun onRatingPromptDisplayed() {
        Assertions.persistence.recordPrePromptDisplayed(context)
        Assertions.analyticsWrapper.trackEvent("pre_prompt_displayed", null)
    }

    fun onAppRated() {
        Assertions.persistence.recordRateTapped(context)
        Assertions.analyticsWrapper.trackEvent("pre_prompt_rate_tapped", null)
    }
}
