// Stands in for the shrinker-merged consent SDK helper (named ...render.compose.s1): reading
// JSON strings with a default, the stored consent map, colours, layout direction and network.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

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

    /** The colour the string names, or the default when it is empty or not a colour. */
    public static int b(int defaultColor, String color) {
        if (color == null || color.length() == 0) {
            return defaultColor;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return defaultColor;
        }
    }

    /** Whether the layout runs right to left. */
    public static boolean G(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /** Whether the device is online. */
    public static boolean I(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
