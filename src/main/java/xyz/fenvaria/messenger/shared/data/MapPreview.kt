/*
 * Parses a shared location's JSON data into latitude and longitude, kept as strings; a missing key
 * leaves its field null, and text that is not a JSON object gives no preview.
 */
package xyz.fenvaria.messenger.shared.data

import org.json.JSONException
import org.json.JSONObject

/**
 * A shared location, stored as the JSON data of a MEDIA_MAP message.
 */
class MapPreview(val latitude: String?, val longitude: String?) {

    companion object {
        /** Null when the data is not a location's JSON. */
        fun build(data: String): MapPreview? {
            return try {
                val json = JSONObject(data)
                MapPreview(json.optString("latitude", null), json.optString("longitude", null))
            } catch (e: JSONException) {
                null
            }
        }
    }
}
