/*
 * Robolectric tests of the app's start and its navigation drawer. Each test starts the app through
 * Launcher.start and inspects MessengerActivity's binding, its navigation controller, the default
 * preferences or the intents it started. The redirect test builds RedirectToMyAccount from an
 * intent and feeds the intent it starts into a new MessengerActivity, then checks that activity's
 * own next started intent for the purchase page. Account subscription state set before the start
 * decides whether the upgrade entries show.
 */
package xyz.fenvaria.messenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import xyz.fenvaria.messenger.activity.MessengerActivity;
import xyz.fenvaria.messenger.api.implementation.Account;
import xyz.fenvaria.messenger.fragment.settings.MyAccountFragment;
import xyz.fenvaria.messenger.premium.PurchaseActivity;
import xyz.fenvaria.messenger.shared.R;
import xyz.fenvaria.messenger.shared.util.ExceptionHandler;
import xyz.fenvaria.messenger.shared.util.RedirectToMyAccount;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensMainScreenWithDrawerAfterFirstStartDefaults() throws Exception {
        // The checks below describe a first launch: defaults written to preferences, launch_count
        // at 1 and the app's exception handler installed as the default.
        Activity activity = Launcher.start();

        assertTrue(activity instanceof MessengerActivity);
        MessengerActivity messenger = (MessengerActivity) activity;
        assertEquals(activity.getString(R.string.app_name), messenger.binding.toolbar.getTitle().toString());
        assertTrue(messenger.binding.navigationView.getMenu().findItem(R.id.drawer_conversation).isChecked());
        assertEquals(1, messenger.binding.navigationView.getHeaderCount());
        assertSame(messenger.getNavController().getDrawerHeader().getRoot(), messenger.binding.navigationView.getHeaderView(0));
        assertNotNull(messenger.getNavController().getDrawerHeader().drawerHeaderTrumpetIcon.binding);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        assertEquals("day_night", prefs.getString(activity.getString(R.string.pref_base_theme), null));
        assertFalse(prefs.getBoolean(activity.getString(R.string.pref_conversation_categories), true));
        // Exactly 1 means this test's application has been started once.
        assertEquals(1, prefs.getInt("launch_count", 0));
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof ExceptionHandler);
        assertTrue(messenger.binding.navigationView.getMenu().findItem(R.id.drawer_upgrade).isVisible());
    }

    /**
     * The redirect activity is expected to start MessengerActivity; its next started intent is
     * replayed into a real MessengerActivity to see where the redirect lands.
     */
    private static MessengerActivity redirect(Intent toRedirect) {
        Activity redirect = Robolectric.buildActivity(RedirectToMyAccount.class, toRedirect).setup().get();
        return Robolectric.buildActivity(MessengerActivity.class, shadowOf(redirect).getNextStartedActivity()).setup().get();
    }

    @Test
    public void drawerAccountItemAndTheAccountRedirectOpenMyAccountAndTheBackupRedirectThePurchasePage() throws Exception {
        MessengerActivity messenger = (MessengerActivity) Launcher.start();
        Menu drawer = messenger.binding.navigationView.getMenu();
        // performIdentifierAction returns true when the item's action was handled; here it is
        // expected to show MyAccountFragment and check the drawer item.
        assertTrue(drawer.performIdentifierAction(R.id.drawer_account, 0));
        assertNotNull(messenger.getSupportFragmentManager().findFragmentByTag(MyAccountFragment.TAG));
        assertTrue(drawer.findItem(R.id.drawer_account).isChecked());

        MessengerActivity account = redirect(new Intent(messenger, RedirectToMyAccount.class));
        assertNotNull(account.getSupportFragmentManager().findFragmentByTag(MyAccountFragment.TAG));
        assertTrue(account.binding.navigationView.getMenu().findItem(R.id.drawer_account).isChecked());

        // The backup-upgrade redirect goes one step further, because the resulting
        // MessengerActivity itself starts PurchaseActivity.
        MessengerActivity backup = redirect(RedirectToMyAccount.Companion.newInstanceStartMessagesBackupUpgrade(messenger));
        Intent purchase = shadowOf(backup).getNextStartedActivity();
        assertEquals(PurchaseActivity.class.getName(), purchase.getComponent().getClassName());
        // The -1 default makes a missing extra fail the check instead of matching page 0.
        assertEquals(PurchaseActivity.Pages.MESSAGES_BACKUP.getPosition(), purchase.getIntExtra("arg_selected_page", -1));
    }

    @Test
    public void premiumUserSeesNoUpgradeInTheDrawer() throws Exception {
        // A lifetime subscription is stored before the start, so the start already sees a premium
        // user.
        Account.INSTANCE.updateSubscription(RuntimeEnvironment.getApplication(), Account.SubscriptionType.LIFETIME, 1, false, "test");
        MessengerActivity messenger = (MessengerActivity) Launcher.start();
        assertFalse(messenger.binding.navigationView.getMenu().findItem(R.id.drawer_upgrade).isVisible());
        // The drawer header's upgrade view is hidden as well as the menu item.
        assertEquals(View.GONE, messenger.getNavController().getDrawerHeader().drawerHeaderUpgrade.getVisibility());
    }
}
