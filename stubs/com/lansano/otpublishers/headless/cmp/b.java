// Stands in for the consent SDK's group helper: the SDKs of the purposes (groups) whose ids are
// selected (of all purposes when none is), each carrying its group's toggle status (-1 for
// always-active groups).
package com.lansano.otpublishers.headless.cmp;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class b {
    private b() {}

    public static JSONArray b(JSONArray groups, List groupIds) {
        JSONArray result = new JSONArray();
        try {
            for (int i = 0; i < groups.length(); i++) {
                JSONObject group = groups.getJSONObject(i);
                if (!groupIds.isEmpty() && !groupIds.contains(group.optString("CustomGroupId"))) {
                    continue;
                }
                int toggle = "always active".equalsIgnoreCase(group.optString("Status")) ? -1 : 1;
                JSONArray sdks = group.optJSONArray("Sdks");
                for (int j = 0; sdks != null && j < sdks.length(); j++) {
                    JSONObject sdk = new JSONObject(sdks.getJSONObject(j).toString());
                    sdk.put("toggleStatus", toggle);
                    result.put(sdk);
                }
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return result;
    }
}
