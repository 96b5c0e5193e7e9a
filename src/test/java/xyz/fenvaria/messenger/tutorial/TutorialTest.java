/*
 * Robolectric tests of the first-start tutorial dialog, which they find by its "tutorial" fragment
 * tag. Each test starts the app through Launcher.start and waits for the dialog by idling the main
 * looper inside the tutorial helper. It then clicks views in the dialog and checks the page
 * titles, that the dialog closes, which activity gets started and the first-start flag. That flag
 * lives both in the static Settings.firstStart and under the "first_start" shared-preference key.
 */
package xyz.fenvaria.messenger.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import xyz.fenvaria.messenger.Launcher;
import xyz.fenvaria.messenger.R;
import xyz.fenvaria.messenger.activity.MessengerActivity;
import xyz.fenvaria.messenger.shared.data.Settings;

@RunWith(RobolectricTestRunner.class)
public class TutorialTest {

    /**
     * Runs all pending main-looper work before the lookup, because showing or dismissing a dialog
     * fragment commits its transaction asynchronously. Returns null when no fragment has that tag,
     * which the tests use to assert that the dialog is closed.
     */
    private static TutorialDialogFragment tutorial(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return (TutorialDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("tutorial");
    }

    /**
     * Throws ClassCastException if the id names a view that is not a TextView, and
     * NullPointerException if the root has no such view.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void firstStartShowsTheTutorialAndClosingItEndsTheFirstStart() throws Exception {
        FragmentActivity activity = (FragmentActivity) Launcher.start();
        TutorialDialogFragment shown = tutorial(activity);
        assertNotNull(shown);
        View root = shown.requireView();
        assertEquals(activity.getString(R.string.tutorial_web_title), text(root, R.id.feature_title));
        assertEquals(activity.getString(R.string.tutorial_activate_feature), text(root, R.id.action_button_title));
        // Only rules out plain white text; any other colour passes.
        assertNotEquals(Color.WHITE, ((TextView) root.findViewById(R.id.action_button_title)).getCurrentTextColor());

        // Closing must clear the in-memory flag and also write false under "first_start". The
        // preference read defaults to true, so a key that was never written fails the assert.
        root.findViewById(R.id.close).performClick();
        assertNull(tutorial(activity));
        assertFalse(Settings.firstStart);
        assertFalse(Settings.getSharedPrefs(activity).getBoolean("first_start", true));

        // A fresh MessengerActivity, not Launcher.start, checks that the saved flag keeps the
        // tutorial from showing on a later start.
        FragmentActivity again = Robolectric.buildActivity(MessengerActivity.class).setup().get();
        assertNull(tutorial(again));
    }

    @Test
    public void nextAndPreviousWalkThePlatformsAndStopAtTheEnds() throws Exception {
        FragmentActivity activity = (FragmentActivity) Launcher.start();
        View root = tutorial(activity).requireView();

        // The two clicks are not idled between each other; the single idle after them lets any
        // posted page change run before the title is read.
        root.findViewById(R.id.button_feature_next).performClick();
        root.findViewById(R.id.button_feature_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.tutorial_desktop_title), text(root, R.id.feature_title));

        // From the desktop page, three Previous clicks are expected to leave the tablet title
        // showing.
        root.findViewById(R.id.button_feature_previous).performClick();
        root.findViewById(R.id.button_feature_previous).performClick();
        root.findViewById(R.id.button_feature_previous).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.tutorial_tablet_title), text(root, R.id.feature_title));
    }

    @Test
    public void withoutPremiumTheActionOpensThePurchaseScreenAndCloses() throws Exception {
        FragmentActivity activity = (FragmentActivity) Launcher.start();
        // Drops activities started during launch, so the next started intent is the one the action
        // button sends.
        shadowOf(activity).clearNextStartedActivities();
        tutorial(activity).requireView().findViewById(R.id.action_button).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        // The class name is passed as the failure message, so a wrong target shows in the report;
        // only the substring "Purchase" is required.
        assertTrue(started.getComponent().getClassName(), started.getComponent().getClassName().contains("Purchase"));
        // Taking the action must also dismiss the dialog and end the first start, just as the
        // close button does.
        assertNull(tutorial(activity));
        assertFalse(Settings.firstStart);
    }
}
