package unnamed

import com.android.billingclient.api.Purchase

/** What [BillingManager] reports to the screen that created it. */
interface BillingCallbacks {
    /** The billing client connected; products may now be queried. */
    fun onBillingClientSetupFinished()

    /** Purchases arrived: [isFreshPurchase] for a purchase just made, false for owned ones. */
    fun onPurchasesUpdated(purchases: List<Purchase>, isFreshPurchase: Boolean)

    /** A purchase failed with the billing response [error]. */
    fun onErrorDuringPurchase(error: Int)

    /** A purchase failed because the store could not be reached. */
    fun onNetworkErrorDuringPurchase()
}
