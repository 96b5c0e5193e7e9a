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
}
