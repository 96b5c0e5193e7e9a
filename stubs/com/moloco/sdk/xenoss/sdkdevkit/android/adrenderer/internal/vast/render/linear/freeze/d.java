// Stands in for the shrinker-merged consent SDK helper (named ...linear.freeze.d): reading a
// LiveData that must hold a value, searching and listing vendors.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze;

import androidx.lifecycle.LiveData;

import com.lansano.otpublishers.headless.cmp.ui.datamodels.m;
import com.lansano.otpublishers.headless.cmp.ui.datamodels.n;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class d {
    private d() {}

    /** The LiveData's value; throws when it has none. */
    public static <T> T j(LiveData<T> liveData) {
        T value = liveData.getValue();
        if (value == null) {
            throw new IllegalStateException("LiveData has no value");
        }
        return value;
    }

    /** The vendors whose name contains the query (case ignored); an empty query keeps all. */
    public static JSONObject m(boolean general, String query, JSONObject vendors, JSONObject source) {
        if (query == null || query.length() == 0) {
            return vendors;
        }
        JSONObject result = new JSONObject();
        String needle = query.toLowerCase(Locale.ROOT);
        try {
            Iterator<String> ids = vendors.keys();
            while (ids.hasNext()) {
                String id = ids.next();
                JSONObject vendor = vendors.getJSONObject(id);
                if (vendor.optString("name").toLowerCase(Locale.ROOT).contains(needle)) {
                    result.put(id, vendor);
                }
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return result;
    }

    /** One row per vendor: consent 1 is Grant, 0 Deny, anything else NoToggle. */
    public static List l(int kind, JSONObject vendors) {
        List<m> rows = new ArrayList<>();
        Iterator<String> ids = vendors.keys();
        while (ids.hasNext()) {
            String id = ids.next();
            JSONObject vendor = vendors.optJSONObject(id);
            int consent = vendor.optInt("consent", -1);
            n state = consent == 1 ? n.Grant : consent == 0 ? n.Deny : n.NoToggle;
            rows.add(new m(id, vendor.optString("name"), state));
        }
        return rows;
    }

    /** Whether the SDK should use offline data (the device is offline). */
    public static boolean I(android.content.Context context) {
        return !com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.s1.I(context);
    }
}
