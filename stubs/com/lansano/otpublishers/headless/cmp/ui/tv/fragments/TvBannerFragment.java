// Stands in for the consent SDK's TV purpose dialog: a bottom sheet whose dialog the show listener
// sets up; the members its accessibility delegate calls: the purpose (groupJson), its consent
// toggle and three actions (allow and close, refuse and close, close).
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.content.Context;
import android.os.Bundle;
import android.widget.CompoundButton;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import unnamed.BaseBottomSheetFragment;

public class TvBannerFragment extends BaseBottomSheetFragment {
    /** The purpose (group) shown. */
    public org.json.JSONObject groupJson;
    public Context context;
    public CompoundButton toggleButton;
    public OTPublishersHeadlessSDK sdk;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
    }

    private void setConsent(boolean consented) {
        if (toggleButton != null) {
            toggleButton.setChecked(consented);
        }
        String id = groupJson == null ? "" : DetailsFragment.groupId(groupJson);
        if (sdk != null && !id.isEmpty()) {
            sdk.updatePurposeConsent(id, consented);
        }
    }

    public void onToggleClicked() {
        setConsent(toggleButton == null || !toggleButton.isChecked());
    }

    public void onFirstActionClicked() {
        setConsent(true);
        dismiss();
    }

    public void onSecondActionClicked() {
        setConsent(false);
        dismiss();
    }

    public void onThirdActionClicked() {
        dismiss();
    }
}
