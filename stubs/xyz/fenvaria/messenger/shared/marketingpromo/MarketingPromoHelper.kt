/*
 * TEMPORARY smallest version of the first-commit MarketingPromoHelper (owned by the "marketing"
 * job; the real file is src/main/java/xyz/fenvaria/messenger/shared/marketingpromo/ and stays
 * excluded until the marketing SDK it needs is built). Only the two calls PremiumHelper makes.
 * Delete this file when the real one comes into the build.
 */
package xyz.fenvaria.messenger.shared.marketingpromo

import xyz.fenvaria.messenger.logger.Alog

object MarketingPromoHelper {
    private const val TAG = "MarketingPromoHelper"

    fun premiumStatusChanged(isSubscriber: Boolean) {
        Alog.addLogMessage(TAG, "premiumStatusChanged: $isSubscriber")
    }

    fun productPurchased(productId: String?) {
        Alog.addLogMessage(TAG, "productPurchased: $productId")
    }
}
