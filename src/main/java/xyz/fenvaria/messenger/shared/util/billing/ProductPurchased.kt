/*
 * Wraps one reported purchase with its product data and works out when its paid period ends;
 * isBetterThan uses those ends to choose between purchases. Nothing is cached, so each read of the
 * expiry is worked out again against the current clock.
 */
package xyz.fenvaria.messenger.shared.util.billing

/**
 * A purchase that Play reported and that names one of our products.
 */
class ProductPurchased(
    val productType: ProductType,
    val productId: String,
    val purchaseTime: Long,
    val productData: ProductAvailable,
) {

    /** The end of the period that is paid now; 1 for a lifetime purchase, as the account stores it. */
    val expirationDateTimestamp: Long
        get() = calculateExpirationDateTimestamp(productData, purchaseTime)

    /** A lifetime purchase beats any subscription; between subscriptions the later expiry wins. */
    fun isBetterThan(other: ProductPurchased): Boolean {
        val thisLifetime = ProductAvailable.isLifeTime(productData)
        val otherLifetime = ProductAvailable.isLifeTime(other.productData)
        return when {
            // When exactly one of the two is lifetime, that one wins; two lifetimes tie, so
            // neither beats the other, and equal subscription expiries also return false.
            thisLifetime != otherLifetime -> thisLifetime
            thisLifetime -> false
            else -> expirationDateTimestamp > other.expirationDateTimestamp
        }
    }

    override fun toString() = "ProductPurchased($productId, $purchaseTime)"

    companion object {
        /**
         * Play lists a subscription while it renews and keeps its first purchase time, so the paid
         * period is the first one, counted from the purchase time, that ends after now.
         */
        @JvmStatic
        fun calculateExpirationDateTimestamp(productData: ProductAvailable, purchaseTime: Long): Long {
            if (ProductAvailable.isLifeTime(productData)) {
                return 1
            }
            val now = System.currentTimeMillis()
            var expiration = productData.period.addTo(purchaseTime)
            // Example: a weekly plan bought 20 days ago gives +7 and +14 days, both past, then +21
            // days, which is returned. A period that added nothing would never leave this loop.
            while (expiration <= now) {
                expiration = productData.period.addTo(expiration)
            }
            return expiration
        }
    }
}
