/*
 * Handles a toggle on a details screen. It writes the new state to the SDK held by DetailsAdapter,
 * posts a UiEvent on the adapter's event bus, and recolors one switch of the bound
 * ParentViewHolder. The constructor fixes the position, group JSON, adapter and holder that one
 * listener instance acts on. Positions 0 and 1 update purpose consent, and any other position
 * updates legitimate interest.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters;

import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.lansano.otpublishers.headless.cmp.ui.helper.UiHelper;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.UiEvent;

public final class ConsentSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public ConsentSwitchListener(int position, ParentViewHolder holder, DetailsAdapter adapter, JSONObject jsonObject) {
        this.position = position;
        this.groupJson = jsonObject;
        this.owner = adapter;
        this.holder = holder;
    }

    /**
     * Only the "groupId" string is read from this object. If that key is missing, the toggle stops
     * before the SDK is called.
     */
    public final JSONObject groupJson;
    public final DetailsAdapter owner;
    public final ParentViewHolder holder;
    /**
     * Chooses the branch in onCheckedChanged: 0 and 1 lead to the consent update, and every other
     * value leads to the legitimate-interest update.
     */
    public final int position;


    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {



        int i = position;
        ParentViewHolder parentViewHolder = holder;
        DetailsAdapter detailsAdapter = owner;
        JSONObject jsonObject = groupJson;
        // Each branch calls the SDK first, then posts the event, then recolors the switch, so the
        // event is posted only after the SDK call has returned.
        switch (i) {
            case 0: {
                String groupName;
                try {
                    String groupId = jsonObject.getString("groupId");
                    detailsAdapter.sdk.updatePurposeConsent(groupId, isChecked);
                    // The event carries the group id and the new state, as 1 for checked and 0 for
                    // unchecked.
                    UiEvent uiEvent = new UiEvent(7, 2);
                    uiEvent.groupId = groupId;
                    uiEvent.status = isChecked ? 1 : 0;
                    detailsAdapter.eventBus.post(uiEvent);
                    groupName = detailsAdapter.groupName;
                } catch (JSONException e) {
                    // On a JSONException the message and the adapter tag are passed to h.o, and
                    // the method returns without recoloring any switch.
                    com.appsflyer.internal.h.o("Error while updating consent status ", e.getMessage(), "OTPCDetailsAdapter");
                    return;
                }
                // Position 0 recolors the holder's consent switch. The group name and the checked
                // or unchecked color both come from the adapter.
                SwitchCompat switchCompat = parentViewHolder.consentSwitch;
                if (isChecked) {
                    UiHelper.setSwitchColors(detailsAdapter.context, switchCompat, groupName, detailsAdapter.checkedColor);
                    return;
                }
                UiHelper.setSwitchColors(detailsAdapter.context, switchCompat, groupName, detailsAdapter.uncheckedColor);
                return;
            }
            case 1: {
                String groupName;
                try {
                    String groupId = jsonObject.getString("groupId");
                    detailsAdapter.sdk.updatePurposeConsent(groupId, isChecked);
                    UiEvent uiEvent = new UiEvent(7, 2);
                    uiEvent.groupId = groupId;
                    uiEvent.status = isChecked ? 1 : 0;
                    detailsAdapter.eventBus.post(uiEvent);
                    groupName = detailsAdapter.groupName;
                } catch (JSONException e) {
                    com.appsflyer.internal.h.o("Error while updating consent status ", e.getMessage(), "OTPCDetailsAdapter");
                    return;
                }
                // Position 1 runs the same consent update but recolors legitimateInterestSwitch
                // instead.
                SwitchCompat switchCompat = parentViewHolder.legitimateInterestSwitch;
                if (isChecked) {
                    UiHelper.setSwitchColors(detailsAdapter.context, switchCompat, groupName, detailsAdapter.checkedColor);
                    return;
                }
                UiHelper.setSwitchColors(detailsAdapter.context, switchCompat, groupName, detailsAdapter.uncheckedColor);
                return;
            }
            default: {
                String groupName;
                try {
                    String groupId = jsonObject.getString("groupId");
                    // Positions other than 0 and 1 record a legitimate-interest choice rather than
                    // purpose consent, and post an event of a different type.
                    detailsAdapter.sdk.updatePurposeLegitInterest(groupId, isChecked);
                    UiEvent uiEvent = new UiEvent(11, 2);
                    uiEvent.groupId = groupId;
                    uiEvent.status = isChecked ? 1 : 0;
                    detailsAdapter.eventBus.post(uiEvent);
                    groupName = detailsAdapter.groupName;
                } catch (JSONException e) {
                    com.appsflyer.internal.h.o("Error while updating LI status ", e.getMessage(), "OTPCDetailsAdapter");
                    return;
                }
                // This branch recolors optOutSwitch.
                SwitchCompat switchCompat = parentViewHolder.optOutSwitch;
                if (isChecked) {
                    UiHelper.setSwitchColors(detailsAdapter.context, switchCompat, groupName, detailsAdapter.checkedColor);
                    return;
                }
                UiHelper.setSwitchColors(detailsAdapter.context, switchCompat, groupName, detailsAdapter.uncheckedColor);
                return;
            }
        }
    }
}
