// Stands in for the shrinker-merged consent SDK helper (named com.moloco.sdk.acm.eventprocessing.c):
// the purpose (group) ids of the stored preference centre groups.
// Under the same name it also stands in for the shrinker-merged consent SDK holder (named com.moloco.sdk.acm.eventprocessing.c)
// that carries the preference-centre data (d_3) and the filter's built UI property (c) into the
// SDK list filter's adapter, and the group helper (o) that picks the purposes the SDK filter lists.
// As the shrinker-merged callbacks picked by kind (first, second): kind 18, the TV preference
// centre's data has loaded; its progress bar goes and the screen is drawn.
package com.moloco.sdk.acm.eventprocessing;

import android.view.View;

import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.PreferenceCenterTvFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONException;

public final class c implements Function0<Unit> {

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

    public final int kind;
    public Object c;
    public Object d_3;

    public final Object first;
    public final Object second;

    public c(int kind) {
        this(kind, null, null);
    }

    public c(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke() {
        if (kind == 18) {
            PreferenceCenterTvFragment fragment = (PreferenceCenterTvFragment) first;
            if (fragment.isAdded() && fragment.getView() != null) {
                fragment.renderPreferenceCenter((View) second);
            }
        }
        return Unit.INSTANCE;
    }

    /** The purposes (and sub-purposes) that have SDKs, so each filter row narrows the SDK list. */
    public static JSONArray o(JSONArray groups) {
        JSONArray result = new JSONArray();
        try {
            for (int i = 0; i < groups.length(); i++) {
                JSONObject group = groups.getJSONObject(i);
                JSONArray sdks = group.optJSONArray("Sdks");
                if (sdks != null && sdks.length() > 0) {
                    result.put(group);
                }
                JSONArray children = group.optJSONArray("children");
                for (int j = 0; children != null && j < children.length(); j++) {
                    JSONObject child = children.getJSONObject(j);
                    JSONArray childSdks = child.optJSONArray("Sdks");
                    if (childSdks != null && childSdks.length() > 0) {
                        result.put(child);
                    }
                }
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return result;
    }
}
