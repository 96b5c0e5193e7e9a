/*
 * Gson model of a button's look and action. The JSON keys color and buttonColor fill textColor and
 * backgroundColor.
 */
package io.torverel.marketing.promo.model

import com.google.gson.annotations.SerializedName

data class Button(
    val action: String?,
    val actionUrl: String?,
    val text: String?,
    @SerializedName("color")
    val textColor: String?,
    val image: ImageInfo?,
    @SerializedName("buttonColor")
    val backgroundColor: String?,
    val backgroundGradient: Gradient?,
    val cornerRadius: Int?
) {
    companion object {
        /**
         * Lists the known action strings, but the action field stays a raw String.
         */
        enum class Action(val value: String) {
            OPEN_URL("openUrl"),
            PURCHASE_PRODUCT("openPaymentTray")
        }
    }
}
