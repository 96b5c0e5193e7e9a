/*
 * Drives the consent UI from first launch to stored choices and checks what the Ivory Consents
 * binding reports afterwards. Each test gets to the preference centre through the banner's "Show
 * Purposes" button, then works its rows, SDK list or vendor list through their views. Every click
 * that opens a fragment or stores a choice is followed by idling the main looper, because fragment
 * transactions and the work after a click only run then. Stored results are read back through a
 * new OTPublishersHeadlessSDK, so what is checked is the saved state and not the state of the
 * fragment that was clicked.
 */
package xyz.fenvaria.messenger.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.R;
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.OTBannerFragment;
import com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.PurposeViewHolder;
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.CustomPrefDialogFragment;
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.FilterListFragment;
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.PreferenceCenterFragment;
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.PreferenceFragment;
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.VendorListFilterFragment;
import com.lansano.otpublishers.headless.databinding.OtBannerContentViews;
import com.torverel.ivorysdk.core.Ivory_Java;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import xyz.fenvaria.messenger.Launcher;
import xyz.fenvaria.messenger.shared.ivory.IvoryInitializer;

/**
 * The consent flow from the app's start: the banner over the main screen, the preference centre
 * it opens, and the choices the Ivory Consents binding reads back. Its own sandbox, as the flow
 * runs once per process.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.torverel.ivorysdk", "xyz.fenvaria.messenger.shared.ivory", "com.lansano.otpublishers"})
public class ConsentBannerFlowTest {

    // Finds a purpose's switch by matching the row title text. Only rows the RecyclerView
    // currently has as child views are searched, so a purpose that is not laid out fails with "no
    // row" just like one that does not exist.
    private static SwitchCompat toggle(PreferenceCenterFragment pc, String purpose) {
        RecyclerView list = pc.requireView().findViewById(R.id.list);
        for (int row = 0; row < list.getChildCount(); row++) {
            View item = list.getChildAt(row);
            if (purpose.equals(((TextView) item.findViewById(R.id.pc_item_title)).getText().toString())) {
                return item.findViewById(R.id.pc_item_toggle);
            }
        }
        throw new AssertionError("no row " + purpose);
    }

    // Opens the preference centre from an already shown banner and returns it by its "OT_PC" tag.
    // The idle call lets the transaction commit; without it the lookup would run first and the
    // cast would yield null.
    private static PreferenceCenterFragment showPurposes(FragmentActivity activity, OTBannerFragment banner) {
        banner.getBinding().views.cookiesSettingButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (PreferenceCenterFragment) activity.getSupportFragmentManager().findFragmentByTag("OT_PC");
    }

    /** Shows the consent banner over a plain activity and opens its preference centre. */
    private static PreferenceCenterFragment preferenceCentre(FragmentActivity activity) {
        OTBannerFragment banner = new OTBannerFragment();
        // The banner is given a headless SDK bound to this activity before it is shown.
        banner.setSdk(new OTPublishersHeadlessSDK(activity));
        banner.show(activity.getSupportFragmentManager(), "OT_BANNER");
        shadowOf(Looper.getMainLooper()).idle();
        return showPurposes(activity, banner);
    }

    @Test
    public void bannerThenPreferenceCentreStoresChoicesThatConsentsReadBack() throws Exception {
        // Launcher.firstStart is what opens the banner here, so after idling it is found under the
        // same "OT_BANNER" tag the helper uses.
        FragmentActivity activity = (FragmentActivity) Launcher.firstStart();
        shadowOf(Looper.getMainLooper()).idle();
        OTBannerFragment banner = (OTBannerFragment) activity.getSupportFragmentManager().findFragmentByTag("OT_BANNER");
        OtBannerContentViews views = banner.getBinding().views;
        assertEquals("We value your privacy", views.bannerTitle.getText().toString());
        assertEquals("Accept All", views.acceptButton.getText().toString());
        assertEquals("Reject All", views.rejectButton.getText().toString());
        assertEquals("Show Purposes", views.cookiesSettingButton.getText().toString());
        // The banner is still open and nothing is confirmed yet, so the initializer reports the
        // flow as in progress.
        assertTrue(IvoryInitializer.INSTANCE.getConsentFlowInProgress());

        // Confirming the preference centre after turning one purpose on stores the others, shown
        // off, as refused, and the Consents binding reads them back.
        com.lansano.otpublishers.headless.Internal.Event.a listener = banner.getEventHandler();
        // The listener is taken from the first banner so that the second banner below reports to
        // the same handler.
        PreferenceCenterFragment pc = showPurposes(activity, banner);
        // Targeting starts off, and the test never touches it, so confirming stores it as refused.
        assertFalse(toggle(pc, "Targeting").isChecked());
        toggle(pc, "Performance").performClick();
        // Confirm is clicked without idling first; the idle after it lets the save and whatever
        // follows it run before the reads below.
        pc.requireView().findViewById(R.id.pc_confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Read back through a new SDK instance, group C0004 is expected to be 0 after the confirm.
        assertEquals(0, new OTPublishersHeadlessSDK(activity).getConsentStatusForGroupId("C0004"));
        assertEquals(Ivory_Java.ConsentStatus.ConsentNotGiven,
                Ivory_Java.Instance.Consents.GetUserConsentStatus(Ivory_Java.ConsentCategory.Targeting));
        // Performance, the only purpose switched on, is the one category the binding reports as
        // given.
        assertEquals(Ivory_Java.ConsentStatus.ConsentGiven,
                Ivory_Java.Instance.Consents.GetUserConsentStatus(Ivory_Java.ConsentCategory.Performance));

        // Accepting all on the banner again, with the same listener, gives every purpose.
        OTBannerFragment again = new OTBannerFragment();
        again.setSdk(new OTPublishersHeadlessSDK(activity));
        // Reusing the saved listener routes this banner's Accept All to the same handler as the
        // first flow.
        again.setEventHandler(listener);
        again.show(activity.getSupportFragmentManager(), "OT_BANNER");
        shadowOf(Looper.getMainLooper()).idle();
        again.getBinding().views.acceptButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Completion is only asserted after Accept All on the second banner.
        assertTrue(IvoryInitializer.INSTANCE.getConsentFlowCompleted());
        assertEquals(Ivory_Java.ConsentStatus.ConsentGiven,
                Ivory_Java.Instance.Consents.GetUserConsentStatus(Ivory_Java.ConsentCategory.Functional));
        // Targeting, refused by the earlier confirm, now reads as given, so the later Accept All
        // overwrites the stored refusal.
        assertEquals(Ivory_Java.ConsentStatus.ConsentGiven,
                Ivory_Java.Instance.Consents.GetUserConsentStatus(Ivory_Java.ConsentCategory.Targeting));
    }

    @Test
    public void sdkListFromThePreferenceCentreSearchesFiltersAndSetsAllListedSdks() {
        // A bare FragmentActivity is used instead of Launcher, so the banner is shown by
        // preferenceCentre itself.
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        PreferenceCenterFragment pc = preferenceCentre(activity);
        pc.requireView().findViewById(R.id.show_sdk_list).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View sdks = ((CustomPrefDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("OT_SDK_LIST")).requireView();
        RecyclerView rows = sdks.findViewById(R.id.rv_sdk_list);
        // Four SDKs are listed before any search or filter.
        assertEquals(4, rows.getChildCount());
        SearchView search = sdks.findViewById(R.id.search_sdk);
        // The query is set without submitting it; filtering follows the text change once the
        // looper is idled.
        search.setQuery("attr", false);
        shadowOf(Looper.getMainLooper()).idle();
        // Only one of the four SDK names matches "attr".
        assertEquals(1, rows.getChildCount());
        // The query is cleared so the filter below applies to the full list and not to the single
        // search result.
        search.setQuery("", false);

        // The filter narrows the list to Targeting's SDKs and turns the all-SDKs switch on (none of
        // them refused); turning it off refuses those two, and Confirm stores it.
        sdks.findViewById(R.id.filter_sdk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The loop ticks only the Targeting purpose in the filter, matching rows by the view
        // holder's name text.
        FilterListFragment filter = (FilterListFragment) activity.getSupportFragmentManager().findFragmentByTag("OT_SDK_FILTER");
        for (int row = 0; row < filter.recyclerView.getChildCount(); row++) {
            PurposeViewHolder holder = (PurposeViewHolder) filter.recyclerView.getChildViewHolder(filter.recyclerView.getChildAt(row));
            if ("Targeting".equals(holder.itemName.getText().toString())) {
                holder.itemCheckBox.performClick();
            }
        }
        filter.applyButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After Apply, two rows remain: the SDKs under Targeting.
        assertEquals(2, rows.getChildCount());
        // The all-SDKs switch applies to the listed rows only; clicking it turns it off and
        // refuses both of them.
        sdks.findViewById(R.id.all_consent_switch).performClick();
        pc.requireView().findViewById(R.id.pc_confirm_button).performClick();
        OTPublishersHeadlessSDK stored = new OTPublishersHeadlessSDK(activity);
        // attribution is one of the two Targeting SDKs, so it is stored as 0.
        assertEquals(0, stored.getConsentStatusForSDKId("attribution"));
        // analytics was filtered out of the list, so the switch did not reach it and it reads -1,
        // not the refused 0.
        assertEquals(-1, stored.getConsentStatusForSDKId("analytics"));
    }

    @Test
    public void vendorFilterFromThePreferenceCentreNarrowsTheVendorList() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        PreferenceCenterFragment pc = preferenceCentre(activity);
        pc.requireView().findViewById(R.id.show_vendors_list).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The vendor list opens as a PreferenceFragment tagged "OT_VENDOR_LIST", with two vendors
        // before filtering.
        PreferenceFragment vendors = (PreferenceFragment) activity.getSupportFragmentManager().findFragmentByTag("OT_VENDOR_LIST");
        assertEquals(2, vendors.getBinding().vendorsList.vendorsList.getChildCount());
        vendors.getBinding().vendorsList.filterButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The filter fragment is reached through the vendor fragment's field instead of a tag
        // lookup.
        VendorListFilterFragment filter = vendors.purposeListFragment;
        RecyclerView purposes = filter.vendorsList;
        // The filter offers two purposes; the loop ticks only Performance.
        assertEquals(2, purposes.getChildCount());
        for (int row = 0; row < purposes.getChildCount(); row++) {
            View item = purposes.getChildAt(row);
            PurposeViewHolder holder = (PurposeViewHolder) purposes.getChildViewHolder(item);
            if ("Performance".equals(holder.itemName.getText().toString())) {
                holder.itemCheckBox.performClick();
            }
        }
        filter.applyButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = vendors.getBinding().vendorsList.vendorsList;
        // After Apply, one vendor remains, and its name view is used to confirm which one.
        assertEquals(1, rows.getChildCount());
        assertEquals("Crash Reporter",
                ((TextView) rows.getChildAt(0).findViewById(R.id.vendor_name)).getText().toString());
    }
}
