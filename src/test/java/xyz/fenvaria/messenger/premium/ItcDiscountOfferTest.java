/*
 * Drives ItcHelper directly on a launched activity. ItcHelper is initialised from the app's ITC
 * config, then fed the store's product details and the user's purchases, then asked for a discount
 * offer with callbacks that record the bought product ids. The test then checks the offer screen's
 * prices, the explanation popup and what a tap on the offer buys.
 */
package xyz.fenvaria.messenger.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.StandInPlayStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import xyz.fenvaria.messenger.Launcher;
import xyz.fenvaria.messenger.activity.MessengerActivity;
import xyz.fenvaria.messenger.shared.R;
import xyz.fenvaria.messenger.shared.config.RemoteConfig;
import xyz.fenvaria.messenger.shared.itc.ItcHelper;

/**
 * A lapsed subscriber is offered the ITC discount of its plan, priced from the store, with the
 * struck-out price shown whole and a "How it works" popup that Close dismisses.
 */
@RunWith(RobolectricTestRunner.class)
// Real text measuring: the title wraps as on a device, which the original price must survive.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// ItcHelper keeps the product details it was given for the process: a sandbox of its own keeps
// other tests' prices out.
@Config(instrumentedPackages = "xyz.fenvaria.messenger.shared.itc")
public class ItcDiscountOfferTest {

    @Test
    public void lapsedAnnualSubscriberGetsDiscountOfferAndCanBuyIt() throws Exception {
        MessengerActivity activity = (MessengerActivity) Launcher.start();
        ItcHelper.INSTANCE.initialize(RemoteConfig.INSTANCE.getItcConfig());
        // The regular yearly plan at $39.99 and its ITC counterpart at $19.99. They become the
        // offer's struck-out price and its price.
        ItcHelper.INSTANCE.onProductsDetailsLoaded(List.of(
                StandInPlayStore.subscription("subscription_one_year_up1",
                        StandInPlayStore.phase("$39.99", 39_990_000L, "USD", "P1Y")),
                StandInPlayStore.subscription("itc_pulse_oneyear_up1",
                        StandInPlayStore.phase("$19.99", 19_990_000L, "USD", "P1Y"))));
        // One purchase of the regular yearly plan, which is the plan the offer is matched to.
        ItcHelper.INSTANCE.onPurchasesLoaded(Collections.singletonList(
                new Purchase("subscription_one_year_up1", System.currentTimeMillis(), "t1", false)));
        List<String> bought = new ArrayList<>();

        // The first callback records the product id bought, returning Unit as the Kotlin function
        // type requires. The second does nothing.
        ItcHelper.INSTANCE.checkForDiscountOffer(activity, false,
                productId -> { bought.add(productId); return Unit.INSTANCE; }, () -> Unit.INSTANCE);
        // idleFor advances the looper clock by 600 ms, so delayed work posted by the check runs; a
        // plain idle would run only tasks that are already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        Fragment offer = activity.getSupportFragmentManager().findFragmentByTag("ItcDiscountOfferScreen");
        assertNotNull(offer);
        View option = offer.requireView().findViewById(R.id.itc_option_one);
        assertEquals("$19.99", ((TextView) option.findViewById(R.id.itc_option_price)).getText().toString());
        TextView originalPrice = option.findViewById(R.id.itc_option_original_price);
        assertEquals("$39.99", originalPrice.getText().toString());
        // A height of at least one line means the struck-out price is not squeezed out when the
        // title wraps under real text measuring.
        assertTrue(originalPrice.getHeight() >= originalPrice.getLineHeight());

        offer.requireView().findViewById(R.id.itc_explanation).performClick();
        // The latest dialog is the popup that the explanation tap opened.
        Dialog explanation = ShadowDialog.getLatestDialog();
        explanation.findViewById(R.id.buttonDismiss).performClick();
        assertFalse(explanation.isShowing());

        option.performClick();
        // Tapping the option buys the ITC product, not the regular plan.
        assertEquals(Collections.singletonList("itc_pulse_oneyear_up1"), bought);
    }
}
