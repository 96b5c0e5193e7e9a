/*
 * Opens ScheduledMessagesDatePickerDialog and PremiumFeatureDelayLimitPopup from
 * MessengerActivity. StandInPlayStore is reset before and after each test, and Account's
 * subscription is cleared afterwards. showPicker shows the picker, waits, finds it by tag and
 * returns its AlertDialog; the chosen time comes back through a one-element array. Tests cover the
 * limit label and its link to PurchaseActivity, the label's absence for a lifetime subscriber, and
 * a popup purchase that makes the user premium and closes the popup.
 */
package xyz.fenvaria.messenger.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.android.billingclient.api.StandInPlayStore;

import java.util.GregorianCalendar;

import kotlin.Unit;
import xyz.fenvaria.messenger.activity.MessengerActivity;
import xyz.fenvaria.messenger.api.implementation.Account;
import xyz.fenvaria.messenger.fragment.delay.Feature;
import xyz.fenvaria.messenger.fragment.delay.PremiumFeatureDelayLimitPopup;
import xyz.fenvaria.messenger.fragment.scheduled.ScheduledMessagesDatePickerDialog;
import xyz.fenvaria.messenger.premium.PurchaseActivity;
import xyz.fenvaria.messenger.shared.R;

/** The limits a user without premium meets: the scheduled-date picker's label and the delay popup. */
@RunWith(RobolectricTestRunner.class)
public class PremiumLimitsTest {

    private MessengerActivity activity;

    @Before
    public void setUp() throws Exception {
        StandInPlayStore.reset();
        activity = Screens.start();
        Screens.idle();
    }

    @After
    public void clearSubscription() {
        // Account.INSTANCE is shared across tests in the process, so a subscription set by one
        // test is removed before the next.
        Account.INSTANCE.setSubscriptionType(null);
        StandInPlayStore.reset();
    }

    /**
     * The callback is a Kotlin lambda, so it must return Unit.INSTANCE. Writing into the array is
     * how the picked value escapes the lambda.
     */
    private AlertDialog showPicker(long initialDate, long[] picked) {
        ScheduledMessagesDatePickerDialog.Companion.show(activity, initialDate, date -> {
            picked[0] = date;
            return Unit.INSTANCE;
        });
        Screens.idle();
        DialogFragment picker = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("ScheduledMessagesDatePickerDialog");
        return (AlertDialog) picker.getDialog();
    }

    @Test
    public void datePickerReportsThePickedDayAndItsLimitLabelOpensThePurchaseScreen() {
        // Starts at -1 so the check can tell a reported pick from no callback at all.
        long[] picked = {-1};
        AlertDialog dialog = showPicker(new GregorianCalendar(2027, 2, 14, 15, 30).getTimeInMillis(), picked);
        DatePicker datePicker = dialog.findViewById(R.id.datePicker);
        // updateDate and GregorianCalendar both use zero-based months. The expected value is that
        // day at midnight, so the initial time of day is not carried into the result.
        datePicker.updateDate(2027, 2, 20);
        TextView limit = dialog.findViewById(R.id.textLimit);
        assertEquals(View.VISIBLE, limit.getVisibility());

        limit.performClick();
        Intent purchase = shadowOf(activity).getNextStartedActivity();
        assertEquals(PurchaseActivity.class.getName(), purchase.getComponent().getClassName());
        // The purchase screen is asked to open on the scheduled-messages page, passed as that
        // page's position in the arg_selected_page extra.
        assertEquals(PurchaseActivity.Pages.SCHEDULED_MESSAGES.getPosition(),
                purchase.getIntExtra("arg_selected_page", -1));

        // OK's white text sits on the app's primary colour.
        assertEquals(activity.getColor(R.color.colorPrimary),
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).getBackgroundTintList().getColorForState(new int[] {android.R.attr.state_enabled}, 0));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertEquals(new GregorianCalendar(2027, 2, 20).getTimeInMillis(), picked[0]);
    }

    @Test
    public void premiumUserSeesNoLimitLabel() {
        // Set before showing the picker so the dialog sees a premium user; clearSubscription
        // undoes it afterwards.
        Account.INSTANCE.setSubscriptionType(Account.SubscriptionType.LIFETIME);
        AlertDialog dialog = showPicker(0, new long[1]);
        assertEquals(View.GONE, dialog.findViewById(R.id.textLimit).getVisibility());
    }

    @Test
    public void delayPopupOffersTheAnnualUpgradeAndAPurchaseMakesTheUserPremium() {
        // Registers an annual subscription whose price text, $29.99, is expected in the upgrade
        // button's label.
        StandInPlayStore.addProducts(StandInPlayStore.subscription("com.annual_plus_no_trial",
                StandInPlayStore.phase("$29.99", 29_990_000L, "USD", "P1Y")));
        PremiumFeatureDelayLimitPopup.Companion.show(activity, Feature.SEND_DELAY);
        Screens.idle();
        View popup = ((DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("SendDelayLimitPopup")).requireView();

        assertEquals(activity.getString(R.string.get_unlimited_access),
                ((TextView) popup.findViewById(R.id.subtitle)).getText().toString());
        assertEquals(activity.getString(R.string.upgrade_for, "$29.99"),
                ((TextView) popup.findViewById(R.id.button_upgrade_text)).getText().toString());

        // The next purchase is approved before the click, so the purchase the button starts
        // completes within Screens.idle.
        StandInPlayStore.approveNextPurchase();
        popup.findViewById(R.id.button_upgrade).performClick();
        Screens.idle();

        // A completed purchase is expected to make the account premium and dismiss the popup.
        assertTrue(Account.INSTANCE.isPremium());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("SendDelayLimitPopup"));
    }
}
