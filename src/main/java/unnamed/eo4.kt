/*
 * Used as a Gson deserializer for a feature list, it hands the raw JSON, target type and context
 * to Promo.parseFeatures together with its own Gson instance, and returns that list.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import io.torverel.marketing.promo.model.Feature
import io.torverel.marketing.promo.model.Promo

import java.lang.reflect.Type

/**
 * Reads a promo's "features", which the server sends as an object of feature objects, into the
 * promo's list of features (see [Promo.parseFeatures]).
 */
class eo4(private val gson: Gson) : JsonDeserializer<List<Feature>> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext): List<Feature> =
        Promo.parseFeatures(gson, json, typeOfT, context)
}
