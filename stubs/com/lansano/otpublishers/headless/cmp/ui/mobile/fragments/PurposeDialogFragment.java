// Stands in for the consent SDK's purpose details dialog: a bottom sheet whose dialog the show listener sets up.
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments;

import com.lansano.otpublishers.headless.cmp.ui.helper.UiHelper;

import unnamed.BaseBottomSheetFragment;
import unnamed.ThemeConfig;

public class PurposeDialogFragment extends BaseBottomSheetFragment {
    public ThemeConfig bottomSheetDialog;
    public UiHelper uiHelper = new UiHelper();

}
