/*
 * Connects marketing promos to the app's billing and premium state for the main screen. attach
 * records this object as the host and registers it with MarketingPromoHelper. From then on, a
 * promo's buy or restore request goes to this object's BillingProcessorHelper, whose
 * owned-purchases callback updates premium. detach unregisters the listener and ends the billing
 * helper, so it belongs at the end of the screen's use.
 */
package xyz.fenvaria.messenger.shared.marketingpromo

import android.app.Activity

import com.android.billingclient.api.ProductDetails
import com.torverel.ivorysdk.core.Ivory_Java

import io.torverel.marketing.promo.MM_MarketingPromo

import xyz.fenvaria.messenger.logger.Alog
import xyz.fenvaria.messenger.premium.PremiumHelper
import xyz.fenvaria.messenger.shared.service.jobs.PremiumExpirationCheckWork
import xyz.fenvaria.messenger.shared.util.billing.BillingProcessorHelper
import xyz.fenvaria.messenger.shared.util.billing.ProductPurchased

/**
 * The app's side of the marketing promos while [activity] is the main screen: a promo's buy and
 * restore buttons go to the app's billing, whose answer updates premium as the purchase screen's
 * does, and a promo's Ivory events go to Ivory. One screen hosts them at a time: attaching a new
 * host detaches the one before.
 */
class MarketingPromoPurchases(private val activity: Activity) :
    MM_MarketingPromo.EventsListener, BillingProcessorHelper.IBillingProcessorHelperCallbacks {

    /**
     * Created with the object and given this as its callbacks, so billing results come back to the
     * overrides below.
     */
    private val billingHelper = BillingProcessorHelper(activity, this)

    fun attach() {
        // The previous host is detached, billing helper included, before this one is stored and
        // registered.
        active?.detach()
        active = this
        MarketingPromoHelper.registerListener(this)
    }

    fun detach() {
        // The identity check stops a late detach of an older host from clearing a newer one.
        if (active === this) active = null
        MarketingPromoHelper.unregisterListener(this)
        billingHelper.onDestroy()
    }

    override fun onPurchase(productId: String) {
        Alog.addLogMessage(TAG, "promo purchase $productId")
        billingHelper.purchase(productId)
    }

    override fun onPreparePurchase(productId: String) {
    }

    override fun onRestorePurchase() {
        Alog.addLogMessage(TAG, "promo restore")
        billingHelper.queryPurchases()
    }

    override fun emitIvoryEvent(event: String) {
        Ivory_Java.Instance.Events.Emit(event)
    }

    override fun onPurchaseCancelled() {
    }

    /** [refresh] marks a purchase Play just completed; otherwise the owned purchases were loaded. */
    override fun onOwnedPurchasesLoaded(purchased: List<ProductPurchased>, refresh: Boolean) {
        if (refresh) {
            PremiumHelper.onPremiumPurchased(activity, purchased)
        } else {
            PremiumHelper.onPremiumRestored(activity, purchased)
            // With Play's purchases known, premium whose time has run out is marked expired.
            PremiumExpirationCheckWork.forceScheduleWithDelay(activity, 0)
        }
    }

    override fun onInAppPurchaseDetailLoaded(productDetails: ProductDetails) {
    }

    private companion object {
        const val TAG = "MarketingPromo"
        /**
         * Shared across instances; it keeps the current host, and through it the host's activity,
         * referenced until that host detaches.
         */
        var active: MarketingPromoPurchases? = null
    }
}
