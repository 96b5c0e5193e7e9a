// Stands in for the consent SDK's SDK list screen (shrunk name c0), which the preference centre
// opens from its "SDK List" link: a bottom sheet (show listener 9) over its ConsentViewModel, created
// on first use with the application view model factory. It lists the view model's SDK rows of the
// purposes in its "OT_GROUP_ID_LIST" argument, narrowed by its search and by the first-commit
// FilterListFragment, whose search close and apply reach it through FilterCloseListener; its
// all-SDKs switch goes through the first-commit FragmentClickListener (1).
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.R;
import com.lansano.otpublishers.headless.cmp.ucp.ui.fragments.DialogShowListener;
import com.lansano.otpublishers.headless.cmp.ui.datamodels.i;
import com.lansano.otpublishers.headless.cmp.ui.datamodels.j;
import com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.ApplicationViewModelFactory;
import com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.ConsentViewModel;
import com.lansano.otpublishers.headless.databinding.OtVendorsToggleBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public class CustomPrefDialogFragment extends unnamed.BaseBottomSheetFragment {
    public final Lazy<ConsentViewModel> viewModelLazy = LazyKt.lazy(() -> new ViewModelProvider(this,
            new ApplicationViewModelFactory(requireActivity().getApplication(), 0)).get(ConsentViewModel.class));

    public unnamed.ThemeConfig bottomSheetDialog;
    /** Whether a purpose filter narrows the list (the filter icon shows it). */
    public boolean filterActive;
    /** The state of the list's "all" consent toggle. */
    public boolean allToggleChecked;
    public OTConfiguration e;
    public OTPublishersHeadlessSDK d_3;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogShowListener(this, 9));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ot_sdk_list, container, false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ConsentViewModel model = viewModelLazy.getValue();
        Bundle arguments = getArguments() == null ? new Bundle() : getArguments();
        if (d_3 != null) {
            model.sdk = d_3;
        }
        if (model.initialLoad) {
            String ids = arguments.getString("OT_GROUP_ID_LIST", "[]");
            model.pcGroupIds.setValue(ids.length() > 2
                    ? Arrays.asList(ids.substring(1, ids.length() - 1).split(",\\s*")) : new ArrayList<>());
            model.showAllToggle = arguments.getString("sdkLevelOptOutShow");
            model.initialLoad = false;
        }
        SdkRows rows = new SdkRows();
        RecyclerView list = view.findViewById(R.id.rv_sdk_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(rows);
        model.consentOptions.observe(getViewLifecycleOwner(), options -> rows.show((List<i>) options));

        view.findViewById(R.id.back_from_sdk_list).setOnClickListener(v -> dismiss());
        SearchView search = view.findViewById(R.id.search_sdk);
        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                model.searchQuery = query;
                model.loadSdkList();
                return true;
            }
        });
        FilterCloseListener closeListener = new FilterCloseListener(this);
        search.setOnCloseListener(() -> {
            closeListener.onClose();
            return false;
        });
        view.findViewById(R.id.filter_sdk).setOnClickListener(v -> {
            FilterListFragment filter = new FilterListFragment();
            filter.sdk = d_3;
            filter.otConfiguration = e;
            filter.filterController = closeListener;
            if (filterActive) {
                filter.filters = new ArrayList<>((List<String>) model.pcGroupIds.getValue());
            }
            filter.show(requireActivity().getSupportFragmentManager(), "OT_SDK_FILTER");
        });
        SwitchCompat allSwitch = view.findViewById(R.id.all_consent_switch);
        view.findViewById(R.id.all_sdks_layout).setVisibility(
                Boolean.parseBoolean(model.showAllToggle) ? View.VISIBLE : View.GONE);
        allSwitch.setOnClickListener(new FragmentClickListener(1, this, new OtVendorsToggleBinding(allSwitch)));
        model.loadSdkList();
    }

    /** Each SDK row: its name and its consent state (a switch that shows it). */
    static final class SdkRows extends PreferenceFragment.Rows<i> {
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            i row = rows.get(position);
            ((TextView) holder.itemView.findViewById(R.id.vendor_name)).setText(row.b);
            SwitchCompat consent = holder.itemView.findViewById(R.id.switchButton);
            consent.setChecked(row.d == j.Grant);
            consent.setEnabled(false);
        }
    }

    public void setFilterActive(boolean active) {
        filterActive = active;
        requireView().findViewById(R.id.filter_sdk).setSelected(active);
    }

    public void setAllToggleChecked(boolean checked) {
        allToggleChecked = checked;
        ((SwitchCompat) requireView().findViewById(R.id.all_consent_switch)).setChecked(checked);
    }
}
