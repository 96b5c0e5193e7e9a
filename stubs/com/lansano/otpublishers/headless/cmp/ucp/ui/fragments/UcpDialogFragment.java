// Stands in for the consent SDK's universal-consent purpose dialog: a bottom sheet whose dialog the
// show listener sets up.
package com.lansano.otpublishers.headless.cmp.ucp.ui.fragments;

import com.lansano.otpublishers.headless.cmp.ui.helper.UiHelper;

import unnamed.BaseBottomSheetFragment;
import unnamed.ThemeConfig;

public class UcpDialogFragment extends BaseBottomSheetFragment {
    public ThemeConfig bottomSheetDialog;
    public UiHelper uiHelper = new UiHelper();
}
