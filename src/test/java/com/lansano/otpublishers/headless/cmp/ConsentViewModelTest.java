/*
 * Exercises the consent view models under Robolectric: building them through the two factories,
 * filling their LiveData from a real SDK instance and checking the resulting lists and flags. The
 * tests set public fields such as sdk, searchQuery and vendorUtils directly before calling the
 * load methods, so each load reads whatever was assigned just before it.
 */
package com.lansano.otpublishers.headless.cmp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;


import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.Public.uiutils.OTVendorUtils;
import com.lansano.otpublishers.headless.cmp.ui.datamodels.i;
import com.lansano.otpublishers.headless.cmp.ui.datamodels.j;
import com.lansano.otpublishers.headless.cmp.ui.datamodels.m;
import com.lansano.otpublishers.headless.cmp.ui.datamodels.n;
import com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.ApplicationViewModelFactory;
import com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.BannerViewModel;
import com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.ConfiguredViewModelFactory;
import com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.ConsentViewModel;
import com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.PreferenceViewModel;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConsentViewModelTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void sdkListFollowsSavedChoicesAndSearch() {
        ConsentViewModel model = (ConsentViewModel) new ApplicationViewModelFactory(app, 0).create(ConsentViewModel.class);
        model.sdk = new OTPublishersHeadlessSDK(app);
        // Allow-all is saved before the list loads, so the rows should read as granted.
        model.sdk.saveConsent("Banner - Allow All");
        // Two group ids go in and the load turns them into three rows.
        model.pcGroupIds.setValue(Arrays.asList("C0002", "C0004"));

        model.loadSdkList();
        // LiveData values are read back with unchecked casts to the expected list type.
        List<i> rows = (List<i>) model.consentOptions.getValue();
        assertEquals(3, rows.size());
        assertEquals(j.Grant, rows.get(1).d);
        assertTrue((Boolean) model.allGranted.getValue());
        assertFalse(model.hasUnconfirmedSdk());

        // Denying "ads" and then searching "AD" shows that search ignores case. Only the row
        // labelled "Ads" remains, now carrying Deny, and allGranted turns false.
        model.sdk.updateSDKConsentStatus("ads", false);
        model.searchQuery = "AD";
        model.loadSdkList();
        rows = (List<i>) model.consentOptions.getValue();
        assertEquals(1, rows.size());
        assertEquals("Ads", rows.get(0).b);
        assertEquals(j.Deny, rows.get(0).d);
        assertFalse((Boolean) model.allGranted.getValue());
    }

    @Test
    public void vendorFilterNarrowsListByPurposeAndReportsDenials() {
        // Made by the same factory class, given 1 instead of 0.
        PreferenceViewModel model = (PreferenceViewModel) new ApplicationViewModelFactory(app, 1).create(PreferenceViewModel.class);
        model.sdk = new OTPublishersHeadlessSDK(app);
        model.vendorUtils = new OTVendorUtils();
        model.sdk.saveConsent("Banner - Reject All");

        // With reject-all and no purpose filter, all three vendor rows appear and allConsented is
        // false.
        model.updateVendorFilter();
        assertEquals(3, ((List<?>) model.iabOptions.getValue()).size());
        assertFalse((Boolean) model.allConsented.getValue());

        LinkedHashMap<String, String> purposes = new LinkedHashMap<>();
        purposes.put("7", "Measure ad performance");
        // Filtering by purpose "7" narrows the list to vendors "2" and "3", in that order, and the
        // first shows Deny.
        model.iabVendors.setValue(purposes);
        model.updateVendorFilter();
        List<m> rows = (List<m>) model.iabOptions.getValue();
        assertEquals(Arrays.asList("2", "3"), Arrays.asList(rows.get(0).a, rows.get(1).a));
        assertEquals(n.Deny, rows.get(0).c);

        // Switching filterType to general sends the search to generalOptions. "crash" matches
        // "Crash Reporter" whatever the case, and vendorUtils' filtered general list must hold the
        // same count.
        model.filterType.setValue("general");
        model.searchQuery = "crash";
        model.updateVendorFilter();
        rows = (List<m>) model.generalOptions.getValue();
        assertEquals(1, rows.size());
        assertEquals("Crash Reporter", rows.get(0).b);
        assertEquals(rows.size(), model.vendorUtils.getFilteredList("general").length());
    }

    @Test
    public void bannerTitleUsesConfiguredTextElseDataTitle() {
        // With a null configuration there is no title until banner data arrives.
        BannerViewModel banner = (BannerViewModel) new ConfiguredViewModelFactory(app, null).create(BannerViewModel.class);
        assertNull(banner.getTitle());
        com.lansano.otpublishers.headless.cmp.ui.datamodels.a data = new com.lansano.otpublishers.headless.cmp.ui.datamodels.a();
        data.t = new com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiPropertyItem();
        data.h = "Data title";
        banner.bannerData.setValue(data);
        assertEquals("Data title", banner.getTitle());
        // The same data object is changed in place without being posted again, so getTitle reads
        // the current value on each call; the configured text then wins over the data title.
        data.t.g.f = "Configured title";
        assertEquals("Configured title", banner.getTitle());
    }

    @Test
    public void closingSearchClearsQueryAndRebuildsSdkList() {
        androidx.fragment.app.FragmentActivity activity = org.robolectric.Robolectric.setupActivity(androidx.fragment.app.FragmentActivity.class);
        com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.CustomPrefDialogFragment screen =
                new com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.CustomPrefDialogFragment();
        // commitNow attaches the fragment at once, so its view model can be resolved on the next
        // line.
        activity.getSupportFragmentManager().beginTransaction().add(screen, "sdks").commitNow();
        ConsentViewModel model = screen.viewModelLazy.getValue();
        model.sdk = new OTPublishersHeadlessSDK(activity);
        // Searching "attr" within this single group leaves one of its two rows.
        model.pcGroupIds.setValue(Arrays.asList("C0004"));
        model.searchQuery = "attr";
        model.loadSdkList();
        assertEquals(1, ((List<?>) model.consentOptions.getValue()).size());

        // Closing the search must clear the query and reload the list, bringing back both rows.
        new com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.FilterCloseListener(screen).onClose();

        assertEquals("", model.searchQuery);
        assertEquals(2, ((List<?>) model.consentOptions.getValue()).size());
    }
}
