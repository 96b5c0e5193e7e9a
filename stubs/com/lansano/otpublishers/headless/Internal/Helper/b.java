// Stands in for the consent SDK's IAB helper; holds the context.
package com.lansano.otpublishers.headless.Internal.Helper;

import android.content.Context;

public final class b {
    public final Context context;

    public b(Context context) {
        this.context = context;
    }

    /** The purpose (group) that lists this SDK, from the stored purposes; null when none does. */
    public String getGroupId(String sdkId) {
        try {
            org.json.JSONArray groups = new org.json.JSONArray(context.getSharedPreferences(
                    com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK.PREFERENCES, 0)
                    .getString("OT_CMP_PC_GROUPS", "[]"));
            for (int i = 0; i < groups.length(); i++) {
                org.json.JSONObject group = groups.getJSONObject(i);
                org.json.JSONArray sdks = group.optJSONArray("Sdks");
                for (int j = 0; sdks != null && j < sdks.length(); j++) {
                    if (sdkId.equals(sdks.getJSONObject(j).optString("SdkId"))) {
                        return group.optString("CustomGroupId");
                    }
                }
            }
        } catch (org.json.JSONException e) {
            return null;
        }
        return null;
    }
}
