/*
 * Robolectric tests of the debug tool screen. They open it through its manifest entry, check which
 * radio button is checked for the forced discount id held on the DebugTool singleton, and verify
 * that taps write that id back. Because the id lives on a shared singleton, the after-hook clears
 * it so one test's choice never reaches the next.
 */
package xyz.fenvaria.messenger.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.RadioButton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import xyz.fenvaria.messenger.activity.debug.DebugToolActivity;
import xyz.fenvaria.messenger.shared.R;
import xyz.fenvaria.messenger.shared.databinding.ActivityDebugToolBinding;
import xyz.fenvaria.messenger.shared.util.DebugTool;

@RunWith(RobolectricTestRunner.class)
public class DebugToolTest {

    private static DebugToolActivity open() {
        // Resolved through the manifest, as an explicit intent from the app would be.
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "xyz.fenvaria.messenger.activity.debug.DebugToolActivity");
        // Exactly one resolved activity confirms that the explicit class name is declared in the
        // manifest. Zero would mean the app could not start the screen this way.
        assertEquals(1, RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(intent, 0).size());
        // setup drives create, start and resume, so the layout is inflated and the stored discount
        // id has already been applied to the radio group.
        return Robolectric.buildActivity(DebugToolActivity.class, intent).setup().get();
    }

    @After
    public void reset() {
        // Resets the singleton so that each test opens the screen with no forced discount.
        DebugTool.INSTANCE.setFORCE_DISCOUNT_ID(null);
    }

    @Test
    public void debugToolShowsItsDiscountChoicesAndForcesTheTappedOne() {
        DebugToolActivity activity = open();
        ActivityDebugToolBinding binding = ActivityDebugToolBinding.bind(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertTrue(binding.radioNoDiscount.isChecked());

        // The tapped button's discount id is stored at once. Tapping no-discount afterwards stores
        // null again.
        binding.radioDiscount2.performClick();
        assertEquals("pulse_discount_2", DebugTool.INSTANCE.getFORCE_DISCOUNT_ID());

        binding.radioNoDiscount.performClick();
        assertNull(DebugTool.INSTANCE.getFORCE_DISCOUNT_ID());
    }

    @Test
    public void reopeningChecksTheForcedDiscountAndAnUnknownIdIsCleared() {
        DebugTool.INSTANCE.setFORCE_DISCOUNT_ID("pulse_discount_3");
        DebugToolActivity activity = open();
        assertTrue(((RadioButton) activity.findViewById(R.id.radioDiscount3)).isChecked());
        assertEquals("pulse_discount_3", DebugTool.INSTANCE.getFORCE_DISCOUNT_ID());

        // No radio button matches this id, so opening falls back to no-discount and clears the
        // stored id, as the two asserts after it show.
        DebugTool.INSTANCE.setFORCE_DISCOUNT_ID("pulse_discount_9");
        activity = open();
        assertTrue(((RadioButton) activity.findViewById(R.id.radioNoDiscount)).isChecked());
        assertNull(DebugTool.INSTANCE.getFORCE_DISCOUNT_ID());
    }
}
