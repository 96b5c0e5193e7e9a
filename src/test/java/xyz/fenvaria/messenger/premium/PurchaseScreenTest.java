/*
 * Covers the upgrade screen as reached from the main screen's drawer. setUp seeds StandInPlayStore
 * with two subscriptions without trials and one one-time product before every test.
 * openUpgradeFromDrawer launches the app, clicks the drawer entry and builds PurchaseActivity from
 * the exact intent the drawer started. The tests then check the plan cards' price math, an
 * approved purchase, an unanswered purchase, restores with nothing owned or only a foreign
 * product, and a restore of a lifetime product already owned. Account.INSTANCE is read as the
 * single place that records premium state.
 */
package xyz.fenvaria.messenger.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import com.android.billingclient.api.StandInPlayStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import xyz.fenvaria.messenger.Launcher;
import xyz.fenvaria.messenger.activity.MessengerActivity;
import xyz.fenvaria.messenger.api.implementation.Account;
import xyz.fenvaria.messenger.shared.R;
import xyz.fenvaria.messenger.shared.view.PremiumPlanOptionView;

/** The upgrade screen, opened from the drawer, lists the store's plans and sells one. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseScreenTest {

    @Before
    public void setUp() {
        // Each test starts from a store holding only these three products, so a purchase or owned
        // item from one test cannot carry into the next.
        StandInPlayStore.reset();
        StandInPlayStore.addProducts(
                StandInPlayStore.subscription("com.monthly_plus_no_trial",
                        StandInPlayStore.phase("$4.99", 4_990_000L, "USD", "P1M")),
                StandInPlayStore.subscription("com.annual_plus_no_trial",
                        StandInPlayStore.phase("$29.99", 29_990_000L, "USD", "P1Y")),
                StandInPlayStore.oneTime("lifetime2", "$59.99", 59_990_000L, "USD"));
        // Telephony is declared on the shadow package manager before each test, because every test
        // then starts the whole app through Launcher.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
    }

    /**
     * The drawer click is asserted to start PurchaseActivity. The screen is then built from that
     * same intent so any extras the drawer adds reach it. Idling afterwards lets the store's
     * product answer land before a caller reads the cards.
     */
    private PurchaseActivity openUpgradeFromDrawer() throws Exception {
        MessengerActivity messenger = (MessengerActivity) Launcher.start();
        assertTrue(messenger.getNavController().drawerItemClicked(R.id.drawer_upgrade));
        Intent started = shadowOf(messenger).getNextStartedActivity();
        assertEquals(PurchaseActivity.class.getName(), started.getComponent().getClassName());
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The return type is inferred from the caller; an id missing from the layout yields null and
     * fails at the first getter.
     */
    private static PremiumPlanOptionView plan(Activity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void drawerUpgradeListsStorePlansAndApprovedPurchaseTurnsPremiumOn() throws Exception {
        PurchaseActivity activity = openUpgradeFromDrawer();

        assertEquals("$4.99", plan(activity, R.id.premium_plan_first).getPrice());
        assertEquals(activity.getString(R.string.premium_plan_monthly), plan(activity, R.id.premium_plan_first).getBillingCycle().toString());
        PremiumPlanOptionView yearly = plan(activity, R.id.premium_plan_second);
        assertEquals("$29.99", yearly.getPrice());
        // The per-month figure is $29.99 / 12 = $2.499, shown rounded as $2.50.
        assertEquals("($2.50/month)", yearly.getPricePerPeriod());
        // The discount compares against the monthly plan: 1 − 29.99 / (12 × 4.99) = 1 − 29.99 /
        // 59.88 ≈ 0.499, shown as 50%. The crossed-out price below is that monthly price.
        assertEquals("50% off yearly", yearly.getDiscountPercentageText().toString());
        assertEquals("$4.99", yearly.getCrossedOutPrice().toString());
        assertEquals("$59.99", plan(activity, R.id.premium_plan_third).getPrice());
        assertEquals(activity.getString(R.string.subscribe_now),
                ((TextView) activity.findViewById(R.id.purchase_button_title)).getText().toString());
        // A null subscription type is the not-premium state that the purchase is expected to
        // change.
        assertNull(Account.INSTANCE.getSubscriptionType());

        // The approval applies to the next purchase flow only. Without it, the flow comes back
        // unpaid, as the second test relies on.
        StandInPlayStore.approveNextPurchase();
        activity.findViewById(R.id.purchase_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Account.SubscriptionType.SUBSCRIBER, Account.INSTANCE.getSubscriptionType());
        // A granted subscription gets an expiration later than now.
        assertTrue(Account.INSTANCE.getSubscriptionExpiration() > System.currentTimeMillis());
        assertTrue(activity.isFinishing());
        // A completed purchase closes the screen with 55321, unlike the RESULT_OK that a
        // successful restore returns below.
        assertEquals(55321, shadowOf(activity).getResultCode());
    }

    @Test
    public void unpaidFlowRestoreWithoutPurchasesAndUnknownProductLeavePremiumOff() throws Exception {
        PurchaseActivity activity = openUpgradeFromDrawer();

        // The store answers the purchase flow unpaid: the screen stays open, nothing is granted.
        activity.findViewById(R.id.purchase_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(Account.INSTANCE.getSubscriptionType());
        assertFalse(activity.isFinishing());

        // Restoring with no owned purchase grants nothing either.
        activity.findViewById(R.id.restore_premium).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(Account.INSTANCE.getSubscriptionType());
        assertFalse(activity.isFinishing());

        // An owned product that the app does not sell is not counted as premium.
        StandInPlayStore.grantOwnedPurchase("some.other_app_product", "subs", System.currentTimeMillis(), true);
        activity.findViewById(R.id.restore_premium).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(Account.INSTANCE.getSubscriptionType());
    }

    @Test
    public void restoreOfOwnedLifetimePurchaseTurnsPremiumOn() throws Exception {
        // The lifetime product is already owned, bought a second ago, before the screen is opened.
        StandInPlayStore.grantOwnedPurchase("lifetime2", "inapp", System.currentTimeMillis() - 1000, false);
        PurchaseActivity activity = openUpgradeFromDrawer();

        // Premium is already LIFETIME before any click, so opening the upgrade screen has already
        // read the owned purchase.
        assertEquals(Account.SubscriptionType.LIFETIME, Account.INSTANCE.getSubscriptionType());
        activity.findViewById(R.id.restore_premium).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // A restore that finds premium closes the screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
