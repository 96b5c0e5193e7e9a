// Stands in for the consent SDK's TV purpose details: a bottom sheet whose dialog the show listener sets up.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import unnamed.BaseBottomSheetFragment;

public class TvPurposeDetailFragment extends BaseBottomSheetFragment {
    public String purposeTitle;
}
