/*
 * Callbacks from the discount offer screen to the host app. loadProductDetails answers through the
 * onProductsLoaded callback rather than a return value.
 */
package unnamed

import com.android.billingclient.api.ProductDetails

/** The host app's side of the ITC discount offer: purchase, restore, styling and prices. */
interface PurchaseClickListener {
    fun onDiscountOfferDismissed()

    fun onPurchaseClicked(productId: String)

    fun onRestoreClicked()

    fun discountOfferStyle(): (DiscountOfferBinding) -> Unit

    fun loadProductDetails(productIds: List<String>, onProductsLoaded: (List<ProductDetails>) -> Unit)
}
