// Stands in for the consent SDK's TV purpose dialog: a bottom sheet whose dialog the show listener sets up.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import unnamed.BaseBottomSheetFragment;

public class TvBannerFragment extends BaseBottomSheetFragment {
    /** The purpose (group) shown. */
    public org.json.JSONObject groupJson;
}
