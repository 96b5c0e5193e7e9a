/*
 * Writes each account-server call and its arguments to the app's log under the ApiUtils tag;
 * neither call returns a result or touches stored account state.
 */
package xyz.fenvaria.messenger.api.implementation

import xyz.fenvaria.messenger.logger.Alog

/**
 * Calls to the app's account server. No server is configured in this build: each call is logged.
 */
object ApiUtils {
    private const val TAG = "ApiUtils"

    fun recordNewPurchase(productId: String) {
        Alog.addLogMessage(TAG, "recordNewPurchase: $productId")
    }

    fun updateSubscription(accountId: String?, subscriptionType: Int, expirationDate: Long) {
        Alog.addLogMessage(TAG, "updateSubscription: $accountId $subscriptionType $expirationDate")
    }
}
