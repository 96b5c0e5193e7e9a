// Stands in for the shrinker-merged consent SDK group helper (named cmp.ui.helper.i): the purposes
// that the TV vendor filter lists.
package com.lansano.otpublishers.headless.cmp.ui.helper;

import org.json.JSONArray;

public final class i {
    private i() {}

    public static JSONArray e(JSONArray groups) {
        return UiHelper.filterGroups(groups);
    }
}
