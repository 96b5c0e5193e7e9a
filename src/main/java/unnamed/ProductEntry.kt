package unnamed

/** One choice of the subscriptions engine's debug menu: a product to enforce, or none. */
data class ProductEntry(val id: Int, val title: String, val productId: String?)
