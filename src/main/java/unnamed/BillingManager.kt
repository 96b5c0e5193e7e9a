/*
 * Wraps one BillingClient for a screen. Construction builds the client and starts connecting at
 * once. Only a successful setup calls onBillingClientSetupFinished, after which
 * queryProductDetails can be used. Purchase results come back through onPurchasesUpdated, which
 * sorts the response code into the success or failure callbacks of BillingCallbacks.
 */
package unnamed

import android.content.Context
import android.util.Log

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsResult

/**
 * The marketing promo SDK's billing connection: connects to Google Play when created, tells
 * [callbacks] once it is ready, queries product details and passes purchase updates on.
 */
class BillingManager(context: Context, private val callbacks: BillingCallbacks) : PurchasesUpdatedListener {

    /**
     * Built on the application context, so the client does not hold on to the context passed in.
     * setListener(this) routes every purchase result to onPurchasesUpdated.
     */
    val client: BillingClient = BillingClient.newBuilder(context.applicationContext)
        .setListener(this)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    /**
     * Runs during construction, so callbacks may hear onBillingClientSetupFinished any time after
     * the constructor returns. A failed setup or a later disconnect is only logged, and callbacks
     * hear of neither.
     */
    init {
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    callbacks.onBillingClientSetupFinished()
                } else {
                    Log.w(TAG, "billing setup failed: ${billingResult.responseCode}")
                }
            }

            override fun onBillingServiceDisconnected() {
                Log.w(TAG, "billing service disconnected")
            }
        })
    }

    /** Queries the details of [productIds], all of [productType]; [callback] gets the answer. */
    fun queryProductDetails(
        productIds: List<String>,
        productType: String,
        callback: (BillingResult, QueryProductDetailsResult) -> Unit
    ) {
        // Every product gets the same productType, so products of different types need separate
        // calls.
        val products = productIds.map { id ->
            QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(productType).build()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        client.queryProductDetailsAsync(params) { billingResult, result -> callback(billingResult, result) }
    }

    /**
     * OK passes the purchases on as fresh, with null turned into an empty list. A user cancel is
     * only logged, and the three connectivity codes report a network error. Any other code, such
     * as ITEM_ALREADY_OWNED, goes to onErrorDuringPurchase unchanged.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> callbacks.onPurchasesUpdated(purchases.orEmpty(), true)
            BillingClient.BillingResponseCode.USER_CANCELED -> Log.d(TAG, "purchase cancelled")
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
            BillingClient.BillingResponseCode.NETWORK_ERROR -> callbacks.onNetworkErrorDuringPurchase()
            else -> callbacks.onErrorDuringPurchase(billingResult.responseCode)
        }
    }

    private companion object {
        const val TAG = "MM_BillingManager"
    }
}
