/*
 * Holds the content of a promo screen and builds it from a JSON string with Gson. fromJson
 * registers eo4 for List and turns any parse failure into null. parseFeatures maps a JSON object
 * of feature entries into Feature values, reading each image with the Gson it is given.
 */
package io.torverel.marketing.promo.model

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.Type
import unnamed.eo4
import com.google.gson.annotations.SerializedName as ha5
import com.google.gson.JsonDeserializationContext as l23
import com.google.gson.JsonElement as m23

/**
 * Gson can leave title null when its key is absent, despite the non-null type.
 */
data class Promo(
    val name: String?,
    @ha5("message_id")
    val messageId: String?,
    @ha5("on_shown_event")
    val onCloseIvoryEvent: String?,
    val id: String?,
    val campaignName: String?,
    val backgroundGradient: Gradient?,
    val close: Button?,
    val restore: Button?,
    val header: Image?,
    val bottomContainer: ColorContainer?,
    val title: Text,
    val subtitle: Text?,
    val features: List<Feature>?,
    val promoTitle: Text?,
    val promoSubtitle: Text?,
    val promoSubtitlePromoPrice: ColorContainer?,
    val promoSubtitleRegularPrice: ColorContainer?,
    val promoButton: Button?,
    val promoProduct: Product?,
    val legalInfo: Text?,
    val termsOfService: Text?,
    val privacyPolicy: Text?,
    val legalInfoLinks: ColorContainer?,
) {

    companion object {

        fun fromJson(promoJson: String): Promo? {
            val gson = Gson()
            // The plain Gson handed to eo4 has no custom adapters of its own.
            val builder = GsonBuilder().registerTypeAdapter(List::class.java, eo4(gson))

            return try {
                builder.create().fromJson(promoJson, Promo::class.java)
            } catch (e: Exception) {
                null
            }
        }

        // Turns each entry of the features object into a Feature with title, subtitle and image.
        fun parseFeatures(
            gson: Gson,
            m: m23,
            type: Type?,
            l: l23
        ): List<Feature> {
            // Entry keys are dropped, and features keep the object's order.
            return m.asJsonObject.asMap().entries.map { entry ->
                entry.value.asJsonObject.asMap().let {
                    // getValue throws on a missing title or subtitle, which fails the whole list.
                    val title = it.getValue("title").asString
                    val subtitle = it.getValue("subtitle").asString
                    // A missing image makes it["image"] null, so image becomes null.
                    val image = gson.fromJson(it["image"], ImageInfo::class.java)

                    Feature(title = title, subtitle = subtitle, image = image)
                }
            }
        }
    }
}
