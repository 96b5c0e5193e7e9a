/*
 * End-to-end checks of the promo SDK inside the app against a local TrumpetPromoServer started
 * once for the class. loadedSdk waits until the app's start has loaded promos and is shared with
 * TrumpetAdMobCellTest. The tests cover the drawer entry and the newsfeed it opens, hiding that
 * entry for premium users, the new-content badge, the content provider and broadcast receiver, the
 * conversation list carousel, failed reloads, and an expanded promo. Tests that start their own
 * server afterwards put URL_PROPERTY back to this class's server, since later tests and reloads
 * depend on it.
 */
package xyz.fenvaria.messenger.trumpet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torverel.trumpet.ui.carousel.TrumpetCarouselView;

import com.torverel.trumpet.server.TrumpetPromoServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ExpandedPromoFragment;
import unnamed.IvoryEventListener;
import unnamed.IvorySendReceiver;
import unnamed.NewsfeedFragment;
import unnamed.PromoDialogs;
import unnamed.TrumpetManager;
import unnamed.TrumpetSdk;
import xyz.fenvaria.messenger.Launcher;
import xyz.fenvaria.messenger.R;
import xyz.fenvaria.messenger.activity.MessengerActivity;
import xyz.fenvaria.messenger.adapter.conversation.ConversationListAdapter;
import xyz.fenvaria.messenger.adapter.view_holder.TrumpetHolder;
import xyz.fenvaria.messenger.api.implementation.Account;
import xyz.fenvaria.messenger.api.implementation.firebase.AnalyticsHelper;
import xyz.fenvaria.messenger.shared.databinding.DrawerHeaderBinding;

@RunWith(RobolectricTestRunner.class)
public class TrumpetTest {
    /**
     * The server is shared by every test in the class and by the app's start-up fetch.
     */
    private static TrumpetPromoServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TrumpetPromoServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Waits for the promos that the app's start asked the server for. */
    static TrumpetManager loadedSdk() throws InterruptedException {
        TrumpetManager sdk = TrumpetSdk.INSTANCE.getSdk();
        for (int i = 0; i < 100 && sdk.getPromos().isEmpty(); i++) {
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return sdk;
    }

    @Test
    public void drawerEntryOpensTheSideMenuNewsfeedOfTheServedPromos() throws Exception {
        MessengerActivity activity = (MessengerActivity) Launcher.start();
        TrumpetManager sdk = loadedSdk();
        // The class server provides two promos, and only one of them is for the
        // "conversation_list" placement.
        assertEquals(2, sdk.getPromos().size());
        assertEquals(1, sdk.promosFor("conversation_list").size());

        DrawerHeaderBinding header = activity.getNavController().getDrawerHeader();
        // A free user sees the promo entry in the drawer header.
        assertEquals(View.VISIBLE, header.drawerHeaderTrumpet.getVisibility());
        header.drawerHeaderTrumpet.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        NewsfeedFragment newsfeed = (NewsfeedFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(NewsfeedFragment.TAG);
        // Opened from the drawer, the newsfeed uses the "side_menu" placement.
        assertEquals("side_menu", newsfeed.getPlacement());
        // The click is also logged as the "trumpet_settings_button" analytics event.
        assertTrue(AnalyticsHelper.INSTANCE.getLoggedEvents().stream()
                .anyMatch(event -> event.getFirst().equals("trumpet_settings_button")));
    }

    @Test
    public void premiumUserHasNoDrawerEntry() throws Exception {
        MessengerActivity activity = (MessengerActivity) Launcher.start();
        // Long.MAX_VALUE as the expiration keeps the subscription from ever lapsing during the
        // test.
        Account.INSTANCE.updateSubscription(RuntimeEnvironment.getApplication(),
                Account.SubscriptionType.SUBSCRIBER, Long.MAX_VALUE, false, "test");
        // The drawer header was built while the user was still free, so refreshDrawer is called to
        // apply the new subscription.
        activity.refreshDrawer();

        assertEquals(View.GONE, activity.getNavController().getDrawerHeader().drawerHeaderTrumpet.getVisibility());
    }

    @Test
    public void newContentBadgesUntilSeenAndTheSameContentDoesNotBadgeAgain() throws Exception {
        Launcher.start();
        TrumpetManager sdk = loadedSdk();
        // Content loaded for the first time raises the badge.
        assertTrue(sdk.getShowNotificationBadge());

        sdk.markNotificationSeen();
        assertFalse(sdk.getShowNotificationBadge());

        // The reload fetches the same content from the same server, so the badge that was seen
        // stays off.
        sdk.preload();
        assertFalse(sdk.getShowNotificationBadge());
    }

    @Test
    public void contentProviderServesNothingAndRegistersTheIvorySendReceiver() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // A query to the app's promo content provider returns null.
        assertNull(app.getContentResolver().query(
                android.net.Uri.parse("content://xyz.fenvaria.messenger.mm_contentprovider/promos"), null, null, null, null));
        // Among the application's registered receivers, one must be an IvorySendReceiver whose
        // filter includes the SEND action.
        assertTrue(shadowOf(app).getRegisteredReceivers().stream()
                .anyMatch(wrapper -> wrapper.broadcastReceiver instanceof IvorySendReceiver
                        && wrapper.intentFilter.hasAction("com.torverel.ivorysdk.SEND")));
    }

    @Test
    public void conversationListHeaderCarouselShowsTheServedPromoCells() throws Exception {
        MessengerActivity activity = (MessengerActivity) Launcher.start();
        loadedSdk();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new ConversationListAdapter());
        ((ViewGroup) activity.findViewById(R.id.conversation_list_container)).addView(list,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        shadowOf(Looper.getMainLooper()).idle();
        // Polls up to 40 × 50 ms = 2 s until the carousel has items, idling each round.
        for (int i = 0; i < 40 && ((TrumpetHolder) list.findViewHolderForAdapterPosition(0)).getCarousel().adapter.getItemCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The list is measured and laid out at a full 1080 × 1920 so the holder at position 0 and
        // its carousel have views.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        TrumpetCarouselView carousel = ((TrumpetHolder) list.findViewHolderForAdapterPosition(0)).getCarousel();
        // Only the single "conversation_list" promo appears here, since no native ad is put in
        // place in this class.
        assertEquals(1, carousel.adapter.getItemCount());
        RecyclerView cells = carousel.binding.recyclerView;
        cells.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        // The cell list is laid out at most 400 high so that cell 0 exists for the text checks.
        cells.layout(0, 0, 1080, 400);
        View cell = cells.getChildAt(0);
        assertEquals("Torverel Notes", ((TextView) cell.findViewById(R.id.title)).getText().toString());
        // A promo of another app, evergreen, for a free user.
        assertEquals("Install", ((TextView) cell.findViewById(R.id.ctaButton)).getText().toString());

        // The carousel's button hides the cells, then shows them again.
        View button = carousel.binding.collapseButton;
        // The button's content description says what the next click will do, and it switches with
        // each click.
        assertEquals("Hide", button.getContentDescription());
        button.performClick();
        assertEquals(View.GONE, cells.getVisibility());
        assertEquals("Show", button.getContentDescription());
        button.performClick();
        assertEquals(View.VISIBLE, cells.getVisibility());
        assertEquals("Hide", button.getContentDescription());
    }

    @Test
    public void aFailedReloadKeepsTheLoadedPromosAndTellsTheListeners() throws Exception {
        Launcher.start();
        TrumpetManager sdk = loadedSdk();
        // This server answers with truncated JSON, so the reload's parse fails.
        TrumpetPromoServer broken = TrumpetPromoServer.start("{\"promos\": [");
        try {
            boolean[] failed = {false};
            // A reflective proxy stands as the listener. It records onPromosFailedToLoad, answers
            // equals by identity so the SDK can compare it with other listeners, and returns null
            // for every other method.
            sdk.addListener((IvoryEventListener) java.lang.reflect.Proxy.newProxyInstance(
                    IvoryEventListener.class.getClassLoader(), new Class<?>[] {IvoryEventListener.class},
                    (proxy, method, args) -> {
                        if (method.getName().equals("onPromosFailedToLoad")) failed[0] = true;
                        return method.getName().equals("equals") ? proxy == args[0] : null;
                    }));
            // The assertions follow with no wait or idle, so they depend on preload reporting the
            // failure before it returns.
            sdk.preload();

            assertTrue(failed[0]);
            // The two promos loaded earlier survive the failed reload.
            assertEquals(2, sdk.getPromos().size());
        } finally {
            broken.stop();
            // Runs even when an assertion fails, so later tests fetch from the class server again.
            System.setProperty(TrumpetPromoServer.URL_PROPERTY, server.url());
        }
    }

    @Test
    public void anOpenExpandedPromoInTheSideMenuNewsfeedOpensTheExpandedScreen() throws Exception {
        // One evergreen "side_menu" promo whose cell action is "open_expanded" and whose CTA
        // button opens a URL. This is the whole path the test follows.
        TrumpetPromoServer tasks = TrumpetPromoServer.start("""
                {"promos": [{"id": "tasks-expanded", "filters": {"placements": ["side_menu"]},
                  "templateId": "template_1", "contentType": "evergreen",
                  "targetAppAndroid": {"name": "Torverel Tasks", "package": "com.torverel.tasks", "tagline": "Done by noon"},
                  "backgroundImage": "/images/tasks.png", "title": {"text": "Torverel Tasks"},
                  "ctaButton": {"text": "Install", "androidAction": {"type": "open_url", "url": "https://example.com/tasks"}},
                  "expanded": {"message": {"text": "Plan the day in a minute."}},
                  "androidAction": {"type": "open_expanded"}}]}
                """);
        try {
            MessengerActivity activity = (MessengerActivity) Launcher.start();
            loadedSdk().preload(); // the app's start may have asked the class's server first
            activity.getNavController().getDrawerHeader().drawerHeaderTrumpet.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            NewsfeedFragment newsfeed = (NewsfeedFragment) activity.getSupportFragmentManager()
                    .findFragmentByTag(NewsfeedFragment.TAG);
            // The newsfeed's list is measured and laid out by hand so that its first cell exists
            // to be clicked.
            RecyclerView cells = newsfeed.requireView().findViewById(R.id.trumpet_newsfeed_list);
            cells.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            cells.layout(0, 0, 1080, 1920);
            cells.getChildAt(0).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            // The expanded promo is found under PromoDialogs.TAG, not under a tag of its own.
            ExpandedPromoFragment expanded = (ExpandedPromoFragment) activity.getSupportFragmentManager()
                    .findFragmentByTag(PromoDialogs.TAG);
            assertEquals("Torverel Tasks", expanded.getBinding().getTitle().getText().toString());
            assertEquals("Plan the day in a minute.", expanded.getBinding().getMessageText().getText().toString());

            expanded.getBinding().getCtaButton().performClick();
            // The link is read from the application's shadow, not the activity's, and must carry
            // the CTA's URL.
            Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("https://example.com/tasks", link.getDataString());

            java.util.ArrayList<View> close = new java.util.ArrayList<>();
            // The close control is found by its "Close" content description in the toolbar. get(0)
            // throws if none matches.
            expanded.getBinding().getToolbar().findViewsWithText(close, "Close", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            close.get(0).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Closing logs "trumpet_expanded_close" with the id of the promo that was open.
            assertTrue(AnalyticsHelper.INSTANCE.getLoggedEvents().stream().anyMatch(event ->
                    event.getFirst().equals("trumpet_expanded_close")
                            && "tasks-expanded".equals(event.getSecond().getString("promo_id"))));
        } finally {
            tasks.stop();
            System.setProperty(TrumpetPromoServer.URL_PROPERTY, server.url());
        }
    }
}
