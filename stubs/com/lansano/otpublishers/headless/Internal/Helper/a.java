// Stands in for the consent SDK's vendor filter helper: narrows a vendor list (keyed by vendor id)
// to the vendors that serve at least one of the selected purposes (the map's keys).
package com.lansano.otpublishers.headless.Internal.Helper;

import android.content.Context;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class a {
    public final Context context;

    public a(Context context, int kind) {
        this.context = context;
    }

    public static JSONObject b(Map selectedPurposes, JSONObject vendors) {
        JSONObject result = new JSONObject();
        if (vendors == null) {
            return result;
        }
        try {
            Iterator<String> ids = vendors.keys();
            while (ids.hasNext()) {
                String id = ids.next();
                JSONObject vendor = vendors.getJSONObject(id);
                JSONArray purposes = vendor.optJSONArray("purposes");
                for (int i = 0; purposes != null && i < purposes.length(); i++) {
                    if (selectedPurposes.containsKey(purposes.getString(i))) {
                        result.put(id, vendor);
                        break;
                    }
                }
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return result;
    }
}
