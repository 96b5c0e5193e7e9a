// Stands in for the consent SDK's TV SDK list: a bottom sheet whose dialog the show listener sets
// up; the members its accessibility delegate calls: the SDK (y) and UI event listener (z), allow all (41), reject all
// (42) and confirm (43) for the listed SDKs, the alphabet filter buttons and their filter.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.view.View;

import com.lansano.otpublishers.headless.Internal.Event.UiEventHandler;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.BaseBottomSheetFragment;

public class TvSdkListFragment extends BaseBottomSheetFragment {
    public OTPublishersHeadlessSDK y;
    public UiEventHandler z;
    public View filterAlphabetAF;
    public View filterAlphabetGL;
    public View filterAlphabetMR;
    public View filterAlphabetSZ;
    /** The chosen alphabet range ("A_F", ...), or null for all SDKs. */
    public String alphabetFilter;
    public boolean buttonsFocused;

    /** Back: closes the list. */
    public void v() {
        dismiss();
    }

    /** Focus is on the list's buttons. */
    public void s() {
        buttonsFocused = true;
    }

    /** 41 allows and 42 rejects every listed SDK for this session; 43 saves the choices and closes. */
    public void g(int action, String interaction) {
        if (y == null) {
            return;
        }
        if (action == 43) {
            y.saveConsent(interaction);
            dismiss();
            return;
        }
        JSONArray groups = y.getPurposes();
        for (int i = 0; i < groups.length(); i++) {
            JSONArray sdks = groups.optJSONObject(i).optJSONArray("Sdks");
            for (int j = 0; sdks != null && j < sdks.length(); j++) {
                JSONObject sdk = sdks.optJSONObject(j);
                y.updateSDKConsentStatus(sdk.optString("SdkId"), action == 41);
            }
        }
    }

    /** Picks an alphabet range; the same range again clears it. */
    public void i(String range, View button) {
        alphabetFilter = range.equals(alphabetFilter) ? null : range;
        if (button != null) {
            button.setSelected(alphabetFilter != null);
        }
    }
}
