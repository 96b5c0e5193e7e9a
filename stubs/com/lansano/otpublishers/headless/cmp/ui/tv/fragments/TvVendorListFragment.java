// Stands in for the consent SDK's TV vendor list: a bottom sheet whose dialog the show listener sets up.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import unnamed.BaseBottomSheetFragment;

public class TvVendorListFragment extends BaseBottomSheetFragment {
    public VendorUiProperties vendorUiProperties;

    /** The list header text (c_3, a linear.h) and the vendor type label. */
    public static class VendorUiProperties {
        public HeaderProperty headerProperty = new HeaderProperty();
        public String label;
    }

    public static class HeaderProperty {
        public Object c_3 = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h();
    }
}
