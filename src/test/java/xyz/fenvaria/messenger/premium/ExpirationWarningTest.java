/*
 * Robolectric tests of the expiration warning. setUp puts the app in the state where the warning
 * is due: the remote switch is on, a subscriber's expiry was a day ago, premium is flagged expired
 * and the next display time is a second in the past. It also registers a yearly product for the
 * renew button to price. The tests either start the app and find the dialog under
 * MyAccountFragment, or call PremiumHelper's check directly while changing one rule at a time.
 * They then read the display count and next display time kept in Settings.
 */
package xyz.fenvaria.messenger.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.StandInPlayStore;
import com.torverel.ivorysdk.core.Ivory_Java;
import com.torverel.ivorysdk.firebase.FirebaseModuleBridgeHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import xyz.fenvaria.messenger.Launcher;
import xyz.fenvaria.messenger.activity.MessengerActivity;
import xyz.fenvaria.messenger.api.implementation.Account;
import xyz.fenvaria.messenger.fragment.settings.MyAccountFragment;
import xyz.fenvaria.messenger.premium.expiration.ExpirationWarningDialogFragment;
import xyz.fenvaria.messenger.shared.R;
import xyz.fenvaria.messenger.shared.ads.AdsEngine;
import xyz.fenvaria.messenger.shared.data.Settings;
import xyz.fenvaria.messenger.shared.util.TimeUtils;

/** The start shows the expiration warning to an expired subscriber, by the rules PremiumHelper holds. */
@RunWith(RobolectricTestRunner.class)
public class ExpirationWarningTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        remoteConfig("expiration_prompt_enabled", "true");
        // The expiry is set one TimeUtils.DAY before now, so the subscription has already lapsed
        // by date.
        Account.INSTANCE.updateSubscription(context, Account.SubscriptionType.SUBSCRIBER,
                System.currentTimeMillis() - TimeUtils.DAY, false, "test");
        Settings.setPremiumExpired(context, true);
        // A display time one second in the past makes the warning due at the next check.
        Settings.setExpirationPromptDisplayAfter(context, System.currentTimeMillis() - 1000);
        StandInPlayStore.reset();
        StandInPlayStore.addProducts(StandInPlayStore.subscription("com.annual_plus_no_trial",
                StandInPlayStore.phase("$29.99", 29_990_000L, "USD", "P1Y")));
    }

    /**
     * The warning is added to the account fragment's child manager, so it is looked up there. The
     * result is null when the account fragment is absent or no warning was shown.
     */
    private static ExpirationWarningDialogFragment shownWarning(MessengerActivity activity) {
        Fragment account = activity.getSupportFragmentManager().findFragmentByTag(MyAccountFragment.TAG);
        if (account == null) {
            return null;
        }
        // Pending child transactions run first, so that a warning committed just now can be found.
        account.getChildFragmentManager().executePendingTransactions();
        return (ExpirationWarningDialogFragment) account.getChildFragmentManager().findFragmentByTag("expiration_warning");
    }

    @Test
    public void startShowsWarningToExpiredSubscriberAndSchedulesTheNextOne() throws Exception {
        MessengerActivity activity = (MessengerActivity) Launcher.start();

        ExpirationWarningDialogFragment warning = shownWarning(activity);
        assertNotNull(warning);
        assertEquals(activity.getString(R.string.premium_access_expiring),
                ((TextView) warning.requireView().findViewById(R.id.subtitle)).getText().toString());
        // The first display sets the count to 1 and moves the next display time about six days
        // ahead. The check allows a minute of slack for test run time.
        assertEquals(1, Settings.getExpirationPromptDisplayCount());
        long sixDays = 6 * TimeUtils.DAY;
        assertTrue(Math.abs(Settings.getExpirationPromptDisplayAfter() - System.currentTimeMillis() - sixDays) < 60_000);
        // The renew button is priced from the $29.99 yearly product registered in setUp.
        assertEquals("Renew for $29.99/year",
                ((TextView) warning.requireView().findViewById(R.id.renew_button_title)).getText().toString());

        // Renewing buys the yearly plan; once the store completes it, premium is active again.
        StandInPlayStore.approveNextPurchase();
        warning.requireView().findViewById(R.id.renew_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A completed renewal clears the expired flag and sets an expiry in the future.
        assertFalse(Settings.isPremiumExpired());
        assertTrue(Account.INSTANCE.getSubscriptionExpiration() > System.currentTimeMillis());
    }

    @Test
    public void warningRulesHoldBackThePrompt() throws Exception {
        MessengerActivity activity = (MessengerActivity) Launcher.start();
        // The account fragment from startup is removed. The start has already shown the warning
        // once, which moved the next display time ahead, as the first check relies on.
        activity.getSupportFragmentManager().beginTransaction()
                .remove(activity.getSupportFragmentManager().findFragmentByTag(MyAccountFragment.TAG)).commitNow();

        // Not due yet: the next display time lies ahead.
        assertFalse(PremiumHelper.INSTANCE.showExpirationWarningIfAppropriate(activity));

        // Shown three times already.
        Settings.setExpirationPromptDisplayAfter(context, System.currentTimeMillis() - 1000);
        // With three displays already counted, the check declines even though the display time is
        // due.
        Settings.setExpirationPromptDisplayCount(context, 3);
        assertFalse(PremiumHelper.INSTANCE.showExpirationWarningIfAppropriate(activity));

        // Premium that has not expired.
        Settings.setExpirationPromptDisplayCount(context, 1);
        Settings.setPremiumExpired(context, false);
        assertFalse(PremiumHelper.INSTANCE.showExpirationWarningIfAppropriate(activity));

        // The remote switch is off.
        Settings.setPremiumExpired(context, true);
        remoteConfig("expiration_prompt_enabled", "false");
        assertFalse(PremiumHelper.INSTANCE.showExpirationWarningIfAppropriate(activity));
        assertNull(shownWarning(activity));

        // All rules hold for a second display, which schedules the next one eight days on.
        remoteConfig("expiration_prompt_enabled", "true");
        assertTrue(PremiumHelper.INSTANCE.showExpirationWarningIfAppropriate(activity));
        assertEquals(2, Settings.getExpirationPromptDisplayCount());
        // The second display moves the next time eight days ahead, against six after the first.
        assertTrue(Math.abs(Settings.getExpirationPromptDisplayAfter() - System.currentTimeMillis() - 8 * TimeUtils.DAY) < 60_000);
    }

    /** Starts the app and lets the store's answer and the expiry check run. */
    private static MessengerActivity startAndCheck() throws Exception {
        MessengerActivity activity = (MessengerActivity) Launcher.start();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void startExpiresASubscriptionPlayNoLongerListsAndTheNextStartWarns() throws Exception {
        Settings.setPremiumExpired(context, false);
        // A display time of 0 is long past, so only the expired flag could hold the warning back
        // on this start.
        Settings.setExpirationPromptDisplayAfter(context, 0);

        MessengerActivity activity = startAndCheck();
        assertNull(shownWarning(activity));
        // The store lists no purchase, so the start's check marks premium expired, allows ads and
        // uses the plain app title. This start showed no warning, because the flag was still false
        // when the check began.
        assertTrue(Settings.isPremiumExpired());
        assertTrue(AdsEngine.INSTANCE.getCanShowAds());
        assertEquals(R.string.app_title, PremiumHelper.INSTANCE.getAppTitleRes());

        // A second activity in the same process sees the flag now set, so it shows the warning and
        // keeps the upgrade entry visible.
        MessengerActivity next = Robolectric.buildActivity(MessengerActivity.class).setup().get();
        assertNotNull(shownWarning(next));
        assertTrue(next.binding.navigationView.getMenu().findItem(R.id.drawer_upgrade).isVisible());
    }

    @Test
    public void startKeepsALifetimePurchaseAndAStillRenewingSubscriptionPremium() throws Exception {
        Settings.setPremiumExpired(context, false);
        // Bought 40 days ago and still renewing: Play lists it, though the stored expiry has passed.
        StandInPlayStore.grantOwnedPurchase("com.monthly_plus_no_trial", BillingClient.ProductType.SUBS,
                System.currentTimeMillis() - 40 * TimeUtils.DAY, true);
        startAndCheck();
        assertFalse(Settings.isPremiumExpired());

        StandInPlayStore.reset();
        // A LIFETIME subscription whose expiry is 1 ms after the epoch, long past, still stays
        // premium and shows no ads after a start.
        Account.INSTANCE.updateSubscription(context, Account.SubscriptionType.LIFETIME, 1, false, "test");
        startAndCheck();
        assertFalse(Settings.isPremiumExpired());
        assertFalse(AdsEngine.INSTANCE.getCanShowAds());
    }

    /** The remote config as the Firebase module delivers it to the Ivory core. */
    private static void remoteConfig(String key, String value) {
        // Registers the Firebase bridge module with Ivory's remote configs, then sets the key as a
        // Firebase default. That default is the value the switch is read from.
        Ivory_Java.Instance.RemoteConfigs.AddModule(new FirebaseModuleBridgeHelper(), "");
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap(key, value));
    }
}
