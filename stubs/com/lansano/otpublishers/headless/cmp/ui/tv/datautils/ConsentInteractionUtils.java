// Stands in for the consent SDK's TV interaction data: what a dismissal reports with its
// interaction (the screen's UI type).
package com.lansano.otpublishers.headless.cmp.ui.tv.datautils;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConsentInteractionUtils {
    private ConsentInteractionUtils() {}

    public static JSONObject getInteractionData() {
        JSONObject data = new JSONObject();
        try {
            data.put("uiType", "TV");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return data;
    }
}
