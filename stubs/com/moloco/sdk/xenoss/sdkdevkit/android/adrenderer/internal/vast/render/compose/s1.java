// Stands in for the shrinker-merged consent SDK helper (named ...render.compose.s1): reading
// JSON strings with a default and the stored consent map.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import android.content.SharedPreferences;

import org.json.JSONObject;

public final class s1 {
    private s1() {}

    /** The string under key, or the default when it is absent or null. */
    public static String t(JSONObject json, String key, String defaultValue) {
        if (json == null || !json.has(key) || json.isNull(key)) {
            return defaultValue;
        }
        return json.optString(key, defaultValue);
    }

    /** The saved purpose consent map (JSON), read from the first preferences that hold one. */
    public static String r(SharedPreferences preferences, SharedPreferences fallback) {
        String map = preferences.getString("OT_CMP_CONSENT_STATUS_MAP", null);
        return map != null ? map : fallback.getString("OT_CMP_CONSENT_STATUS_MAP", null);
    }
}
