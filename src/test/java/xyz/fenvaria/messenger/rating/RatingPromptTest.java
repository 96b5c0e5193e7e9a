/*
 * Runs the real app and feeds RatingManager.onMessageSent to see when RatingPrompt, a fragment
 * tagged "ratingPrompt", appears. Its rules are checked against the "data" SharedPreferences: the
 * show count, the message count at the first showing, the current session, a crash session and
 * whether Rate was tapped. The test writes those keys directly to move between sessions. Every
 * test starts the app and marks the network as Wi-Fi in startOnWifi before sending anything.
 */
package xyz.fenvaria.messenger.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import xyz.fenvaria.messenger.Launcher;
import xyz.fenvaria.messenger.api.implementation.firebase.AnalyticsHelper;
import xyz.fenvaria.messenger.shared.R;
import xyz.fenvaria.messenger.shared.rating.RatingManager;
import xyz.fenvaria.messenger.shared.rating.RatingPrompt;

/**
 * The rating prompt after sent messages, under the app's fallback review config: casual users (10
 * messages) get a pre-prompt, at most 2 times, 2 sessions and 2 messages apart.
 */
@RunWith(RobolectricTestRunner.class)
public class RatingPromptTest {
    /**
     * The activity from Launcher.start is used both as the context for onMessageSent and as the
     * host whose fragment manager is searched.
     */
    private FragmentActivity activity;
    /**
     * These are the same "data" preferences in which the rating rules keep their counters.
     */
    private SharedPreferences data;

    @Before
    public void startOnWifi() throws Exception {
        activity = (FragmentActivity) Launcher.start();
        data = activity.getSharedPreferences("data", Context.MODE_PRIVATE);
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // The active network is given Wi-Fi capabilities before any message is sent, so every
        // scenario runs with the same connectivity.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
    }

    /**
     * Sends count messages, idling after each so a prompt the rule starts is attached before the
     * next one. It returns whichever "ratingPrompt" fragment is attached at the end, or null.
     */
    private RatingPrompt sendMessages(int count) {
        for (int i = 0; i < count; i++) {
            RatingManager.INSTANCE.onMessageSent(activity);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Fragment prompt = activity.getSupportFragmentManager().findFragmentByTag("ratingPrompt");
        return (RatingPrompt) prompt;
    }

    /**
     * The close click plus an idle removes the fragment, so the next sendMessages only finds a new
     * showing.
     */
    private void dismiss(RatingPrompt prompt) {
        prompt.requireView().findViewById(R.id.close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Writing currentSession synchronously is how these tests move to a later session without
     * restarting the app.
     */
    private void newSession(long session) {
        data.edit().putLong("currentSession", session).commit();
    }

    @Test
    public void ratingPromptShowsOnTheTenthSentMessageAndNotBefore() {
        // Nine messages are not enough; the tenth one brings the prompt.
        assertNull(sendMessages(9));

        RatingPrompt prompt = sendMessages(1);
        assertNotNull(prompt);
        assertTrue(prompt.getDialog().isShowing());
        assertEquals(1, data.getInt("prePromptShowCount", 0));
        // The message count at the trigger is stored as a long, here 10.
        assertEquals(10, data.getLong("coreActionCountWhenPrePromptWasTriggered", 0));
        assertTrue(AnalyticsHelper.INSTANCE.getLoggedEvents().stream()
                .anyMatch(event -> event.getFirst().equals("pre_prompt_displayed")));
    }

    @Test
    public void promptReturnsOnlyAfterItsSessionAndMessageCooldownsAndAtMostTwice() {
        // The first prompt shows in session 1 after 10 messages.
        newSession(1);
        dismiss(sendMessages(10));
        // Same session: never twice.
        assertNull(sendMessages(5));

        // Sessions 1 to 3 are still too soon. Session 4 is not, and by then 17 messages have been
        // sent (10 + 5 + 1 + 1) against the 10 stored at the first showing.
        newSession(3);
        assertNull(sendMessages(1));
        newSession(4);
        dismiss(sendMessages(1));
        assertEquals(2, data.getInt("prePromptShowCount", 0));

        // Cooldowns passed again, but the cap of two showings is reached.
        newSession(10);
        // The show count is already 2, so session 10 with 20 messages in total shows nothing.
        assertNull(sendMessages(3));
    }

    @Test
    public void aCrashKeepsThePromptAwayForThatSessionAndTheNext() {
        newSession(5);
        // The stored crash was in session 4, one before the current session 5, and it blocks a
        // prompt even at 10 messages.
        data.edit().putLong("lastSessionWithCrash", 4).commit();
        assertNull(sendMessages(10));
        newSession(6);
        // In session 6, one more message (eleven in total) is enough.
        assertNotNull(sendMessages(1));
    }

    @Test
    public void tappingRateIsStoredAndNoPromptFollows() {
        RatingPrompt prompt = sendMessages(10);
        prompt.requireView().findViewById(R.id.review).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The Rate tap is stored as hasTappedRate.
        assertTrue(data.getBoolean("hasTappedRate", false));
        newSession(20);
        // Even a much later session and ten more messages bring no prompt after Rate was tapped.
        assertNull(sendMessages(10));
    }
}
