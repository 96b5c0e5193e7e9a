/*
 * Decides whether to show a discount offer to a user whose subscription purchase is no longer
 * auto-renewing, and records what happens afterwards. The host must call initialize with the JSON
 * config, then supply data through onProductsDetailsLoaded and onPurchasesLoaded. Only after that
 * does checkForDiscountOffer schedule the check on the main thread. The check picks the purchase's
 * discount group, enforces a day-based gap stored in shared preferences, publishes callbacks and
 * the screen in ItcState, and adds the offer fragment. onProductPurchased later dismisses that
 * screen and logs a discounted purchase.
 */
package xyz.fenvaria.messenger.shared.itc

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.torverel.ivorysdk.core.Ivory_Java
import unnamed.AnalyticsWrapper
import unnamed.DiscountOfferScreen
import unnamed.EventTracker
import unnamed.ItcConfigParser
import unnamed.ItcState
import xyz.fenvaria.messenger.api.implementation.firebase.AnalyticsHelper
import xyz.fenvaria.messenger.logger.Alog
import xyz.fenvaria.messenger.shared.R

object ItcHelper {

    /**
     * Accumulates across calls, is never cleared, and is read directly by
     * ItcDiscountOfferCallbacks.loadProductDetails.
     */
    internal var productDetails = emptySet<ProductDetails>()
    private var purchases = emptyList<Purchase>()
    /**
     * Process-wide and set once a display is attempted, so the offer appears at most once per
     * process whatever the stored timestamp says.
     */
    private var displayed = false
    /**
     * Becomes true only after a config parses successfully.
     */
    private var initialized = false

    private fun runDiscountOfferCheck(
        activity: FragmentActivity,
        darkTheme: Boolean,
        purchaseAction: (productId: String) -> Unit,
        restoreAction: () -> Unit,
    ) {
        // Checked again here because the activity may have finished during the 500 ms delay.
        if (activity.isFinishing || activity.isDestroyed || displayed) {
            return // activity going away, or already displayed
        }

        val discountOffer = ItcState.discountOffer ?: return // ITC not initialized
        if (purchases.isEmpty()) {
            return
        }

        // Find the relevant eligible group the user belongs to
        val eligibleGroup = purchases.firstNotNullOfOrNull { purchase ->
            discountOffer.groups?.find { it.productIds.contains(purchase.products[0]) }
        } ?: return
        // Only each purchase's first product id is matched, and the first purchase in list order
        // that appears in any group decides the group. The group is stored before the renewal and
        // frequency checks, so it stays set even when no offer follows.
        ItcState.discountGroup = eligibleGroup
        // Earlier purchases matched no group at all, so this first() finds the same purchase that
        // chose the group and cannot throw.
        val eligibleProduct = purchases.first { eligibleGroup.productIds.contains(it.products[0]) }
        if (eligibleProduct.isAutoRenewing) return // subscription still renewing
        ItcState.discountProductId = eligibleProduct.products[0]

        // Check if enough time has passed since the last discount offer
        val preferences = activity.getSharedPreferences("itc_data", Context.MODE_PRIVATE)
        val lastDiscountOffer = preferences.getLong("lastDiscountOfferTimestamp", 0L)
        val delta = System.currentTimeMillis() - lastDiscountOffer
        // Integer division truncates. A last offer 3.5 days ago gives a delta of 302,400,000 ms,
        // which is 3 days, so the offer is skipped when the config asks for 4. With no stored
        // timestamp the default 0 makes the delta the whole epoch time, a gap of tens of thousands
        // of days.
        val frequencyDays = delta / 86_400_000L
        if (frequencyDays < discountOffer.frequencyDays) return // not enough time has passed, skip it
        // The stored flag limits the audience event to once per preferences store, not once per
        // offer.
        if (!preferences.getBoolean("analyticsAudienceTracked", false)) {
            (ItcState.analyticsWrapper.tracker as EventTracker).trackEvent("ITC_audience", null)
            preferences.edit().putBoolean("analyticsAudienceTracked", true).apply()
        }

        Alog.addLogMessage(
            "ItcHelper",
            "showing discount offer, owned: ${purchases.joinToString { "${it.products} autoRenewing=${it.isAutoRenewing}" }}"
        )

        // Display the offer screen
        ItcState.offerCallbacks = ItcDiscountOfferCallbacks(activity, darkTheme, purchaseAction, restoreAction)

        // If the activity is finishing, null is stored as the screen, yet the timestamp and the
        // displayed flag are still written below.
        var discountOfferScreen: DiscountOfferScreen? = null
        if (!activity.isFinishing) {
            discountOfferScreen = DiscountOfferScreen()
            // commitAllowingStateLoss lets the add go through even after the activity has saved
            // its state, where commit would throw.
            activity.supportFragmentManager.beginTransaction()
                .add(discountOfferScreen, "ItcDiscountOfferScreen")
                .commitAllowingStateLoss()
        }
        ItcState.discountOfferScreen = discountOfferScreen

        // Writing the time here starts the next frequency window from this display.
        preferences.edit().putLong("lastDiscountOfferTimestamp", System.currentTimeMillis()).apply()
        displayed = true
    }

    fun checkForDiscountOffer(
        activity: FragmentActivity,
        darkTheme: Boolean,
        purchaseAction: (productId: String) -> Unit,
        restoreAction: () -> Unit,
    ) {
        // All three conditions must hold, so initialize and both loaders must have run with
        // non-empty data before any check is queued.
        if (!initialized || productDetails.isEmpty() || purchases.isEmpty()) {
            return
        }

        // Posting to the main looper runs the fragment transaction on the UI thread 500 ms later,
        // and the activity reference is held until then.
        Handler(Looper.getMainLooper()).postDelayed({
            runDiscountOfferCheck(
                activity = activity,
                darkTheme = darkTheme,
                purchaseAction = purchaseAction,
                restoreAction = restoreAction
            )
        }, 500L)
    }

    fun initialize(jsonConfig: String) {
        // Parse the configuration
        val discountOffer = try {
            // The elvis after the try covers both failures. A thrown parse error and a null result
            // each return early, which leaves initialized false and makes every check a no-op.
            ItcConfigParser.parse(jsonConfig)
        } catch (e: Throwable) {
            e.printStackTrace()
            null // if error occurs, indicate config is invalid
        } ?: return

        val privacyPolicyUrl: String = Ivory_Java.ConsentHelper.GetPrivacyPolicyURL()
        // Adapter that forwards each event name and bundle to the app's AnalyticsHelper.
        val tracker = object : EventTracker {
            override fun trackEvent(event: String, params: Bundle?) {
                AnalyticsHelper.logEvent(event, params)
            }
        }

        ItcState.discountOffer = discountOffer
        ItcState.termsOfServiceUrl = "https://company.example/terms-of-service"
        ItcState.privacyPolicyUrl = privacyPolicyUrl
        ItcState.explanationLayoutRes = R.layout.itc_explanation_popup
        ItcState.analyticsWrapper = AnalyticsWrapper(tracker, 9)
        // Set last, after every ItcState field has been filled.
        initialized = true
    }

    /**
     * Runs for any purchased product: the callbacks are cleared and the screen dismissed before
     * the discount lookup.
     */
    fun onProductPurchased(productId: String) {
        // Dismiss the offer popup
        ItcState.offerCallbacks = null
        try {
            // Wrapped so that a failing dismissal still lets the purchase be tracked.
            ItcState.discountOfferScreen?.dismissAllowingStateLoss()
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        val discountOffer = ItcState.discountOffer ?: return // ITC not initialized
        val discountGroups = discountOffer.groups ?: return // No eligible groups

        // Find the group this purchase belongs to
        for (group in discountGroups) {
            // Groups without discount products are skipped, and the first group listing productId
            // logs the event.
            if (group.discountProducts.isEmpty()) continue
            if (group.discountProducts.any { it.productId == productId }) {
                (ItcState.analyticsWrapper.tracker as EventTracker).trackEvent("ITC_discount_purchased", null)
                break // track at most one discounted purchase
            }
        }
    }

    fun onProductsDetailsLoaded(details: List<ProductDetails>) {
        // Set union: equal entries collapse, and earlier ones keep their place because toSet
        // preserves insertion order.
        this.productDetails = (this.productDetails.toMutableList() + details).toSet()
    }

    fun onPurchasesLoaded(purchases: List<Purchase>) {
        // Replaces the previous list wholesale, so an empty list makes checkForDiscountOffer
        // return early.
        this.purchases = purchases
    }

}
