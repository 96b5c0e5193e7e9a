/*
 * Checks the upgrade prompt shown after the app opens, two ways. One test runs a real launch with
 * a stored launch count and watches for PurchaseActivity being started. The other calls
 * UpgradePrompt's rule canShowUpgradePromptAfterAppOpen directly with a flag, the launch count,
 * the number of earlier showings and the last showing time. The table shows that the wait between
 * showings grows and that three showings are the most.
 */
package xyz.fenvaria.messenger.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import xyz.fenvaria.messenger.Launcher;
import xyz.fenvaria.messenger.activity.MessengerActivity;
import xyz.fenvaria.messenger.shared.data.Settings;
import xyz.fenvaria.messenger.shared.util.TimeUtils;

/** The upgrade prompt after app open: from the third launch, at most three times, spaced out. */
@RunWith(RobolectricTestRunner.class)
public class UpgradePromptTest {

    @Test
    public void thirdLaunchOpensUpgradeScreenOnce() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch count is stored before the app starts, so this launch meets the threshold of
        // three.
        Settings.setValue(context, "launch_count", 3);

        MessengerActivity activity = (MessengerActivity) Launcher.start();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PurchaseActivity.class.getName(), started.getComponent().getClassName());
        // The display count is a static field on Settings, raised by one when the prompt is shown.
        assertEquals(1, Settings.upgradePromptAfterAppOpenDisplayCount);

        // The next start of the same day shows nothing.
        MessengerActivity again = (MessengerActivity) Launcher.start();
        // The same process starts again at once, so the last showing is still recent and no
        // activity is started.
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void promptRule() {
        UpgradePrompt prompt = UpgradePrompt.INSTANCE;
        long now = System.currentTimeMillis();
        // When the first argument is true, the rule says no even at three launches. With two
        // launches it says no whatever else is passed. At three launches with no earlier showing,
        // it says yes even with the last-shown time at now.
        assertFalse(prompt.canShowUpgradePromptAfterAppOpen(true, 3, 0, 0));
        assertFalse(prompt.canShowUpgradePromptAfterAppOpen(false, 2, 0, 0));
        assertTrue(prompt.canShowUpgradePromptAfterAppOpen(false, 3, 0, now));
        // After one showing, 4 days since the last is too soon and 5 is enough. After two
        // showings, 7 days is too soon and 8 is enough. After three, even 100 days gives no.
        assertFalse(prompt.canShowUpgradePromptAfterAppOpen(false, 5, 1, now - 4 * TimeUtils.DAY));
        assertTrue(prompt.canShowUpgradePromptAfterAppOpen(false, 5, 1, now - 5 * TimeUtils.DAY));
        assertFalse(prompt.canShowUpgradePromptAfterAppOpen(false, 9, 2, now - 7 * TimeUtils.DAY));
        assertTrue(prompt.canShowUpgradePromptAfterAppOpen(false, 9, 2, now - 8 * TimeUtils.DAY));
        assertFalse(prompt.canShowUpgradePromptAfterAppOpen(false, 20, 3, now - 100 * TimeUtils.DAY));
    }
}
