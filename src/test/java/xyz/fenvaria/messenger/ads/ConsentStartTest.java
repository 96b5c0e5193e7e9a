/*
 * Checks how IvoryInitializer runs consent for several callers: requests made while a flow is
 * running share that flow, each callback runs once in call order, and a later request gets the
 * finished flow replayed. The test sets up the analytics and ads bridges and a granted Performance
 * category, makes two requests that ask for no ads, then one that asks for ads. Analytics logging
 * and consent are checked after completion, and the banner view shows whether ads were
 * initialized.
 */
package xyz.fenvaria.messenger.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.torverel.ivorysdk.core.Ivory_Java;
import com.torverel.ivorysdk.firebase.FirebaseModuleBridgeHelper;
import com.torverel.ivorysdk.max.MAXAdModuleBridgeHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import xyz.fenvaria.messenger.api.implementation.firebase.AnalyticsHelper;
import xyz.fenvaria.messenger.shared.ivory.IvoryInitializer;

/**
 * IvoryInitializer's consent rules: one flow for every caller, each called back once, analytics
 * initialized when it completes, ads only once a caller asks for them. Its own sandbox, as the
 * flow runs once per process.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.torverel.ivorysdk", "xyz.fenvaria.messenger.shared.ivory"})
public class ConsentStartTest {

    // The callbacks are Kotlin function types returning Unit, so the lambdas go through this
    // helper to return Unit.INSTANCE.
    private static Unit add(List<String> calls, String call) {
        calls.add(call);
        return Unit.INSTANCE;
    }

    @Test
    public void oneFlowCallsEveryCallerBackAndInitializesAnalyticsThenAdsWhenAsked() {
        // The native core registers the bridges from the app's config; the host stands in for it.
        Ivory_Java.Instance.Analytics.AddModule(new FirebaseModuleBridgeHelper());
        // The ads config names one banner placement, "banner", which is the key looked up with
        // GetBannerView below.
        Ivory_Java.Instance.Ads.AddModule(new MAXAdModuleBridgeHelper(),
                "{\"banners\": {\"banner\": {\"adunit_id\": \"unit\", \"width\": 320, \"height\": 50}}}");
        // Performance is granted before any flow starts; the ANALYTICS_STORAGE check below expects
        // GRANTED.
        Ivory_Java.Instance.Consents.SetUserConsentStatus(Ivory_Java.ConsentCategory.Performance,
                Ivory_Java.ConsentStatus.ConsentGiven);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());

        // This event is logged before consent and does not appear in loggedEvents below, so it is
        // dropped rather than queued.
        AnalyticsHelper.logEvent("before_consent", null);
        List<String> calls = new ArrayList<>();
        IvoryInitializer.INSTANCE.checkConsent(false, () -> add(calls, "first"));
        IvoryInitializer.INSTANCE.checkConsent(false, () -> add(calls, "second"));
        // Both calls have returned but neither callback has run; they run only when the looper is
        // idled.
        assertTrue(IvoryInitializer.INSTANCE.getConsentFlowInProgress());
        shadowOf(Looper.getMainLooper()).idle();

        // Both callers are called back exactly once, in the order they asked.
        assertEquals(List.of("first", "second"), calls);
        assertTrue(IvoryInitializer.INSTANCE.getConsentFlowCompleted());
        Bundle params = new Bundle();
        params.putString("item", "copy");
        AnalyticsHelper.logEvent("after_consent", params);
        assertEquals(List.of("after_consent"), firebase.loggedEvents);
        assertEquals(FirebaseAnalytics.ConsentStatus.GRANTED,
                firebase.consent.get(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE));
        shadowOf(Looper.getMainLooper()).idle();
        // Both earlier callers passed false, so no banner view exists even after another idle.
        assertNull(Ivory_Java.Instance.Ads.GetBannerView("banner"));

        // A later caller gets the completed flow replayed, and the ads it asks for.
        IvoryInitializer.INSTANCE.checkConsent(true, () -> add(calls, "third"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("first", "second", "third"), calls);
        // Passing true on the replayed flow is enough to create the banner.
        assertNotNull(Ivory_Java.Instance.Ads.GetBannerView("banner"));
    }
}
