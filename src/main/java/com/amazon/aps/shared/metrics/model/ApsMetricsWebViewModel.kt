/*
 * Carries the fields of a WebView metric event and adds them to the base event JSON under short
 * keys: session id as "sid", bid id as "bi", ad format as "af", placement as "pl" and the session
 * event payload as "wvp". Null fields are left out, and the event also requests device info.
 */
package com.amazon.aps.shared.metrics.model

import org.json.JSONException
import org.json.JSONObject

/*
data class representation of WebView metric
 */
data class ApsMetricsWebViewModel(
    var sessionId: String? = null,
    var bidId: String? = null,
    var adFormat: String? = null,
    var placement: JSONObject? = null,
    var webViewSessionEventPayload: JSONObject? = null
) : ApsMetricsEventBase() {

    override fun getJsonKeyName(): String {
        return "wv"
    }

    @Throws(JSONException::class)
    override fun toJsonObject(): JSONObject {
        // Starts from the base class JSON, so the fields added here sit beside the common event
        // fields.
        val json = super.toJsonObject()
        sessionId?.let { json.put("sid", it) }
        bidId?.let { json.put("bi", it) }
        adFormat?.let { json.put("af", it) }
        placement?.let { json.put("pl", it) }
        webViewSessionEventPayload?.let { json.put("wvp", it) }
        return json
    }

    override fun isToSendDeviceInfo(): Boolean {
        return true
    }
}
