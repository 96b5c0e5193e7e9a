/*
 * Decides whether a non-premium user sees the upgrade screen when the app opens, and records each
 * showing. canShowUpgradePromptAfterAppOpen is a pure rule over launch count, display count and
 * days since the last display. showUpgradePromptAfterAppOpen feeds it values from Settings and,
 * when it opens the screen, writes back the new count and timestamp that the next call reads.
 */
package xyz.fenvaria.messenger.premium

import xyz.fenvaria.messenger.activity.MessengerActivity
import xyz.fenvaria.messenger.api.implementation.Account
import xyz.fenvaria.messenger.api.implementation.firebase.AnalyticsHelper
import xyz.fenvaria.messenger.logger.Alog
import xyz.fenvaria.messenger.shared.data.Settings
import xyz.fenvaria.messenger.shared.util.TimeUtils

object UpgradePrompt {

    private const val TAG = "UpgradePrompt"

    fun canShowUpgradePromptAfterAppOpen(
        isPremium: Boolean,
        launchCount: Int,
        promoDisplayCount: Int,
        lastPromoDisplayTimestamp: Long
    ): Boolean {
        // There is no prompt for active premium users or before the third launch.
        if (isPremium) return false
        if (launchCount < 3) {
            return false
        }
        // The first prompt on launch three needs no timestamp; if it is missed there, later
        // launches use the day gaps below.
        if (launchCount == 3 && promoDisplayCount == 0) {
            return true
        }

        val lastShownTimestamp = lastPromoDisplayTimestamp
        val daysSinceLastPrompt = TimeUtils.daysSinceTimestamp(lastShownTimestamp)
        // Counts 0 and 1 need five days and count 2 needs eight; from count 3 on the prompt never
        // shows. For example, count 2 after 6 days returns false.
        if (promoDisplayCount in 0..<2) {
            return daysSinceLastPrompt >= 5
        } else if (promoDisplayCount == 2 && daysSinceLastPrompt >= 8) {
            return true
        }

        return false
    }

    fun showUpgradePromptAfterAppOpen(activity: MessengerActivity): Boolean {
        // Premium counts only while Settings says it has not expired.
        val premiumIsActive = Account.isPremium && Settings.premiumIsNotExpired()
        val launchCount = Settings.launchCount
        val upgradePromptAfterAppOpenDisplayCount = Settings.upgradePromptAfterAppOpenDisplayCount
        val lastUpgradePromptAfterAppOpenDisplayTimestamp = Settings.lastUpgradePromptAfterAppOpenDisplayTimestamp
        val canShowUpgradePromptAfterAppOpen = canShowUpgradePromptAfterAppOpen(
            premiumIsActive,
            launchCount,
            upgradePromptAfterAppOpenDisplayCount,
            lastUpgradePromptAfterAppOpenDisplayTimestamp
        )
        if (!canShowUpgradePromptAfterAppOpen) {
            return false
        }

        // The schedule advances only when the screen really opens, so a false result here leaves
        // the count and timestamp unchanged.
        if (PaywallHelper.paywallDismissed(activity)) {
            // The logged count is read before the increment below, so it shows how many times the
            // prompt was shown before this one.
            Alog.addLogMessage(TAG, "showUpgradePromptAfterAppOpen: launches=${Settings.launchCount} shownBefore=${Settings.upgradePromptAfterAppOpenDisplayCount}, ${PremiumHelper.describePremiumState()}")
            Settings.setUpgradePromptAfterAppOpenDisplayCount(activity.applicationContext, Settings.upgradePromptAfterAppOpenDisplayCount + 1)
            Settings.setLastUpgradePromptAfterAppOpenDisplayTimestamp(activity.applicationContext, System.currentTimeMillis())
            AnalyticsHelper.upgradePromptAppOpen()
            PremiumHelper.openUpgrade(activity)
            return true
        }

        return false
    }
}
