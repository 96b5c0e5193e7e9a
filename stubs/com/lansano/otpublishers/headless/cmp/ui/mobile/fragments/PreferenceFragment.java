// Stands in for the consent SDK's vendor list screen (layout fragment_ot_vendors_list) as the
// banner and its listeners reach it: a bottom sheet with its PreferenceViewModel, the SDK, the
// app's event listener and the screen that opened it.
// Under the same name it also stands in for the consent SDK's vendor list screen, as the first-commit code that reaches it
// sees it: a fragment of an activity. As the vendor list filter's listener, it narrows its
// vendor list (PreferenceViewModel) to the vendors of the chosen purposes, which rv_vendors_list shows.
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
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.lansano.otpublishers.headless.cmp.ui.datamodels.m;
import com.lansano.otpublishers.headless.cmp.ui.datamodels.n;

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

    /** The first-commit show listener (11) opens the sheet fully and sets its keys. */
    @Override
    public android.app.Dialog onCreateDialog(Bundle savedInstanceState) {
        android.app.Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new com.lansano.otpublishers.headless.cmp.ucp.ui.fragments.DialogShowListener(this, 11));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ot_vendors_list, container, false);
    }

    /**
     * The vendor list's buttons go through the first-commit VendorListActionListener: back (0)
     * closes, confirm (1) saves, the filter icon (any other) opens the purpose filter, which reports
     * the chosen purposes back here. The all-vendors switch goes through the first-commit
     * FragmentClickListener (2). With IAB off in the SDK's data, the general vendors are listed.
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
        binding.vendorsList.allConsentSwitch.setOnClickListener(new FragmentClickListener(2, this, binding.vendorsList));
        purposeListFragment.sdk = sdk;
        purposeListFragment.otConfig = otConfiguration;
        purposeListFragment.filterListener = this;
        purposeListFragment.selectedFilters = new java.util.HashMap<>();
        purposeListFragment.originalFilters = new java.util.HashMap<>();
        showVendors(binding, sdk);
    }

    /**
     * rv_vendors_list shows the view model's vendors of the shown type, one row each with its name
     * and consent switch (the first-commit VendorToggleListener); a filter narrows the rows.
     */
    @SuppressWarnings("unchecked")
    private void showVendors(FragmentOtVendorsListBinding binding, OTPublishersHeadlessSDK sdk) {
        VendorRows rows = new VendorRows(sdk);
        binding.vendorsList.vendorsList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.vendorsList.vendorsList.setAdapter(rows);
        PreferenceViewModel model = new ViewModelProvider(this,
                new ApplicationViewModelFactory(requireActivity().getApplication(), 1)).get(PreferenceViewModel.class);
        MutableLiveData shown = "general".equals(viewModelLazy.getValue().vendorGroupType) ? model.generalOptions : model.iabOptions;
        shown.observe(getViewLifecycleOwner(), list -> rows.show((List<m>) list));
        applyFilter(new LinkedHashMap<>());
    }

    /** Rows of a consent list (vendors here, SDKs in CustomPrefDialogFragment), each a name and a switch. */
    abstract static class Rows<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<T> rows = new ArrayList<>();

        void show(List<T> list) {
            rows = list == null ? new ArrayList<>() : list;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.ot_vendors_list_item, parent, false)) {};
        }
    }

    static final class VendorRows extends Rows<m> {
        private final OTPublishersHeadlessSDK sdk;

        VendorRows(OTPublishersHeadlessSDK sdk) {
            this.sdk = sdk;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            m row = rows.get(position);
            ((TextView) holder.itemView.findViewById(R.id.vendor_name)).setText(row.b);
            SwitchCompat consent = holder.itemView.findViewById(R.id.switchButton);
            consent.setOnCheckedChangeListener(null);
            consent.setChecked(row.c == n.Grant);
            // The vendor details' switch listener, over this row's vendor and switch (no recolouring).
            GroupDetailDialogFragment vendor = new GroupDetailDialogFragment();
            vendor.sdk = sdk;
            vendor.vendorId = row.a;
            vendor.vdConsentToggle = consent;
            vendor.uiHelper = null;
            consent.setOnCheckedChangeListener(new VendorToggleListener(vendor, 0));
        }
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
