/*
 * Click listener that, for one row bound to holder g, reads the group's parent and groupId from
 * its JSON and passes them to callback.e together with the checked state of one of the holder's
 * three switches. The action code fixed at construction picks both the switch and the trailing
 * flag: 0 reads k and passes true, 1 reads j and any other value reads l, both of these passing
 * false. If the parent key is missing, the click is logged through com.appsflyer.internal.h.o and
 * ends without calling the callback.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

public final class f implements View.OnClickListener {
    /**
     * Action code; any value other than 0 or 1 falls through to the default branch.
     */
    public final int b;
    public final h c;
    public final JSONObject d;
    public final g e;

    public f(int i, g holder, h callback, JSONObject group) {
        this.b = i;
        this.c = callback;
        this.d = group;
        this.e = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.b;
        g holder = this.e;
        JSONObject group = this.d;
        h callback = this.c;
        // The action selects which of the holder's switches is pushed to the parent group.
        switch (i) {
            case 0:
                try {
                    // getString throws JSONException when parent is absent, which jumps to the
                    // catch so callback.e is never reached; optString below instead substitutes an
                    // empty groupId, so a missing groupId never throws.
                    String parent = group.getString("parent");
                    parent.getClass();
                    String groupId = group.optString("groupId", "");
                    groupId.getClass();
                    // The switch is read at click time, so the value passed is its state after the
                    // click has toggled it.
                    callback.e(parent, groupId, holder.k.isChecked(), true);
                    return;
                } catch (JSONException e) {
                    com.appsflyer.internal.h.o("Error while updating parent status ", e.getMessage(), "OTPCDetailsAdapter");
                    return;
                }
            case 1:
                try {
                    String parent2 = group.getString("parent");
                    parent2.getClass();
                    String groupId2 = group.optString("groupId", "");
                    groupId2.getClass();
                    callback.e(parent2, groupId2, holder.j.isChecked(), false);
                    return;
                } catch (JSONException e2) {
                    com.appsflyer.internal.h.o("Error while setting parent status ", e2.getMessage(), "OTPCDetailsAdapter");
                    return;
                }
            default:
                try {
                    String parent3 = group.getString("parent");
                    parent3.getClass();
                    String groupId3 = group.optString("groupId", "");
                    groupId3.getClass();
                    callback.e(parent3, groupId3, holder.l.isChecked(), false);
                    return;
                } catch (JSONException e3) {
                    com.appsflyer.internal.h.o("Error while setting parent status ", e3.getMessage(), "OTPCDetailsAdapter");
                    return;
                }
        }
    }
}
