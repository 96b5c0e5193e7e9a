/*
 * id, title and productId are aliases of the components, so equals, copy and destructuring all
 * work on first, second and third.
 */
package unnamed

/**
 * The shrinker's three-value tuple: an order or id, a value and a flag or product. The debug menu
 * of the subscriptions engine reads it as id, title and product id.
 */
data class ProductEntry<B, C>(val first: Int, val second: B, val third: C) {
    val id: Int get() = first
    val title: B get() = second
    val productId: C get() = third
}
