/*
 * Listener for check changes whose behaviour is chosen by an action code given at construction,
 * with the row data, adapter and an extra object stored untyped and cast inside each branch.
 * Action 0 treats data as a group JSON, extra as holder j and the adapter as k: it writes the new
 * consent for the group's groupId into the SDK, logs it, emits a UiEvent through the helper and
 * restyles the holder's switch. Any other action treats data as a tv q item, the adapter as n and
 * extra as a purpose string, adds or removes that purpose in the adapter's list, then hands the
 * list to the adapter's fragment.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters;

import android.content.Context;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.UiEvent;

public final class i implements CompoundButton.OnCheckedChangeListener {
    /**
     * Action code: 0 selects the group consent branch, and every other value selects the purpose
     * list branch.
     */
    public final int a;
    /**
     * A JSONObject for action 0 and a q item otherwise; a mismatched type throws
     * ClassCastException at the cast.
     */
    public final Object b;
    public final androidx.recyclerview.widget.RecyclerView.Adapter c;
    /**
     * A j holder for action 0 and a purpose String otherwise.
     */
    public final Object d;

    public i(Object data, androidx.recyclerview.widget.RecyclerView.Adapter adapter, Object extra, int action) {
        this.a = action;
        this.b = data;
        this.c = adapter;
        this.d = extra;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        final int action = this.a;
        Object extra = this.d;
        androidx.recyclerview.widget.RecyclerView.Adapter source = this.c;
        Object data = this.b;
        switch (action) {
            case 0: {
                k adapter = (k) source;
                j holder = (j) extra;
                OTPublishersHeadlessSDK sdk = adapter.j;
                JSONObject group = (JSONObject) data;
                Context context = adapter.i_2;
                try {
                    // getString throws JSONException if groupId is missing, so consent is not
                    // updated, no event is sent and the switch keeps its old style; only the log
                    // in the catch runs.
                    String groupId = group.getString("groupId");
                    sdk.updatePurposeConsent(groupId, isChecked);
                    // Logs the value read back with getPurposeConsentLocal after the update, not
                    // the isChecked argument.
                    OTLogger.c("OTCMP", 3, "updated consent of group : " + groupId + ":" + sdk.getPurposeConsentLocal(groupId));
                    UiEvent uiEvent = new UiEvent(7, 2);
                    uiEvent.id = groupId;
                    // Checked maps to 1 and unchecked to 0, so switching off sends value 0.
                    uiEvent.value = isChecked ? 1 : 0;
                    com.lansano.otpublishers.headless.cmp.ui.helper.i.h(uiEvent, adapter.k);
                    SwitchCompat switchCompat = holder.e;
                    String toggleStyle = adapter.q;
                    // adapter.q is always passed as the style, with adapter.r when checked and
                    // adapter.s when unchecked.
                    if (isChecked) {
                        com.lansano.otpublishers.headless.cmp.ui.helper.i.l(context, switchCompat, toggleStyle, adapter.r);
                    } else {
                        com.lansano.otpublishers.headless.cmp.ui.helper.i.l(context, switchCompat, toggleStyle, adapter.s);
                    }
                    return;
                } catch (JSONException e) {
                    com.appsflyer.internal.h.o("error while updating parent ", e.getMessage(), "OneTrust");
                    return;
                }
            }
            default: {
                com.lansano.otpublishers.headless.cmp.ui.tv.adapters.q item = (com.lansano.otpublishers.headless.cmp.ui.tv.adapters.q) data;
                n adapter = (n) source;
                String purpose = (String) extra;
                com.lansano.otpublishers.headless.cmp.ui.tv.fragments.m fragment = (com.lansano.otpublishers.headless.cmp.ui.tv.fragments.m) adapter.j;
                // The branch is chosen from item.c's checkbox state.
                if (item.c.isChecked()) {
                    // The contains check keeps the list free of duplicates: with list [A],
                    // checking B gives [A, B], while checking A again changes nothing, returns
                    // without reassigning fragment.f and logs nothing.
                    if (!((ArrayList) adapter.m).contains(purpose)) {
                        ((ArrayList) adapter.m).add(purpose);
                        ArrayList selectedPurposeList = (ArrayList) adapter.m;
                        selectedPurposeList.getClass();
                        // fragment.f receives the same list object as adapter.m, so later edits
                        // made through either reference are seen by both.
                        fragment.f = selectedPurposeList;
                        OTLogger.c("OneTrust", 4, "Purposes Added : ".concat(purpose));
                        return;
                    }
                    return;
                }
                ((ArrayList) adapter.m).remove(purpose);
                ArrayList selectedPurposeList2 = (ArrayList) adapter.m;
                selectedPurposeList2.getClass();
                fragment.f = selectedPurposeList2;
                OTLogger.c("OneTrust", 4, "Purposes Removed : ".concat(purpose));
                return;
            }
        }
    }
}
