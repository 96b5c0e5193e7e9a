/*
 * Caches Play's product details by product id for the life of the process. A later result for the
 * same id replaces the earlier one, and both accessors lock the object because the map itself is
 * not synchronized.
 */
package xyz.fenvaria.messenger.shared.util.billing

import com.android.billingclient.api.ProductDetails

/**
 * The product details that Play returned in this process, by product id.
 */
object ProductDetailsStore {
    private val products = mutableMapOf<String, ProductDetails>()

    @Synchronized
    fun addProduct(details: ProductDetails) {
        products[details.productId] = details
    }

    @Synchronized
    fun getProduct(productId: String): ProductDetails? = products[productId]
}
