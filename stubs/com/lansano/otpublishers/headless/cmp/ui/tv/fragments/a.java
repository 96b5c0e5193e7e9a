// Stands in for the consent SDK's TV vendor-details check listener (named tv.fragments.a): a toggle
// made from the D-pad (not the initial load) records the vendor's consent and reports a UI event
// (15, the vendor consent) to the event listener when one is set.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.widget.CompoundButton;

import org.json.JSONObject;

import unnamed.UiEvent;

public final class a implements CompoundButton.OnCheckedChangeListener {
    public final VendorDetailsFragment fragment;
    public final int kind;

    public a(VendorDetailsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        JSONObject vendor = fragment.getVendorDetails();
        String id = vendor == null ? "" : vendor.optString("id").trim();
        if (!fragment.getSkipCheckChange() || id.isEmpty()) {
            return;
        }
        if (fragment.getOtSdk() != null) {
            fragment.getOtSdk().updateVendorConsent(id, checked);
        }
        if (fragment.getEventManager() != null) {
            UiEvent event = new UiEvent(15, 2);
            event.itemId = id;
            event.status = checked ? 1 : 0;
            fragment.getEventManager().post(event);
        }
    }
}
