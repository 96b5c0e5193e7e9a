// Stands in for the consent SDK's TV purpose dialog (owned by the banner stand-ins; the members
// its accessibility delegate calls): the purpose (groupJson), its consent toggle and three
// actions (allow and close, refuse and close, close).
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.content.Context;
import android.os.Bundle;
import android.widget.CompoundButton;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import org.json.JSONObject;

import unnamed.BaseBottomSheetDialogFragment;

public class TvBannerFragment extends BaseBottomSheetDialogFragment {
    public Context context;
    public CompoundButton toggleButton;
    public JSONObject groupJson;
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
