package xyz.fenvaria.messenger.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.torverel.ivorysdk.core.Ivory_Java;
import com.torverel.ivorysdk.firebase.FirebaseModuleBridgeHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import xyz.fenvaria.messenger.shared.config.RemoteConfig;

/**
 * RemoteConfig reads through the Ivory core's remote configs, which the Firebase bridge feeds
 * from Firebase Remote Config (its stand-in holds the values set as defaults).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.torverel.ivorysdk")
public class RemoteConfigTest {

    /**
     * Registered again before every test, with "remote_config_defaults" as the defaults name.
     */
    @Before
    public void registerFirebaseBridge() {
        // The native core registers the bridge from the app's config; the host stands in for it.
        Ivory_Java.Instance.RemoteConfigs.AddModule(new FirebaseModuleBridgeHelper(), "remote_config_defaults");
    }

    private static void deliver(Map<String, Object> values) {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(values);
    }

    @Test
    public void valuesDeliveredByFirebaseAreReadByRemoteConfig() {
        Map<String, Object> values = new HashMap<>();
        values.put("passcode_timer", 90);
        values.put("conversation_screen_banner_enabled", false);
        values.put("android_paywall_config", "{\"showSecondButton\": false}");
        // carousel_home is false in this JSON, and the carousel getter reads false; a placement
        // the JSON leaves out reads true.
        values.put("trumpet_placements", "{\"carousel_home\": false}");
        deliver(values);

        assertEquals(90, RemoteConfig.INSTANCE.getPasscodeTimer());
        assertFalse(RemoteConfig.INSTANCE.getConversationScreenBannerEnabled());
        assertEquals("{\"showSecondButton\": false}", RemoteConfig.INSTANCE.getPaywallConfig());
        assertFalse(RemoteConfig.INSTANCE.getTrumpetCarouselConversationsEnabled());
        // A placement the config does not name counts as enabled.
        assertTrue(RemoteConfig.INSTANCE.getTrumpetButtonNavigationDrawerEnabled());
    }

    @Test
    public void missingOrUnreadableValuesFallBackToRemoteConfigDefaults() {
        Map<String, Object> values = new HashMap<>();
        // "ten" cannot be read as a number, so the getter returns its default of 10.
        values.put("daily_delayed_send_limit", "ten");
        // "maybe" is not a boolean, so the getter falls back to true.
        values.put("review_prompt_enabled", "maybe");
        deliver(values);

        assertEquals(10, RemoteConfig.INSTANCE.getDailyDelayedSendLimit());
        assertTrue(RemoteConfig.INSTANCE.getReviewPromptEnabled());
        // Nothing was delivered for this key, so its default of 1 is returned.
        assertEquals(1, RemoteConfig.INSTANCE.getDailyScheduledMessagesLimit());
        assertTrue(RemoteConfig.INSTANCE.getSubscriptionScreenConfig().contains("com.monthly_plus_no_trial"));
        assertEquals("", RemoteConfig.INSTANCE.getCrossPromoConfig());
    }
}
