/*
 * Holds a product id, read from the androidProductId key, and its discount percentage.
 */
package io.torverel.marketing.promo.model

import com.google.gson.annotations.SerializedName as JsonName

data class Product(
    @JsonName("androidProductId")
    val productId: String?,
    val discountPercentage: Int,
)
