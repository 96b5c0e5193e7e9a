/*
 * Process-wide holder of the enforce config; getInstance returns the one instance, whatever
 * context is passed.
 */
package unnamed

import android.content.Context

/**
 * The products the subscriptions engine's debug menu can enforce. Null config: no products are
 * known to enforce, and the menu does not open.
 */
class ProductEnforce private constructor() {
    class Config(val discountProductIds: List<String>)

    /**
     * Null until it is assigned.
     */
    var config: Config? = null

    companion object {
        private val instance = ProductEnforce()

        @JvmStatic
        fun getInstance(context: Context): ProductEnforce = instance
    }
}
