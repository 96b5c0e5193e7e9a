/*
 * Checks the vendor consent controls by calling their listeners and the accessibility delegate
 * directly rather than through a laid-out screen. Each test fills the fragment's fields by hand
 * (SDK, vendor id or vendor JSON, views, event sender). It then reads results back from the SDK's
 * stored vendor values and from a list that collects every UiEvent sent. For
 * TvConsentCheckListener, the int passed with it picks the case: the assertions show that 0 writes
 * consent and 1 writes legitimate interest.
 */
package com.lansano.otpublishers.headless.cmp;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.GroupDetailDialogFragment;
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.VendorToggleListener;
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.r;
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.s;
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvConsentCheckListener;
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvVendorDetailFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.UiEvent;

@RunWith(RobolectricTestRunner.class)
public class VendorToggleTest {

    @Test
    public void vendorToggleStoresConsentAndColoursTheSwitch() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        GroupDetailDialogFragment detail = new GroupDetailDialogFragment();
        // The fragment is attached first and its fields are assigned afterwards, so the listener
        // finds them as set here when it runs.
        activity.getSupportFragmentManager().beginTransaction().add(detail, "detail").commitNow();
        detail.sdk = new OTPublishersHeadlessSDK(activity);
        detail.vendorId = "2";
        detail.vdConsentToggle = new SwitchCompat(activity);
        detail.onColor = "#00FF00";

        // Case 0 with checked true should store consent 1 for vendor "2" under "iab" and tint the
        // switch thumb with onColor. "#00FF00" parses to the same int as Color.GREEN, which the
        // last assertion compares against.
        new VendorToggleListener(detail, 0).onCheckedChanged(detail.vdConsentToggle, true);

        assertEquals(1, detail.sdk.getVendorConsent("iab", "2"));
        assertEquals(Color.GREEN, detail.vdConsentToggle.getThumbTintList().getDefaultColor());
    }

    @Test
    public void vendorDetailEventsFollowToggleTypeAndEnabledFlags() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        List<UiEvent> events = new ArrayList<>();
        TvVendorDetailFragment tv = new TvVendorDetailFragment();
        tv.otSdk = new OTPublishersHeadlessSDK(activity);
        tv.eventSender = events::add;
        tv.legIntEventEnabled = true;
        // The id is padded with spaces, but the assertions read vendor "3" and expect itemId "3",
        // so the listener must trim it before use.
        tv.vendorJson = new JSONObject().put("id", " 3 ");
        new TvConsentCheckListener(tv, 0).onCheckedChanged(null, false);
        // Unchecking case 0 must store consent 0 and checking case 1 must store legitimate
        // interest 1. With legIntEventEnabled set, the two calls together must produce exactly one
        // event.
        new TvConsentCheckListener(tv, 1).onCheckedChanged(null, true);
        assertEquals(0, tv.otSdk.getVendorConsent("iab", "3"));
        assertEquals(1, tv.otSdk.getVendorLegitInterest("iab", "3"));
        assertEquals(1, events.size());
        assertEquals(16, events.get(0).type);
        assertEquals("3", events.get(0).itemId);

        s iabDetail = new s();
        iabDetail.vdConsentToggle = new SwitchCompat(activity);
        iabDetail.vdConsentToggle.setChecked(true);
        // a0 is assigned only after this first click. The count of 2 asserted below is taken after
        // both clicks and includes the earlier TV event.
        new r(iabDetail, 0).onClick(null);
        iabDetail.a0 = events::add;
        new r(iabDetail, 0).onClick(null);
        assertEquals(2, events.size());
        assertEquals("", events.get(1).itemId);
        assertEquals(1, events.get(1).consentStatus);
        assertEquals("iab", events.get(1).itemType);
    }

    @Test
    public void screenReaderClickOnTvConsentBoxTogglesItAndOpensPrivacyLink() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        android.view.accessibility.AccessibilityManager manager = (android.view.accessibility.AccessibilityManager)
                activity.getSystemService(android.content.Context.ACCESSIBILITY_SERVICE);
        // Both flags are set on the shadow manager so the code under test sees a screen reader
        // with touch exploration turned on.
        org.robolectric.Shadows.shadowOf(manager).setEnabled(true);
        org.robolectric.Shadows.shadowOf(manager).setTouchExplorationEnabled(true);
        List<UiEvent> events = new ArrayList<>();
        TvVendorDetailFragment tv = new TvVendorDetailFragment();
        tv.uiContext = activity;
        tv.otSdk = new OTPublishersHeadlessSDK(activity);
        tv.eventSender = events::add;
        tv.vendorJson = new JSONObject().put("id", "1").put("urls", new JSONObject().put("privacy", "https://example.invalid/p"));
        tv.consentCheckbox = new android.widget.CheckBox(activity);
        // The check listener is put on the box, so a click that toggles the box goes through the
        // same consent path as a direct change.
        tv.consentCheckbox.setOnCheckedChangeListener(new TvConsentCheckListener(tv, 0));

        // ACTION_CLICK is sent to the same box through the delegate with 2 and then with 0. After
        // both, consent for vendor "1" must be 1, the first event must have type 15, and the next
        // started activity must carry the vendor's privacy URL as its data.
        new com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvAccessibilityDelegate2(tv, 2)
                .performAccessibilityAction(tv.consentCheckbox, android.view.accessibility.AccessibilityNodeInfo.ACTION_CLICK, null);
        new com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvAccessibilityDelegate2(tv, 0)
                .performAccessibilityAction(tv.consentCheckbox, android.view.accessibility.AccessibilityNodeInfo.ACTION_CLICK, null);

        assertEquals(1, tv.otSdk.getVendorConsent("iab", "1"));
        assertEquals(15, events.get(0).type);
        assertEquals("https://example.invalid/p", org.robolectric.Shadows.shadowOf(activity.getApplication())
                .getNextStartedActivity().getDataString());
    }
}
