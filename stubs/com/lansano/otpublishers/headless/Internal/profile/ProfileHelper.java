// Stands in for the consent SDK's profile registry: the preference key of a profile id, kept in
// the SDK's profile map ("OT_PROFILE_ID_MAP"); the default profile's key otherwise.
package com.lansano.otpublishers.headless.Internal.profile;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileHelper {
    private final Context context;

    public ProfileHelper(Context context) {
        this.context = context;
    }

    public String findProfileKey(String profileId) {
        String map = context.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0)
                .getString("OT_PROFILE_ID_MAP", "{}");
        try {
            String key = new JSONObject(map).optString(profileId, "");
            return key.length() == 0 ? null : key;
        } catch (JSONException e) {
            return null;
        }
    }

    public String getDefaultProfileKey() {
        return "OT_DEFAULT_PROFILE";
    }
}
