/*
 * Feeds result codes back to MessengerActivity for the requests it started, namely the purchase
 * screen opened by the drawer's upgrade item and the sign-in screen. It then checks the effects:
 * the upgrade header is hidden, the title changes, sign-in is opened, and the premium expiry flag
 * is cleared and later set again by a check.
 */
package xyz.fenvaria.messenger.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.android.billingclient.api.StandInPlayStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import xyz.fenvaria.messenger.Launcher;
import xyz.fenvaria.messenger.activity.MessengerActivity;
import xyz.fenvaria.messenger.api.implementation.Account;
import xyz.fenvaria.messenger.api.implementation.LoginActivity;
import xyz.fenvaria.messenger.shared.R;
import xyz.fenvaria.messenger.shared.data.Settings;

/** Results of the purchase and sign-in screens, as MessengerActivity hands them to LoginHelper. */
@RunWith(RobolectricTestRunner.class)
public class LoginResultTest {

    /**
     * Taps upgrade and takes the for-result start it caused. Its request code identifies the
     * purchase screen.
     */
    private static ShadowActivity.IntentForResult openUpgrade(MessengerActivity activity) {
        activity.getNavController().drawerItemClicked(R.id.drawer_upgrade);
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void purchaseResultHidesUpgradeAndReturnsToConversationsOrAsksToSignIn() throws Exception {
        StandInPlayStore.reset();
        MessengerActivity activity = (MessengerActivity) Launcher.start();
        View upgrade = activity.findViewById(R.id.drawer_header_upgrade);
        // Forced visible, so that the later GONE shows the result handler hid it.
        activity.getBinding().messageListContainer.setVisibility(View.VISIBLE);

        ShadowActivity.IntentForResult purchase = openUpgrade(activity);
        assertEquals(55555, purchase.requestCode);
        // The purchase screen answers OK once a purchase has made the user premium.
        Account.INSTANCE.updateSubscription(activity, Account.SubscriptionType.LIFETIME, 1, false, "test");
        // receiveResult delivers the code to the activity's result handling under the request code
        // the intent was started with.
        shadowOf(activity).receiveResult(purchase.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, upgrade.getVisibility());
        // An OK purchase result hides the upgrade header and the message list, and switches to the
        // premium app name.
        assertEquals(View.GONE, activity.getBinding().messageListContainer.getVisibility());
        assertEquals(activity.getString(R.string.app_name_premium), activity.getTitle().toString());

        // Bought without an account (55321): the sign-in screen is opened for its own result.
        shadowOf(activity).receiveResult(openUpgrade(activity).intent, 55321, null);
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        // 55000 is the sign-in request code, which the second test uses when it starts
        // LoginActivity itself.
        assertEquals(55000, login.requestCode);
    }

    @Test
    public void deviceSyncClearsExpiryUntilTheForcedCheckFindsNoPaidPurchase() throws Exception {
        StandInPlayStore.reset();
        MessengerActivity activity = (MessengerActivity) Launcher.start();
        Account.INSTANCE.updateSubscription(activity, Account.SubscriptionType.SUBSCRIBER,
                System.currentTimeMillis() - 1000, false, "test");
        // The flag is set to expired first, so that the sync clearing it can be seen.
        Settings.setPremiumExpired(activity, true);

        // The sign-in screen answers 33 (start device sync).
        activity.startActivityForResult(new android.content.Intent(activity, LoginActivity.class), 55000);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, 33, null);
        shadowOf(Looper.getMainLooper()).idle();
        // The sync clears the flag as soon as the looper is idled.
        assertFalse(Settings.isPremiumExpired());

        // Five minutes on, the expiry check finds the date passed and Play listing nothing paid.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertTrue(Settings.isPremiumExpired());
    }
}
