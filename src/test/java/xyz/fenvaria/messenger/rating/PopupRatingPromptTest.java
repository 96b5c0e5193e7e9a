/*
 * Exercises PopupRatingPromptActivity and the RatingPreferences it writes. open starts the
 * activity by class-name string with the app name as an extra, so its title can be checked. Each
 * test then acts (decline, five stars, or back after many earlier showings) and reads the stored
 * state, the prompt count and the next-show timestamp. The timestamp is checked as a range around
 * the time of the action rather than an exact value.
 */
package xyz.fenvaria.messenger.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.dramevo.rating.ui.PopupRatingPromptActivity;

import b.h.a.c.f.t.e_2;
import rating.library.core.settings.RatingPreferences;
import rating.library.core.settings.RatingState;
import xyz.fenvaria.messenger.shared.R;

@RunWith(RobolectricTestRunner.class)
public class PopupRatingPromptTest {

    /**
     * The activity is addressed by class-name string, and the "extra_app_name" extra supplies the
     * name inserted into the title.
     */
    private static PopupRatingPromptActivity open() {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.dramevo.rating.ui.PopupRatingPromptActivity").putExtra("extra_app_name", "Messenger");
        return Robolectric.buildActivity(PopupRatingPromptActivity.class, intent).setup().get();
    }

    @Test
    public void ratingPageAsksForTheAppAndStoresADeclineWithTheNextShowingThreeDaysOff() {
        long before = System.currentTimeMillis();
        PopupRatingPromptActivity activity = open();
        assertEquals("How would you rate Messenger?",
                ((TextView) activity.findViewById(R.id.top_text)).getText().toString());

        // bottom_text_2 is the control that the assertions below treat as a decline.
        activity.findViewById(R.id.bottom_text_2).performClick();

        assertTrue(activity.isFinishing());
        RatingPreferences preferences = e_2.M(activity);
        assertEquals(RatingState.DENY_RATING, preferences.getState());
        // This first showing leaves the stored prompt count at one.
        assertEquals(1, preferences.sharedPreferences.getInt("rating-prompt-number-of-prompts", 0));
        long showAt = preferences.sharedPreferences.getLong("rating-prompt-should-show-at-timestamp", 0);
        // 259200000 ms is 3 × 86,400,000, so three days. The stored time must fall between three
        // days after the start and three days after the click, which allows for time spent during
        // the test.
        assertTrue(showAt >= before + 259200000L && showAt <= System.currentTimeMillis() + 259200000L);
    }

    @Test
    public void fiveStarsAreStoredAsRatedAndOpenTheStorePage() {
        PopupRatingPromptActivity activity = open();
        View fifthStar = activity.findViewById(R.id.star_5);
        // Tapping the fifth star alone is enough to record RATED and leave the screen.
        fifthStar.performClick();

        assertEquals(RatingState.RATED, e_2.M(activity).getState());
        Intent store = shadowOf(activity).getNextStartedActivity();
        // The store page is opened by a market URI built from the app's own package name.
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTenthShowingWaitsSixDaysAndBackingOutDeclines() {
        RatingPreferences preferences = e_2.M(RuntimeEnvironment.getApplication());
        // commit writes synchronously, so the activity sees ten earlier prompts when it opens.
        preferences.sharedPreferences.edit().putInt("rating-prompt-number-of-prompts", 10).commit();
        long before = System.currentTimeMillis();
        PopupRatingPromptActivity activity = open();
        // Backing out is stored the same way as an explicit decline.
        activity.onBackPressed();

        assertEquals(RatingState.DENY_RATING, preferences.getState());
        // 518400000 ms is 6 × 86,400,000, so six days. Only a lower bound is checked here.
        assertTrue(preferences.sharedPreferences.getLong("rating-prompt-should-show-at-timestamp", 0)
                >= before + 518400000L);
    }
}
