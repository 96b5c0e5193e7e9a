// Stands in for the consent SDK's universal-consent preference centre: a bottom sheet whose dialog the
// show listener sets up.
package com.lansano.otpublishers.headless.cmp.ucp.ui.fragments;

import com.lansano.otpublishers.headless.cmp.ui.helper.UiHelper;

import unnamed.BaseBottomSheetFragment;
import unnamed.ThemeConfig;

public class UcpPreferenceCenterFragment extends BaseBottomSheetFragment {
    public ThemeConfig config;
    public UiHelper uiHelper = new UiHelper();
}
