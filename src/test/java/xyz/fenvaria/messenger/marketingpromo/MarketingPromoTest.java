/*
 * Robolectric tests of the marketing promo SDK inside the app. Each test publishes a campaign JSON
 * for a placement on PromoServer, asks the SDK whether to show it, and then shows it as a dialog
 * fragment on the launched activity. The test then reads the dialog's views, the intents the
 * activity started, the billing and account state, and the events AnalyticsHelper recorded. Every
 * test starts from a cleared event log, a reset StandInPlayStore holding one yearly subscription,
 * and a freshly launched activity. Idling the looper after each show or click lets the posted
 * dialog transactions and billing callbacks finish before the asserts.
 */
package xyz.fenvaria.messenger.marketingpromo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.StandInPlayStore;
import com.torverel.ivorysdk.core.Ivory_Java;

import io.torverel.marketing.promo.MM_MarketingPromo;
import io.torverel.marketing.promo.R;
import io.torverel.marketing.promo.model.Promo;
import io.torverel.marketing.promo.server.PromoServer;


import kotlin.Pair;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import xyz.fenvaria.messenger.Launcher;
import xyz.fenvaria.messenger.api.implementation.Account;
import xyz.fenvaria.messenger.api.implementation.firebase.AnalyticsHelper;
import xyz.fenvaria.messenger.shared.marketingpromo.MarketingPromoHelper;

@RunWith(RobolectricTestRunner.class)
public class MarketingPromoTest {

    /**
     * Promo campaign c1 has two features given as a keyed object, a then b, and a product with a
     * 50% discount. Its product id matches the one startApp registers with the store, so the
     * dialog can price it.
     */
    private static final String PROMO = "{\"id\":\"c1\",\"campaignName\":\"Spring\","
            + "\"title\":{\"text\":\"Go Premium\"},"
            + "\"features\":{\"a\":{\"title\":\"No ads\",\"subtitle\":\"A clean inbox\",\"image\":{}},"
            + "\"b\":{\"title\":\"Themes\",\"subtitle\":\"More colours\",\"image\":{}}},"
            + "\"promoProduct\":{\"androidProductId\":\"subscription_one_year_up1\",\"discountPercentage\":50},"
            + "\"promoButton\":{\"action\":\"openPaymentTray\",\"text\":\"Start now\"},"
            + "\"restore\":{\"text\":\"Restore\"},\"close\":{\"color\":\"#333333\"}}";

    /**
     * Modal campaign m1, whose button opens a URL. The android entry of actionUrl is the one the
     * modal test expects in the started intent.
     */
    private static final String MODAL = "{\"id\":\"m1\",\"campaignName\":\"News\","
            + "\"title\":{\"text\":\"Something new\"},"
            + "\"button\":{\"action\":\"openUrl\",\"actionUrl\":{\"android\":\"https://example.org/new\"},"
            + "\"text\":\"Show me\"}}";

    /**
     * A new activity is launched before each test, so dialogs from one test never reach another.
     */
    private FragmentActivity activity;

    @Before
    public void startApp() throws Exception {
        // The log lives on a singleton, so clearing it keeps lastEvent and count from seeing
        // earlier tests' events.
        AnalyticsHelper.INSTANCE.getLoggedEvents().clear();
        StandInPlayStore.reset();
        // 29_990_000 micros is $29.99, and P1Y is a one-year period. This is the price the promo's
        // 50% discount is shown against.
        StandInPlayStore.addProducts(StandInPlayStore.subscription("subscription_one_year_up1",
                StandInPlayStore.phase("$29.99", 29_990_000L, "USD", "P1Y")));
        activity = (FragmentActivity) Launcher.start();
        // Drains the startup work posted to the main looper, so that the SDK is set up before the
        // tests use it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A promo given to the SDK that the start set up opens with its features and the store's
     * price, and its display reaches the app's analytics.
     */
    @Test
    public void promoOpensWithFeaturesAndStorePrice() {
        PromoServer.INSTANCE.publish("home_promo", "{\"promo\":" + PROMO + "}");
        // A true answer confirms the published campaign parsed for this placement before it is
        // shown.
        assertTrue(MM_MarketingPromo.INSTANCE.shouldShowMarketingPromo("home_promo"));
        MM_MarketingPromo.INSTANCE.showMarketingPromo(activity, "home_promo");
        shadowOf(Looper.getMainLooper()).idle();

        View view = promoView();
        LinearLayout features = view.findViewById(R.id.features_container);
        assertEquals(2, features.getChildCount());
        assertEquals("No ads", ((TextView) features.getChildAt(0).findViewById(R.id.title_text)).getText().toString());
        assertEquals("More colours", ((TextView) features.getChildAt(1).findViewById(R.id.subtitle_text)).getText().toString());

        // 50% off $29.99 a year: the full price is rounded to $59.99 and struck through.
        TextView price = view.findViewById(R.id.promo_price_text);
        assertEquals("$59.99/year $29.99/year", price.getText().toString());
        // The price text is a Spanned. A single strikethrough span ending at the length of the
        // full-price part means only that part is struck and the discounted price is not.
        Spanned spanned = (Spanned) price.getText();
        StrikethroughSpan[] struck = spanned.getSpans(0, spanned.length(), StrikethroughSpan.class);
        assertEquals(1, struck.length);
        assertEquals("$59.99/year".length(), spanned.getSpanEnd(struck[0]));

        // lastEvent returns the newest matching event. Its campaignId is the promo's id, c1.
        assertEquals("c1", lastEvent("marketing_promo_shown").getString("campaignId"));
    }

    @Test
    public void modalButtonOpensItsUrlAndClosesTheModal() {
        PromoServer.INSTANCE.publish("news_modal", "{\"modal\":" + MODAL + "}");
        assertTrue(MM_MarketingPromo.INSTANCE.shouldShowMarketingModal("news_modal"));
        MM_MarketingPromo.INSTANCE.showMarketingModal(activity, "news_modal");
        shadowOf(Looper.getMainLooper()).idle();

        // The modal is looked up by its fragment tag; a null here would mean it was never added.
        Fragment modal = activity.getSupportFragmentManager().findFragmentByTag("MarketingModalDialogFragment");
        assertEquals("Something new", ((TextView) modal.requireView().findViewById(R.id.title_text)).getText().toString());
        // Clicking this button runs the campaign's openUrl action.
        modal.requireView().findViewById(R.id.left_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // getNextStartedActivity returns the first intent the activity started since the last
        // check; here that is the VIEW intent for the android URL.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.org/new", opened.getDataString());
        // A null lookup shows that the modal dismissed itself after its action ran.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("MarketingModalDialogFragment"));
        assertEquals("https://example.org/new", lastEvent("modal_popup_button").getString("url"));
    }

    /** The promo's restore button reaches billing: a subscription owned on Play makes the user premium. */
    @Test
    public void restoreButtonRestoresOwnedSubscriptionThroughBilling() {
        // An owned yearly subscription is registered with the store before the promo opens, so the
        // restore query has something to find.
        StandInPlayStore.grantOwnedPurchase("subscription_one_year_up1", BillingClient.ProductType.SUBS,
                System.currentTimeMillis(), true);
        showPromo("restore_promo");
        // Premium is still inactive here, which proves the later SUBSCRIBER state comes from the
        // restore click and not from startup.
        assertFalse(Account.INSTANCE.isPremiumActive());

        promoView().findViewById(R.id.restore_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Restoring also closes the promo dialog.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("MarketingPromoDialogFragment"));
        assertEquals(Account.SubscriptionType.SUBSCRIBER, Account.INSTANCE.getSubscriptionType());
    }

    /**
     * The promo's button buys its product through billing; once paid, the purchase is reported
     * once as the promo's and the SDK learns the user subscribes.
     */
    @Test
    public void promoButtonBuysThroughBillingAndReportsThePromoPurchase() {
        // The next purchase flow is approved in advance, so the promo button's click completes a
        // purchase with no further steps.
        StandInPlayStore.approveNextPurchase();
        showPromo("buy_promo");

        promoView().findViewById(R.id.promo_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one purchase event, carrying the promo's product and campaign ids.
        assertEquals(1, count("marketing_promo_purchased"));
        Bundle purchased = lastEvent("marketing_promo_purchased");
        assertEquals("subscription_one_year_up1", purchased.getString("productId"));
        assertEquals("c1", purchased.getString("campaignId"));
        assertEquals(Ivory_Java.SubscriptionStatus.Subscriber,
                Ivory_Java.Instance.UserProfile.GetAppSubscriptionStatus());
        // A second productPurchased call for the same product adds no event, so the purchase is
        // reported only once.
        MarketingPromoHelper.INSTANCE.productPurchased("subscription_one_year_up1");
        assertEquals(1, count("marketing_promo_purchased"));
    }

    /**
     * Features come as an object whose entries keep their order; broken JSON gives no promo, and
     * a placement with no campaign or a broken one shows nothing.
     */
    @Test
    public void promoJsonParsesFeatureObjectAndRejectsBrokenJson() {
        // Truncated JSON. It and a placement that was never published both give false, and showing
        // the broken one adds no dialog.
        PromoServer.INSTANCE.publish("broken_promo", "{\"promo\":{\"title\":");
        assertFalse(MM_MarketingPromo.INSTANCE.shouldShowMarketingPromo("broken_promo"));
        assertFalse(MM_MarketingPromo.INSTANCE.shouldShowMarketingPromo("no_such_placement"));
        MM_MarketingPromo.INSTANCE.showMarketingPromo(activity, "broken_promo");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("MarketingPromoDialogFragment"));

        Promo promo = Promo.Companion.fromJson(PROMO);
        assertNotNull(promo);
        // Index 1 holds Themes because the object's entries keep their a-then-b order as a list.
        assertEquals("Themes", promo.getFeatures().get(1).getTitle());
        assertEquals("subscription_one_year_up1", promo.getPromoProduct().getProductId());
        assertNull(Promo.Companion.fromJson("{\"title\":"));
        // A feature with no title makes fromJson return null for the whole promo, so one bad
        // feature rejects the campaign.
        assertNull(Promo.Companion.fromJson("{\"title\":{},\"features\":{\"a\":{\"subtitle\":\"x\",\"image\":{}}}}"));
    }

    /**
     * Publishes PROMO under the placement, shows it and idles, so promoView can find the dialog
     * right after.
     */
    private void showPromo(String placement) {
        PromoServer.INSTANCE.publish(placement, "{\"promo\":" + PROMO + "}");
        MM_MarketingPromo.INSTANCE.showMarketingPromo(activity, placement);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View promoView() {
        Fragment promo = activity.getSupportFragmentManager().findFragmentByTag("MarketingPromoDialogFragment");
        // Fails the test with an assertion, not a NullPointerException, when the dialog is absent.
        assertNotNull(promo);
        return promo.requireView();
    }

    /**
     * Scans the whole log and keeps the last match, so when an event repeats the newest bundle
     * wins. The event name is the failure message when none is found.
     */
    private Bundle lastEvent(String name) {
        Bundle found = null;
        for (Pair<String, Bundle> event : AnalyticsHelper.INSTANCE.getLoggedEvents()) {
            if (event.getFirst().equals(name)) {
                found = event.getSecond();
            }
        }
        assertNotNull(name, found);
        return found;
    }

    /**
     * Counts every occurrence, which the purchase test uses to prove the event is reported only
     * once.
     */
    private int count(String name) {
        int n = 0;
        for (Pair<String, Bundle> event : AnalyticsHelper.INSTANCE.getLoggedEvents()) {
            if (event.getFirst().equals(name)) {
                n++;
            }
        }
        return n;
    }
}
