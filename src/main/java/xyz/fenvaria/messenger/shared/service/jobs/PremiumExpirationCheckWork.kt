/*
 * Keeps at most one premium-expiration check waiting on the main looper. When the check runs, it
 * stamps the check time in shared preferences and may switch on the premium-expired setting.
 * forceScheduleWithDelay cancels any waiting check before it posts a new one.
 * resetLastCheckTimestamp removes the stamp.
 */
package xyz.fenvaria.messenger.shared.service.jobs

import android.content.Context
import android.os.Handler
import android.os.Looper
import xyz.fenvaria.messenger.api.implementation.Account
import xyz.fenvaria.messenger.shared.data.Settings
import xyz.fenvaria.messenger.shared.util.billing.PurchasesManager

/**
 * The check whether premium has run out: a subscription or trial past its expiration, with no
 * valid purchase among those Play last reported, is marked expired. A lifetime purchase never
 * expires. The check runs on the main looper after its delay, while the process lives: after a
 * sign-in, and at the start once the owned purchases are loaded.
 */
object PremiumExpirationCheckWork {
    private const val LAST_CHECK = "premium_expiration_last_check"

    /**
     * The handler of the check that is still waiting, or null once that check has run.
     */
    private var scheduled: Handler? = null

    @JvmStatic
    fun resetLastCheckTimestamp(context: Context) {
        Settings.getSharedPrefs(context).edit().remove(LAST_CHECK).apply()
    }

    /** Runs the check after [delayMillis], replacing a check that is still waiting. */
    @JvmStatic
    fun forceScheduleWithDelay(context: Context, delayMillis: Long) {
        val appContext = context.applicationContext
        // Clears everything the previous handler posted, so two quick calls leave only the later
        // delay.
        scheduled?.removeCallbacksAndMessages(null)
        val handler = Handler(Looper.getMainLooper())
        scheduled = handler
        handler.postDelayed({
            scheduled = null
            check(appContext)
        }, delayMillis)
    }

    private fun check(context: Context) {
        val now = System.currentTimeMillis()
        // Stamped before the subscription test, so the time is recorded even when there is no
        // subscription.
        Settings.getSharedPrefs(context).edit().putLong(LAST_CHECK, now).apply()
        val type = Account.subscriptionType ?: return
        // Example: a non-lifetime subscription whose expiration passed one millisecond ago, with
        // no valid purchase, is marked expired.
        if (type != Account.SubscriptionType.LIFETIME && Account.subscriptionExpiration < now &&
                !PurchasesManager.hasValidPurchase) {
            // The expiration warning waits for a first display time: from now, so the next start
            // shows it.
            if (!Settings.isPremiumExpired) {
                // Set only on the first switch to expired, so repeated checks do not push the
                // prompt later.
                Settings.setExpirationPromptDisplayAfter(context, now)
            }
            Settings.setPremiumExpired(context, true)
        }
    }
}
