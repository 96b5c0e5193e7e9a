// Stands in for the consent SDK's vendor list screen, as the first-commit code that reaches it
// sees it: a fragment of an activity.
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments;

import unnamed.BaseBottomSheetFragment;

public class PreferenceFragment extends BaseBottomSheetFragment {

    // As the preference centre sets it up: a consent bottom sheet that saves through the SDK
    // (h_2), sends UI events and tells its opener (g) how it closed (1 saved, 3 back).
    public com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK h_2;
    public com.lansano.otpublishers.headless.UI.a g;
    public com.lansano.otpublishers.headless.Internal.Event.UiEventHandler eventSender;
    public com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration otConfiguration;
    public com.lansano.otpublishers.headless.cmp.ui.helper.UiHelper uiHelper = new com.lansano.otpublishers.headless.cmp.ui.helper.UiHelper();

    /** The opener under the vendor list buttons' name. */
    public com.lansano.otpublishers.headless.UI.a getBottomSheet() {
        return g;
    }

    // As the vendor list's buttons and tabs use it.
    /** The vendor filter dialog. */
    public VendorListFilterFragment purposeListFragment = new VendorListFilterFragment();
    public final kotlin.Lazy<State> viewModelLazy = kotlin.LazyKt.lazy(State::new);
    /** The details the screen shows: 0 a group's, 2 a purpose's; null when hidden. */
    public com.lansano.otpublishers.headless.cmp.ui.datamodels.BannerData detailsItem;
    public int detailsKind;

    public void showGroupDetails(com.lansano.otpublishers.headless.cmp.ui.datamodels.BannerData item) {
        detailsItem = item;
        detailsKind = 0;
    }

    public void hideGroupDetails() {
        detailsItem = null;
    }

    public void showPurposeDetails(com.lansano.otpublishers.headless.cmp.ui.datamodels.BannerData item) {
        detailsItem = item;
        detailsKind = 2;
    }

    /** The vendor list's state: the SDK, the chosen filters and the vendor type shown. */
    public final class State {
        public final androidx.lifecycle.MutableLiveData<java.util.Map<String, Object>> filters =
                new androidx.lifecycle.MutableLiveData<>(new java.util.HashMap<>());
        public String vendorGroupType = "iab";

        public com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK getSdk() {
            return h_2;
        }
    }
}
