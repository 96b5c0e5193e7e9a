/*
 * Gson model whose JSON key "android" fills the url property.
 */
package io.torverel.marketing.promo.model

import com.google.gson.annotations.SerializedName

data class ActionUrl(
    @SerializedName("android")
    val url: String?
)
