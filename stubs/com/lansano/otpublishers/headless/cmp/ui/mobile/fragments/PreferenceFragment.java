// Stands in for the consent SDK's vendor list screen (layout fragment_ot_vendors_list) as the
// banner and its listeners reach it: a bottom sheet with its PreferenceViewModel, the SDK, the
// app's event listener and the screen that opened it.
// Under the same name it also stands in for the consent SDK's vendor list screen, as the first-commit code that reaches it
// sees it: a fragment of an activity. As the vendor list filter's listener, it narrows its
// vendor list (PreferenceViewModel) to the vendors of the chosen purposes.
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
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import com.lansano.otpublishers.headless.Public.uiutils.OTVendorUtils;
import java.util.LinkedHashMap;
import java.util.Map;

public class PreferenceFragment extends BaseBottomSheetFragment implements ConsentFilterListener {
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

    /**
     * The vendor list's buttons go through the first-commit VendorListActionListener: back (0)
     * closes, confirm (1) saves, the filter icon (any other) opens the purpose filter, which reports
     * the chosen purposes back here. With IAB off in the SDK's data, the general vendors are listed.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        OTPublishersHeadlessSDK sdk = h_2 != null ? h_2 : otPublishersHeadlessSDK;
        if (sdk != null && !sdk.getLegacyBannerData().optBoolean("IsIabEnabled", true)) {
            viewModelLazy.getValue().vendorGroupType = "general";
        }
        FragmentOtVendorsListBinding binding = getBinding();
        binding.vendorsList.backButton.setOnClickListener(new VendorListActionListener(this, 0));
        binding.vendorsList.confirmButton.setOnClickListener(new VendorListActionListener(this, 1));
        binding.vendorsList.filterButton.setOnClickListener(new VendorListActionListener(this, 2));
        purposeListFragment.sdk = sdk;
        purposeListFragment.otConfig = otConfiguration;
        purposeListFragment.filterListener = this;
        purposeListFragment.selectedFilters = new java.util.HashMap<>();
        purposeListFragment.originalFilters = new java.util.HashMap<>();
    }

    public FragmentOtVendorsListBinding getBinding() {
        return FragmentOtVendorsListBinding.bind(requireView());
    }

    /** Marks the filter button while a filter is applied. */
    public void k(boolean filtered, o data) {
        getBinding().vendorsList.filterButton.setSelected(filtered);
    }
    // As the preference centre sets it up: a consent bottom sheet that saves through the SDK
    // (h_2), sends UI events and tells its opener (g) how it closed (1 saved, 3 back).
    public com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK h_2;
    public com.lansano.otpublishers.headless.UI.a g;
    public com.lansano.otpublishers.headless.Internal.Event.UiEventHandler eventSender;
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

    /** The chosen purposes narrow the list of the shown vendor type (general, else IAB). */
    @Override
    @SuppressWarnings("unchecked")
    public void applyFilter(Map<String, Boolean> selectedFilters) {
        PreferenceViewModel model = new ViewModelProvider(this,
                new ApplicationViewModelFactory(requireActivity().getApplication(), 1)).get(PreferenceViewModel.class);
        if (model.sdk == null) {
            model.sdk = h_2 != null ? h_2 : new OTPublishersHeadlessSDK(requireContext());
        }
        model.filterType.setValue(viewModelLazy.getValue().vendorGroupType);
        if (model.vendorUtils == null) {
            model.vendorUtils = new OTVendorUtils();
        }
        MutableLiveData purposes = "general".equals(model.filterType.getValue()) ? model.generalVendors : model.iabVendors;
        purposes.setValue(new LinkedHashMap<>(selectedFilters));
        model.updateVendorFilter();
    }
}
