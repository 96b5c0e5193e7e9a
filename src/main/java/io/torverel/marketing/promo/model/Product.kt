package io.torverel.marketing.promo.model

import unnamed.JsonName

data class Product(
    @JsonName("androidProductId")
    val productId: String?,
    val discountPercentage: Int,
)
