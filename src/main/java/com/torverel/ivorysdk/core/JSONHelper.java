/*
 * Converts JSON text or a JSONObject into an Android Bundle, key by key. JsonStringToBundle chains
 * the steps: JsonStringToJson parses, then JsonToBundle runs with nestedAsText set. As a result,
 * nested objects and arrays arrive as their JSON strings rather than as sub-Bundles. All members
 * are static and share no state.
 */
package com.torverel.ivorysdk.core;

import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Turns the JSON that the core passes around into the Bundles the Android SDKs take.
 */
public final class JSONHelper {
    private JSONHelper() {}

    /** Parses a JSON object; with emptyAsObject, null or empty text gives an empty object. */
    public static JSONObject JsonStringToJson(String json, boolean emptyAsObject) throws JSONException {
        if (emptyAsObject && (json == null || json.isEmpty())) {
            return new JSONObject();
        }
        return new JSONObject(json);
    }

    public static Bundle JsonStringToBundle(String json, boolean emptyAsObject) throws JSONException {
        return JsonToBundle(JsonStringToJson(json, emptyAsObject), true);
    }

    /**
     * Strings, booleans, whole numbers (as long) and other numbers (as double) keep their type;
     * nested objects and arrays become their JSON text when nestedAsText, otherwise nested
     * objects become Bundles and arrays their JSON text. Nulls are left out.
     */
    public static Bundle JsonToBundle(JSONObject json, boolean nestedAsText) throws JSONException {
        Bundle bundle = new Bundle();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = json.get(key);
            if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer || value instanceof Long) {
                bundle.putLong(key, ((Number) value).longValue());
            } else if (value instanceof Number) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof JSONObject && !nestedAsText) {
                bundle.putBundle(key, JsonToBundle((JSONObject) value, false));
            } else if (value instanceof JSONObject || value instanceof JSONArray) {
                bundle.putString(key, value.toString());
            }
        }
        return bundle;
    }
}
