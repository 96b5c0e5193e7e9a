// Stands in for the consent SDK's vendor list screen, as the first-commit code that reaches it
// sees it: a fragment of an activity. As the vendor list filter's listener, it narrows its
// vendor list (PreferenceViewModel) to the vendors of the chosen purposes.
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.Public.uiutils.OTVendorUtils;
import com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.ApplicationViewModelFactory;
import com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.PreferenceViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

public class PreferenceFragment extends Fragment implements ConsentFilterListener {
    /** The chosen purposes narrow the list of the shown vendor type (general, else IAB). */
    @Override
    @SuppressWarnings("unchecked")
    public void applyFilter(Map<String, Boolean> selectedFilters) {
        PreferenceViewModel model = new ViewModelProvider(this,
                new ApplicationViewModelFactory(requireActivity().getApplication(), 1)).get(PreferenceViewModel.class);
        if (model.sdk == null) {
            model.sdk = new OTPublishersHeadlessSDK(requireContext());
        }
        if (model.vendorUtils == null) {
            model.vendorUtils = new OTVendorUtils();
        }
        MutableLiveData purposes = "general".equals(model.filterType.getValue()) ? model.generalVendors : model.iabVendors;
        purposes.setValue(new LinkedHashMap<>(selectedFilters));
        model.updateVendorFilter();
    }
}
