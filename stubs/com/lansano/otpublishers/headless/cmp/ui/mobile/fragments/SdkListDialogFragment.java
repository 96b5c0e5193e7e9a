// Stands in for the consent SDK's SDK list dialog: a bottom sheet whose dialog the show listener sets up.
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments;

import com.lansano.otpublishers.headless.cmp.ui.helper.UiHelper;

import unnamed.BaseBottomSheetFragment;
import unnamed.ThemeConfig;

public class SdkListDialogFragment extends BaseBottomSheetFragment {
    public ThemeConfig bottomSheetDialog;
    public UiHelper uiHelper = new UiHelper();
    /** The SDK whose details are shown. */
    public org.json.JSONObject sdkJson;
}
