/*
 * Drives the first-run paywall in Robolectric. StandInPlayStore is seeded with a monthly plan and
 * an annual plan whose first phase is free, and PurchaseActivity is started with ARG_IS_FTU set.
 * The test then checks the button title, that back is locked until a delay passes, and what is
 * recorded once the screen closes. The main looper is idled or advanced by hand, so the timed
 * unlock runs only when the test moves the clock.
 */
package xyz.fenvaria.messenger.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.android.billingclient.api.StandInPlayStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import xyz.fenvaria.messenger.shared.R;

/** The first-run paywall: trial wording, a close button that waits, and a recorded dismissal. */
@RunWith(RobolectricTestRunner.class)
public class PaywallTest {

    @Test
    public void paywallOffersTrialAndCanOnlyBeClosedAfterItsDelay() {
        // reset comes first so that products or queued answers left by another test cannot change
        // what this screen is shown.
        StandInPlayStore.reset();
        // Prices are in micros, so $4.99 is 4,990,000. The annual plan opens with a phase of 0
        // micros over P7D, and that free phase is what the expected "7-day free trial" title rests
        // on. The monthly plan has one paid phase only.
        StandInPlayStore.addProducts(
                StandInPlayStore.subscription("com.firsttime_monthly_plus_no_trial",
                        StandInPlayStore.phase("$4.99", 4_990_000L, "USD", "P1M")),
                StandInPlayStore.subscription("com.firsttime_annual_plus_freetrial",
                        StandInPlayStore.phase("Free", 0L, "USD", "P7D"),
                        StandInPlayStore.phase("$29.99", 29_990_000L, "USD", "P1Y")));
        // The screen is built from this intent rather than a bare class, so ARG_IS_FTU reaches it
        // as an extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PurchaseActivity.class)
                .putExtra(PurchaseActivity.ARG_IS_FTU, true);

        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class, intent).setup().get();
        // Runs all queued main-thread work so the screen has applied the store's products before
        // the title is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Start your 7-day free trial",
                ((TextView) activity.findViewById(R.id.purchase_button_title)).getText().toString());
        // Nothing has closed the paywall yet, so no dismissal may be stored at this point.
        assertFalse(PaywallHelper.INSTANCE.paywallDismissed(activity));

        // The close button waits five seconds; until then back does nothing.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(activity.isFinishing());

        // Advancing exactly five seconds runs the delayed unlock, so the second back press now
        // closes the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
        // On this close path the screen reports 55325 as its result, and it stores the dismissal
        // that PaywallHelper reads back.
        assertEquals(55325, shadowOf(activity).getResultCode());
        assertTrue(PaywallHelper.INSTANCE.paywallDismissed(activity));
    }
}
