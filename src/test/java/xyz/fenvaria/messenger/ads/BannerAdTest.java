/*
 * Each test starts the app, idles the main looper so the start's work finishes, then either builds
 * a BannerAdView by hand or drives Ivory consent calls and reads the ad libraries' privacy
 * settings. The MAX bridge is registered once per class behind a static flag. The subscription
 * type is cleared after every test, so premium state from one test cannot leak into the next.
 */
package xyz.fenvaria.messenger.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.amazon.device.ads.AdRegistration;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.facebook.ads.AdSettings;
import com.torverel.ivorysdk.core.Ivory_Java;
import com.torverel.ivorysdk.max.MAXAdModuleBridgeHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import kotlin.Unit;
import xyz.fenvaria.messenger.Launcher;
import xyz.fenvaria.messenger.api.implementation.Account;
import xyz.fenvaria.messenger.api.implementation.firebase.AnalyticsHelper;
import xyz.fenvaria.messenger.shared.R;
import xyz.fenvaria.messenger.shared.ads.BannerAdView;

/**
 * The banner from the start: the consent flow that MessengerActivity starts initializes ads, the
 * MAX bridge loads the banner through the AppLovin stand-in, and BannerAdView shows it unless the
 * user has premium. Its own sandbox (instrumented Ivory packages), as the Ivory core lives once
 * per process.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.torverel.ivorysdk")
public class BannerAdTest {
    /**
     * Holds AddModule's result in a static field, because Ivory_Java.Instance outlives each test
     * instance. A failed registration is retried before the next test, and a successful one is
     * never repeated.
     */
    private static boolean bridgeRegistered;

    @Before
    public void registerMaxBridge() {
        // The native core registers the bridge from the app's config; the host stands in for it.
        if (!bridgeRegistered) {
            // The config defines a banner slot named "banner" with ad unit "main-banner" at
            // 320x50; the tests look the view up by that slot name and check the ad unit id.
            bridgeRegistered = Ivory_Java.Instance.Ads.AddModule(new MAXAdModuleBridgeHelper(),
                    "{\"sdk_key\": \"key\", \"mute_audio\": true,"
                            + " \"banners\": {\"banner\": {\"adunit_id\": \"main-banner\", \"width\": 320, \"height\": 50,"
                            + " \"bidder\": \"AmazonPublisherServices\","
                            + " \"bidder_params\": {\"width\": 320, \"height\": 50, \"slotUUID\": \"slot\"}}}}");
        }
    }

    @After
    public void clearSubscription() {
        // Account is a singleton that outlives the test, so the subscription type set by
        // premiumUserSeesNoBanner is reset here.
        Account.INSTANCE.setSubscriptionType(null);
    }

    /**
     * Builds the banner as a layout would: init, attach to the content view, then setup with a
     * close callback that sets closed[0]. The final idle runs queued main-thread work before the
     * caller makes its checks.
     */
    private static BannerAdView bannerIn(Activity activity, boolean[] closed) {
        BannerAdView banner = new BannerAdView(activity);
        banner.init();
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(banner);
        // The lambda returns Unit.INSTANCE because the callback is a Kotlin function type that
        // returns Unit.
        banner.setup(() -> {
            closed[0] = true;
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        return banner;
    }

    @Test
    public void bannerLoadedThroughMaxBridgeIsShownAndItsCloseCallsBack() throws Exception {
        Activity activity = Launcher.start();
        // Idles so everything queued by the start has run before the banner is built.
        shadowOf(Looper.getMainLooper()).idle();

        boolean[] closed = {false};
        BannerAdView banner = bannerIn(activity, closed);

        FrameLayout container = banner.findViewById(R.id.bannerContainer);
        assertEquals(1, container.getChildCount());
        // The container must hold exactly one child, a MaxAdView, and it is the same instance the
        // bridge returns for the "banner" slot.
        MaxAdView ad = (MaxAdView) container.getChildAt(0);
        assertEquals("main-banner", ad.getAdUnitId());
        assertSame(ad, Ivory_Java.Instance.Ads.GetBannerView("banner"));
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertTrue(ad.isAutoRefreshing());
        // The Amazon bidder asked for its bid with the session's impression depth.
        assertEquals("0", AdRegistration.getCustomAttribute("impDepth"));

        banner.findViewById(R.id.closeButton).performClick();
        assertTrue(closed[0]);
        // Closing also logs analytics; the name of the most recently logged event must be
        // remove_banner.
        assertEquals("remove_banner", AnalyticsHelper.INSTANCE.getLoggedEvents()
                .get(AnalyticsHelper.INSTANCE.getLoggedEvents().size() - 1).getFirst());
    }

    @Test
    public void premiumUserSeesNoBanner() throws Exception {
        Account.INSTANCE.setSubscriptionType(Account.SubscriptionType.SUBSCRIBER);
        // Paid a day ahead: the start's expiry check leaves it premium.
        Account.INSTANCE.setSubscriptionExpiration(System.currentTimeMillis() + 86_400_000L);
        Activity activity = Launcher.start();
        shadowOf(Looper.getMainLooper()).idle();

        BannerAdView banner = bannerIn(activity, new boolean[1]);

        // The banner is loaded; only premium keeps it out of the view.
        assertNotNull(Ivory_Java.Instance.Ads.GetBannerView("banner"));
        // The view hides itself and never adds the ad to its container, even though the bridge
        // holds a loaded banner.
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(0, ((FrameLayout) banner.findViewById(R.id.bannerContainer)).getChildCount());
    }

    @Test
    public void userConsentChangesReachTheAdNetworksThroughTheMaxBridge() throws Exception {
        Activity activity = Launcher.start();
        shadowOf(Looper.getMainLooper()).idle();
        Ivory_Java.ConsentsBinding consents = Ivory_Java.Instance.Consents;
        consents.SetConsentUIType(Ivory_Java.ConsentUIType.GDPR);

        consents.SetUserConsentStatus(Ivory_Java.ConsentCategory.Targeting, Ivory_Java.ConsentStatus.ConsentNotGiven);
        // Idling after each change lets the consent update reach the ad libraries before their
        // settings are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppLovinPrivacySettings.isUserConsentSet(activity));
        assertFalse(AppLovinPrivacySettings.hasUserConsent(activity));
        // Refused targeting consent is expected to set the single data processing option "LDU";
        // granting consent clears the options to an empty array.
        assertEquals(List.of("LDU"), List.of(AdSettings.getDataProcessingOptions()));

        consents.SetUserConsentStatus(Ivory_Java.ConsentCategory.Targeting, Ivory_Java.ConsentStatus.ConsentGiven);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppLovinPrivacySettings.hasUserConsent(activity));
        assertEquals(0, AdSettings.getDataProcessingOptions().length);
    }
}
