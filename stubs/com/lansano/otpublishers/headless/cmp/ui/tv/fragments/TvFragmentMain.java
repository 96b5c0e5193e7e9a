// Stands in for the consent SDK's TV preference centre: a bottom sheet whose dialog the show listener sets up.
// Under the same name it also stands in for the consent SDK's TV preference centre screen, as the TV purpose filter rows
// hold it.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import unnamed.BaseBottomSheetFragment;

public class TvFragmentMain extends BaseBottomSheetFragment {
    /** The preference centre texts, shared by the instances. */
    public static UiProperty uiProperty;

    public static class UiProperty {
        public String titleText;
    }
}
