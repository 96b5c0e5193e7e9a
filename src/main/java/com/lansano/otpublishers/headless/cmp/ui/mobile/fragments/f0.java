/*
 * Reacts to the vendor filter dialog of a preference fragment. A chosen filter map is stored in
 * one of the view model's two vendor maps, and the vendor list is filtered again. The filter
 * button's state and spoken description are then refreshed. Closing the dialog clears the search
 * query and filters again. Both paths read the view model through the fragment's lazy holder, so
 * it is created on first use.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments;

import android.view.View;

import java.util.HashMap;

import unnamed.FilterCallback;
import com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.PreferenceViewModel;

import kotlin.Lazy;

public final class f0 implements FilterCallback {
    public final PreferenceFragment a;

    public f0(PreferenceFragment fragment) {
        this.a = fragment;
    }

    /**
     * Whether the map is empty drives both the flag passed to k and the text that opens the
     * content description. For example, a map with two entries gives k(true, ...) and takes B.c,
     * while an empty map gives k(false, ...) and takes B.e.
     */
    public void a(HashMap map) {
        com.lansano.otpublishers.headless.Internal.Helper.ConsentLogger companion = PreferenceFragment.helper;
        PreferenceFragment fragment = this.a;
        Lazy<PreferenceViewModel> viewModelHolder = fragment.viewModel;
        PreferenceViewModel viewModel = viewModelHolder.getValue();
        // Only one of the two vendor maps is replaced, chosen by isIabSelected, so the other keeps
        // its previous value.
        if (viewModel.isIabSelected()) {
            viewModel.iabVendors.setValue(map);
        } else {
            viewModel.generalVendors.setValue(map);
        }
        // Filtering runs after the map is stored, so it sees the new selection.
        viewModel.updateVendorFilter();
        fragment.k(!map.isEmpty(),
                (com.lansano.otpublishers.headless.cmp.ui.datamodels.o) com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.d.j(viewModelHolder.getValue().bannerData));
        // When the banner data or its property set is absent, str stays null and the concatenation
        // below writes the text null. A label that is present but null becomes an empty string
        // instead.
        String str;
        if (map.isEmpty()) {
            com.lansano.otpublishers.headless.cmp.ui.datamodels.o data = (com.lansano.otpublishers.headless.cmp.ui.datamodels.o) viewModelHolder.getValue().bannerData
                    .getValue();
            if (data == null) {
                str = null;
            } else {
                com.lansano.otpublishers.headless.cmp.ui.uiproperty.a properties = data.b;
                if (properties == null) {
                    str = null;
                } else {
                    str = properties.B.e;
                    if (str == null) {
                        str = "";
                    }
                }
            }
        } else {
            com.lansano.otpublishers.headless.cmp.ui.datamodels.o data = (com.lansano.otpublishers.headless.cmp.ui.datamodels.o) viewModelHolder.getValue().bannerData
                    .getValue();
            if (data == null) {
                str = null;
            } else {
                com.lansano.otpublishers.headless.cmp.ui.uiproperty.a properties = data.b;
                if (properties == null) {
                    str = null;
                } else {
                    str = properties.B.c;
                    if (str == null) {
                        str = "";
                    }
                }
            }
        }
        View view = fragment.getBinding().vendorsList.filterButton;
        String str2 = null;
        com.lansano.otpublishers.headless.cmp.ui.datamodels.o data = (com.lansano.otpublishers.headless.cmp.ui.datamodels.o) viewModelHolder.getValue().bannerData
                .getValue();
        if (data != null) {
            com.lansano.otpublishers.headless.cmp.ui.uiproperty.a properties = data.b;
            if (properties != null) {
                String label = properties.B.b;
                str2 = label != null ? label : "";
            }
        }
        // Filter state text followed by the button label
        view.setContentDescription(str + " " + str2);
    }

    @Override
    public void onClose() {
        com.lansano.otpublishers.headless.Internal.Helper.ConsentLogger companion = PreferenceFragment.helper;
        PreferenceViewModel viewModel = this.a.viewModel.getValue();
        // Resetting the query before updateVendorFilter makes the filtering run with no text
        // search.
        viewModel.searchQuery = "";
        viewModel.updateVendorFilter();
    }
}
