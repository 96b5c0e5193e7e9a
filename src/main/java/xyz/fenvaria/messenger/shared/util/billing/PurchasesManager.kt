/*
 * Keeps the last reported purchases in process memory and answers whether any of them still grants
 * access; each assignment of the list also stamps lastLoadedAt.
 */
package xyz.fenvaria.messenger.shared.util.billing

/**
 * The purchases that Play last reported for this user, kept for the process.
 */
object PurchasesManager {

    /** When the owned purchases were last stored; 0 until the first load. */
    var lastLoadedAt = 0L
        private set

    var ownedPurchases: List<ProductPurchased> = emptyList()
        set(value) {
            // A copy is kept, so later changes to the caller's list do not show here.
            field = value.toList()
            lastLoadedAt = System.currentTimeMillis()
        }

    /** True while any owned purchase is lifetime or still paid for. */
    val hasValidPurchase: Boolean
        get() = ownedPurchases.any {
            ProductAvailable.isLifeTime(it.productData) ||
                it.expirationDateTimestamp > System.currentTimeMillis()
        }
}
