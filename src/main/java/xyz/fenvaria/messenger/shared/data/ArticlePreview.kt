/*
 * Parses the JSON data of a link preview message into four nullable fields, each read by its own
 * key.
 */
package xyz.fenvaria.messenger.shared.data

import org.json.JSONException
import org.json.JSONObject

/**
 * A web link preview, stored as the JSON data of a MEDIA_ARTICLE message.
 */
class ArticlePreview(val title: String?, val description: String?, val imageUrl: String?, val webUrl: String?) {

    companion object {
        /** Null when the data is not a preview's JSON. */
        fun build(data: String): ArticlePreview? {
            return try {
                val json = JSONObject(data)
                // optString with a null fallback leaves a field null when its key is absent, so a
                // preview without an image still builds; only text that is not a JSON object gives
                // null.
                ArticlePreview(json.optString("title", null), json.optString("description", null),
                        json.optString("image_url", null), json.optString("web_url", null))
            } catch (e: JSONException) {
                null
            }
        }
    }
}
