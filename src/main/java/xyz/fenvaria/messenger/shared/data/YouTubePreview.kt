/*
 * Parses a video preview message's JSON data into title, thumbnail and url; build returns null
 * only when the string is not a JSON object, and a missing key just leaves that field null.
 */
package xyz.fenvaria.messenger.shared.data

import org.json.JSONException
import org.json.JSONObject

/**
 * A YouTube video preview, stored as the JSON data of a MEDIA_YOUTUBE_V2 message.
 */
class YouTubePreview(val title: String?, val thumbnail: String?, val url: String?) {

    companion object {
        /** Null when the data is not a preview's JSON. */
        fun build(data: String): YouTubePreview? {
            return try {
                val json = JSONObject(data)
                YouTubePreview(json.optString("title", null), json.optString("thumbnail", null),
                        json.optString("url", null))
            } catch (e: JSONException) {
                null
            }
        }
    }
}
