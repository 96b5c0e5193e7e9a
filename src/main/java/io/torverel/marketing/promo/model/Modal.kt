/*
 * Describes a promotional modal read from JSON with Gson. fromJson turns a JSON string into a
 * Modal, and hasDisclaimer reports whether the disclaimer has non-empty text.
 */
package io.torverel.marketing.promo.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName as JsonName

data class Modal(
    val name: String?,
    @JsonName("message_id")
    val messageId: String?,
    @JsonName("on_shown_event")
    val onCloseIvoryEvent: String?,
    val id: String?,
    val campaignName: String?,
    val backgroundGradient: Gradient?,
    val close: ModalButton?,
    val image: Image?,
    val header: Text?,
    val title: Text,
    val subtitle: Text?,
    val button: ModalButton,
    val button2: ModalButton?,
    val disclaimer: Text?,
) {
    companion object {
        /**
         * Any exception thrown by Gson, such as one from malformed JSON, is caught here, so
         * callers get null instead of an error.
         */
        fun fromJson(json: String): Modal? {
            return try {
                Gson().fromJson(json, Modal::class.java)
            } catch (exception: Exception) {
                null
            }
        }
    }
    val hasDisclaimer: Boolean
        get() = disclaimer?.text != null && disclaimer.text.isNotEmpty()

}
