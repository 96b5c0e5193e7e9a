/*
 * Holds one process-wide event metric configuration, read lazily from shared preferences and
 * parsed once into a map from event name to its set of payload strings. getInstance uses
 * double-checked locking on a volatile field, and reset clears it so the next getInstance reads
 * preferences again. A failed read or parse falls back to an empty JSONObject, so containsEvent
 * and payloadContains then return false for every input.
 */
package com.amazon.aps.ads.metrics

import com.amazon.aps.ads.ApsLog
import com.amazon.device.ads.DtbSharedPreferences
import org.json.JSONArray
import org.json.JSONObject

/**
 * Parsed event metric configuration, read from the SDK's shared preferences.
 * Maps each event name to the set of payload values configured for it.
 */
class ApsEventMetricConfig private constructor(configJson: String?) {

    private val config = parseJson(configJson)
    /**
     * Must stay after config, because property initializers run in declaration order and
     * parseEvents reads the parsed config.
     */
    private val events = parseEvents(config)

    fun getConfig(): JSONObject {
        return config
    }

    fun containsEvent(key: String): Boolean {
        return events.containsKey(key)
    }

    fun payloadContains(name: String, payloadValue: String): Boolean {
        // An unknown event yields null, which `== true` turns into false.
        return events[name]?.contains(payloadValue) == true
    }

    private fun parseJson(configJson: String?): JSONObject {
        return try {
            // A null string becomes "", which JSONObject rejects, so the catch returns an empty
            // config.
            JSONObject(configJson ?: "")
        } catch (e: Throwable) {
            ApsLog.e(TAG, "Failed to parse event metric config, defaulting to empty JSONObject")
            JSONObject()
        }
    }

    private fun parseEvents(config: JSONObject): Map<String, Set<String>> {
        val parsedEvents = mutableMapOf<String, Set<String>>()
        config.optJSONArray(KEY_EVENT)?.let { eventsArray ->
            for (index in 0 until eventsArray.length()) {
                // Array entries that are not objects, or objects without a "name", are skipped.
                eventsArray.optJSONObject(index)?.let { eventJson ->
                    eventJson.optString(KEY_NAME, null)?.let { eventName ->
                        val payload = eventJson.optJSONArray(KEY_PAYLOAD)
                        val payloadValues = mutableSetOf<String>()
                        payload?.let {
                            for (innerIndex in 0 until payload.length()) {
                                // Non-string values are stored in their string form, so
                                // {"name":"a","payload":["x",1]} maps "a" to {"x","1"}.
                                payloadValues.add(payload.optString(innerIndex))
                            }
                        }
                        // A later entry with the same name replaces an earlier one; an event
                        // without a payload array maps to an empty set, so containsEvent is true
                        // while payloadContains is false.
                        parsedEvents[eventName] = payloadValues
                    }
                }
            }
        }
        return parsedEvents
    }

    companion object {
        private val TAG = "ApsEventMetricConfig"
        private const val KEY_EVENT = "event"
        private const val KEY_NAME = "name"
        private const val KEY_PAYLOAD = "payload"

        @Volatile
        private var instance: ApsEventMetricConfig? = null

        @JvmStatic
        fun getInstance(): ApsEventMetricConfig =
            instance ?: synchronized(this) {
                // The second check under the lock stops two threads that both saw null from each
                // building an instance.
                instance ?: ApsEventMetricConfig(readConfigString()).also { instance = it }
            }

        @JvmStatic
        fun reset() {
            synchronized(this) { instance = null }
        }

        private fun readConfigString(): String? =
            try {
                DtbSharedPreferences.getInstance().getEventMetricConfig()
            } catch (e: Throwable) {
                ApsLog.e(TAG, "Failed to read event metric config from shared preferences")
                null
            }
    }
}
