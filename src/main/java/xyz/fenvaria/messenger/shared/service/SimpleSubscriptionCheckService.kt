/*
 * Runs a one-off query for owned purchases on a billing helper built on the application context.
 * The first answer, either a purchase list or a failure code, ends the check by releasing that
 * helper. Purchases go to PremiumHelper.onPremiumRestored. A failed query is only logged and
 * leaves premium as it was.
 */
package xyz.fenvaria.messenger.shared.service

import android.content.Context
import com.android.billingclient.api.ProductDetails
import xyz.fenvaria.messenger.logger.Alog
import xyz.fenvaria.messenger.premium.PremiumHelper
import xyz.fenvaria.messenger.shared.util.billing.BillingProcessorHelper
import xyz.fenvaria.messenger.shared.util.billing.ProductPurchased

/**
 * Checks the subscription against the purchases Play reports: asks for the owned purchases and
 * hands them to the restore, which brings premium back only for purchases Play actually lists.
 */
object SimpleSubscriptionCheckService {
    private const val TAG = "SimpleSubscriptionCheck"

    @JvmStatic
    fun runNow(context: Context, reason: String) {
        Alog.addLogMessage(TAG, "runNow: $reason")
        val appContext = context.applicationContext
        // Declared before it is assigned so that the callbacks below can reach the helper and
        // release it.
        var helper: BillingProcessorHelper? = null
        helper = BillingProcessorHelper(appContext, object : BillingProcessorHelper.IBillingProcessorHelperCallbacks {
            // Cancellation and product details have no part in a purchases query, so these
            // callbacks do nothing.
            override fun onPurchaseCancelled() {}

            override fun onInAppPurchaseDetailLoaded(productDetails: ProductDetails) {}

            override fun onOwnedPurchasesLoaded(purchased: List<ProductPurchased>, refresh: Boolean) {
                PremiumHelper.onPremiumRestored(appContext, purchased)
                helper?.onDestroy()
            }

            override fun onOwnedPurchasesQueryFailed(errorCode: Int) {
                Alog.addLogMessage(TAG, "owned purchases query failed: $errorCode")
                helper?.onDestroy()
            }
        })
    }
}
