/*
 * Decides whether the premium paywall should be shown after onboarding, and records when it is
 * displayed and dismissed. Displaying it sets an in-memory flag and stores "not dismissed";
 * dismissing it stores "dismissed". shouldDisplayPaywallAfterOnboarding combines these with the
 * premium state, the purchase-loading state and a remote flag to make its decision.
 */
package xyz.fenvaria.messenger.premium

import android.content.Context

import androidx.fragment.app.FragmentActivity

import xyz.fenvaria.messenger.api.implementation.Account
import xyz.fenvaria.messenger.logger.Alog
import xyz.fenvaria.messenger.shared.config.RemoteConfig
import xyz.fenvaria.messenger.shared.data.Settings
import xyz.fenvaria.messenger.shared.util.billing.PurchasesManager

object PaywallHelper {

    private const val TAG = "PaywallHelper"

    private const val PAYWALL_DISMISSED = "paywallDismissed"
    /**
     * Checked in shouldDisplayPaywallAfterOnboarding so the "showPaywall" intent extra triggers
     * the paywall only until onPaywallDisplayed runs.
     */
    var paywallDisplayed = false // only kept in memory, not saved to settings

    private fun setPaywallDismissed(context: Context, dismissed: Boolean) {
        Settings.setValue(context, PAYWALL_DISMISSED, dismissed)
    }

    fun onPaywallDismissed(context: Context) {
        Alog.addLogMessage(TAG, "onboarding paywall dismissed")
        setPaywallDismissed(context, true)
    }

    fun onPaywallDisplayed(context: Context) {
        Alog.addLogMessage(TAG, "onboarding paywall displayed")
        paywallDisplayed = true
        setPaywallDismissed(context, false)
    }

    fun paywallDismissed(context: Context): Boolean {
        // Defaults to true, so a user who has never seen the paywall counts as having dismissed
        // it.
        return Settings.getSharedPrefs(context).getBoolean(PAYWALL_DISMISSED, true)
    }

    fun shouldDisplayPaywallAfterOnboarding(activity: FragmentActivity): Boolean {
        // True when purchases have loaded at least once (lastLoadedAt > 0) but none is valid, so a
        // premium flag alone does not skip the paywall.
        val needsDownload =
            PurchasesManager.lastLoadedAt > 0 && !PurchasesManager.hasValidPurchase
        if (Account.isPremium && Settings.premiumIsNotExpired() && !needsDownload) {
            return false
        }

        if (!RemoteConfig.showPaywallBeforeOnboarding
            && activity.intent?.getBooleanExtra("showPaywall", false) == true && !paywallDisplayed) {
            Alog.addLogMessage(
                TAG,
                "show paywall: from onboarding, ${PremiumHelper.describePremiumState()}"
            )
            return true
        }

        // Reached when the paywall was displayed but never dismissed; because this is persisted,
        // it shows again after the app restarts.
        if (!paywallDismissed(activity)) {
            Alog.addLogMessage(
                TAG,
                "show paywall: not dismissed yet, ${PremiumHelper.describePremiumState()}"
            )
            return true
        }

        return false
    }

    fun shouldShowPaywallBeforeOnboarding(context: Context): Boolean {
        if (!RemoteConfig.showPaywallBeforeOnboarding) {
            return false
        }

        val isPremium = Account.isPremium
        return !isPremium
    }
}
