/*
 * Sets the store up with a yearly discount product that has an introductory and a renewal phase,
 * and marks the promotion claimed in shared preferences. The test then taps upgrade in the drawer
 * and follows the started intent into DiscountActivity. It checks the price texts built from the
 * store phases, that each view is on screen, and that the close control finishes the screen.
 */
package xyz.fenvaria.messenger.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.billingclient.api.StandInPlayStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import xyz.fenvaria.messenger.Launcher;
import xyz.fenvaria.messenger.activity.MessengerActivity;
import xyz.fenvaria.messenger.premium.discount.DiscountActivity;
import xyz.fenvaria.messenger.shared.R;

/** A claimed promotion sends the upgrade to the discount screen, priced from the store. */
@RunWith(RobolectricTestRunner.class)
public class DiscountScreenTest {

    @Test
    public void claimedPromotionOpensDiscountScreenWithIntroAndRenewalPrices() throws Exception {
        StandInPlayStore.reset();
        // The first phase, $19.99 for a year, becomes the intro price. The second, $39.99 a year,
        // becomes the renewal price checked below.
        StandInPlayStore.addProducts(StandInPlayStore.subscription("pulse_discount_1",
                StandInPlayStore.phase("$19.99", 19_990_000L, "USD", "P1Y"),
                StandInPlayStore.phase("$39.99", 39_990_000L, "USD", "P1Y")));
        MessengerActivity messenger = (MessengerActivity) Launcher.start();
        // Written after launch but before the drawer click, with commit so it is stored
        // synchronously. With this status, the upgrade goes to DiscountActivity as asserted next.
        messenger.getSharedPreferences("rosetta", Context.MODE_PRIVATE).edit()
                .putInt("claimed_promotion_status", 2).commit();

        messenger.getNavController().drawerItemClicked(R.id.drawer_upgrade);
        Intent started = shadowOf(messenger).getNextStartedActivity();
        assertEquals(DiscountActivity.class.getName(), started.getComponent().getClassName());
        // Robolectric records the started intent without launching it, so the activity is built
        // from that intent here.
        DiscountActivity activity = Robolectric.buildActivity(DiscountActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("$39.99/year", text(activity, R.id.textPrice));
        assertEquals("$19.99", text(activity, R.id.textIntroPrice));
        // $19.99 against $39.99 is about half off, shown as Save 50%.
        assertEquals("Save 50%", text(activity, R.id.textSave));
        assertEquals("$19.99 for the first year, then renews at $39.99/year", text(activity, R.id.textRenews));
        // All of them on the screen, with the close control's picture.
        for (int id : new int[] {R.id.textPrice, R.id.textIntroPrice, R.id.textSave, R.id.textRenews, R.id.buttonSubscribe}) {
            // A true result means some part of the view lies within the visible screen, neither
            // gone nor clipped away.
            assertTrue(activity.findViewById(id).getGlobalVisibleRect(new Rect()));
        }
        assertNotNull(((ImageView) activity.findViewById(R.id.close)).getDrawable());
        activity.findViewById(R.id.close).performClick();
        // The close control finishes the activity.
        assertTrue(activity.isFinishing());
    }

    private static String text(DiscountActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
