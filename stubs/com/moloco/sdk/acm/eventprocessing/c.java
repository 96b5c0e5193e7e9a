// Stands in for the shrinker-merged consent SDK helper (named com.moloco.sdk.acm.eventprocessing.c):
// the purpose (group) ids of the stored preference centre groups.
package com.moloco.sdk.acm.eventprocessing;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class c {
    private c() {}

    /** The CustomGroupId of each group, in order. */
    public static List<String> h(JSONArray groups) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; groups != null && i < groups.length(); i++) {
            JSONObject group = groups.optJSONObject(i);
            if (group != null && group.has("CustomGroupId")) {
                ids.add(group.optString("CustomGroupId"));
            }
        }
        return ids;
    }
}
