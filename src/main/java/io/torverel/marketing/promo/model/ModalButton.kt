/*
 * Describes a modal button read from JSON, with its colors, image and action. The nested Action
 * enum lists the known action strings.
 */
package io.torverel.marketing.promo.model

import com.google.gson.annotations.SerializedName as JsonName

data class ModalButton(
    val action: String?,
    val actionUrl: ActionUrl?,
    val text: String?,
    @JsonName("color")
    val textColor: String?,
    val image: ImageInfo?,
    @JsonName("buttonColor")
    val backgroundColor: String?,
    val backgroundGradient: Gradient?,
    val cornerRadius: Int?,
) {
    companion object {
        enum class Action(
            val value: String,
        ) {
            OPEN_URL("openUrl"),
            OPEN_DEEPLINK("openDeeplink"),
            /**
             * The JSON string differs from the constant name: a purchase is written as
             * openPaymentTray.
             */
            PURCHASE_PRODUCT("openPaymentTray"),
        }
    }
}
