// Stands in for the consent SDK's vendor detail dialog, as its toggle listener sees it: the SDK,
// the vendor shown, its consent and legitimate-interest switches and their colours.
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.cmp.ui.helper.UiHelper;

public class GroupDetailDialogFragment extends unnamed.BaseBottomSheetFragment {
    public OTPublishersHeadlessSDK sdk;
    public String vendorId;
    public UiHelper uiHelper = new UiHelper();
    public SwitchCompat vdConsentToggle;
    public SwitchCompat vdLIToggle;
    public String trackColor;
    public String onColor;
    public String offColor;

    public unnamed.ThemeConfig bottomSheetDialog;
    /** The purpose (group) shown. */
    public org.json.JSONObject groupJson;
}
