/*
 * Returns the JSONObject stored under a key. If the key is absent or holds a non-object value, it
 * first puts a new empty object there and returns that one.
 */
package org.chromium.net;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.JsonFormatter;

public abstract class JsonUtil {
    public static JSONObject getOrCreateObject(final String key, final JSONObject json) {
        var existing = json.optJSONObject(key);
        if (existing == null) {
            existing = new JSONObject();
            try {
                json.put(key, existing);
            } catch (JSONException e) {
                throw new IllegalArgumentException(
                        JsonFormatter.concat("Failed adding a default object for key [", key, "]"), e);
            }
            return existing;
        } else {
            return existing;
        }
    }
}
