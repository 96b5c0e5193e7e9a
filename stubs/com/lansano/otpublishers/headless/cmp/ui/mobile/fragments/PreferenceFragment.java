// Stands in for the consent SDK's vendor list screen (layout fragment_ot_vendors_list) as the
// banner and its listeners reach it: a bottom sheet with its PreferenceViewModel, the SDK, the
// app's event listener and the screen that opened it.
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.lansano.otpublishers.headless.Internal.Event.UiEventHandler;
import com.lansano.otpublishers.headless.Internal.Helper.ConsentLogger;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.R;
import com.lansano.otpublishers.headless.UI.UiActionListener;
import com.lansano.otpublishers.headless.cmp.ui.datamodels.o;
import com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.ApplicationViewModelFactory;
import com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.PreferenceViewModel;
import com.lansano.otpublishers.headless.databinding.FragmentOtVendorsListBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.BaseBottomSheetFragment;

public class PreferenceFragment extends BaseBottomSheetFragment {
    public static final ConsentLogger helper = new ConsentLogger();

    public UiEventHandler eventHandler;
    public OTConfiguration otConfiguration;
    public UiActionListener actionListener;
    public OTPublishersHeadlessSDK otPublishersHeadlessSDK;

    public final Lazy<PreferenceViewModel> viewModel = LazyKt.lazy(() -> {
        PreferenceViewModel model = new ViewModelProvider(this,
                new ApplicationViewModelFactory(requireActivity().getApplication(), 1)).get(PreferenceViewModel.class);
        if (model.sdk == null) {
            model.sdk = otPublishersHeadlessSDK;
        }
        return model;
    });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ot_vendors_list, container, false);
    }

    public FragmentOtVendorsListBinding getBinding() {
        return FragmentOtVendorsListBinding.bind(requireView());
    }

    /** Marks the filter button while a filter is applied. */
    public void k(boolean filtered, o data) {
        getBinding().vendorsList.filterButton.setSelected(filtered);
    }
}
