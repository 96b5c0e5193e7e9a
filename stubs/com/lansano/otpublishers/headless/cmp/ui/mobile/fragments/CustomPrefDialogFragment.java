// Stands in for the consent SDK's SDK list screen, as its search close listener sees it: the
// screen's ConsentViewModel, created on first use with the application view model factory.
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.ApplicationViewModelFactory;
import com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.ConsentViewModel;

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

    public void setFilterActive(boolean active) {
        filterActive = active;
    }

    public void setAllToggleChecked(boolean checked) {
        allToggleChecked = checked;
    }
}
