// Stands in for the consent SDK's purpose list dialog: a bottom sheet whose dialog the show listener sets up.
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments;

import com.lansano.otpublishers.headless.cmp.ui.helper.UiHelper;

import unnamed.BaseBottomSheetFragment;
import unnamed.ThemeConfig;

public class PurposeListFragment extends BaseBottomSheetFragment {
    public ThemeConfig bottomSheetDialog;
    public UiHelper uiHelper = new UiHelper();
    /** The purpose whose list is shown. */
    public org.json.JSONObject purposeJson;
}
