/*
 * Checks the generated binding for the conversation list header: inflating it into a parent
 * attaches the root and binds every view by ID, and binding a layout without those views throws a
 * NullPointerException naming the first missing ID.
 */
package xyz.fenvaria.messenger.bindings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import xyz.fenvaria.messenger.shared.R;
import xyz.fenvaria.messenger.shared.databinding.ConversationListHeaderBinding;

@RunWith(RobolectricTestRunner.class)
public class ViewBindingTest {

    /**
     * Sets AppTheme on the application context each time, so theme attributes resolve during
     * inflation.
     */
    private static Context context() {
        Context context = RuntimeEnvironment.getApplication();
        context.setTheme(R.style.AppTheme);
        return context;
    }

    @Test
    public void conversationListHeaderInflatesIntoItsParentWithEveryBoundView() {
        FrameLayout parent = new FrameLayout(context());
        // attachToParent is true, so the inflated root is added to parent.
        ConversationListHeaderBinding binding =
                ConversationListHeaderBinding.inflate(LayoutInflater.from(context()), parent, true);

        assertSame(parent, binding.getRoot().getParent());
        assertEquals(R.id.header_card_name, binding.headerCardName.getId());
        assertEquals(R.id.circleImageView, binding.circleImageView.getId());
        assertSame(binding.headerCardMessage, binding.getRoot().findViewById(R.id.header_card_message));
    }

    @Test
    public void bindingALayoutWithoutItsViewsNamesTheFirstMissingOne() {
        try {
            // An empty LinearLayout has none of the bound views; the message ends with the
            // resource name of circleImageView, the first one checked.
            ConversationListHeaderBinding.bind(new LinearLayout(context()));
            fail();
        } catch (NullPointerException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("Missing required view with ID: "));
            assertTrue(e.getMessage(), e.getMessage().endsWith(":id/circleImageView"));
        }
    }
}
