// Stands in for the consent SDK's IAB illustrations dialog: a bottom sheet whose dialog the show listener sets up.
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments;

import com.lansano.otpublishers.headless.cmp.ui.helper.UiHelper;

import unnamed.BaseBottomSheetFragment;
import unnamed.ThemeConfig;

public class IabIllustrationDetailsFragment extends BaseBottomSheetFragment {
    public ThemeConfig bottomSheetDialog;
    public UiHelper uiHelper = new UiHelper();
    /** The illustrations shown, shared by the instances. */
    public static DataModel dataModel;

    public static class DataModel {
        public String title;
    }
}
