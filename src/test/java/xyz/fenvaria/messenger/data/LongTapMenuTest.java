/*
 * Shows LongTapMenuFragment for hand-built messages and checks which actions it offers. A failed
 * message offers resend, hides save and reactions, and reveals forward under more. A tap on an
 * action reports exactly one call to the listener and closes the menu. An image message offers
 * save instead of copy text, and each reaction shows the reacting sender's initial.
 */
package xyz.fenvaria.messenger.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import xyz.fenvaria.messenger.activity.MessengerActivity;
import xyz.fenvaria.messenger.shared.R;
import xyz.fenvaria.messenger.shared.data.DataSource;
import xyz.fenvaria.messenger.shared.data.MimeType;
import xyz.fenvaria.messenger.shared.data.model.Conversation;
import xyz.fenvaria.messenger.shared.data.model.Message;
import xyz.fenvaria.messenger.shared.reactions.Reaction;
import xyz.fenvaria.messenger.shared.reactions.ReactionMessage;
import xyz.fenvaria.messenger.view.LongTapMenuFragment;

@RunWith(RobolectricTestRunner.class)
public class LongTapMenuTest {

    private MessengerActivity activity;
    /**
     * JUnit creates a new instance for each test, so this list starts empty every time; recorder()
     * appends action names to it.
     */
    private final List<String> actions = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        activity = Screens.start();
    }

    private LongTapMenuFragment.Listener recorder() {
        return new LongTapMenuFragment.Listener() {
            public void resend() { actions.add("resend"); }
            public void delete() { actions.add("delete"); }
            public void save() { actions.add("save"); }
            public void viewDetails() { actions.add("viewDetails"); }
            public void forward() { actions.add("forward"); }
            public void share() { actions.add("share"); }
            public void selectMultiple() { actions.add("selectMultiple"); }
            public void copyText() { actions.add("copyText"); }
        };
    }

    private View show(Message message) {
        LongTapMenuFragment.Companion.showForMessage(activity, message, recorder());
        Screens.idle();
        // Screens.idle lets the show transaction commit first, so the fragment can be found by its
        // LongTapMenu tag.
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("LongTapMenu")).requireView();
    }

    @Test
    public void failedMessageOffersResendAndTheMenuActsThenCloses() {
        Message failed = new Message();
        failed.setType(Message.TYPE_ERROR);
        failed.setMimeType(MimeType.TEXT_PLAIN);
        View menu = show(failed);

        assertEquals(View.VISIBLE, menu.findViewById(R.id.resend).getVisibility());
        // A failed plain-text message has no media to save and shows no reaction row.
        assertEquals(View.GONE, menu.findViewById(R.id.save).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.container_reactions).getVisibility());
        // forward is checked only after tapping more, so this relies on more revealing the extra
        // items.
        menu.findViewById(R.id.more).performClick();
        assertEquals(View.VISIBLE, menu.findViewById(R.id.forward).getVisibility());

        menu.findViewById(R.id.resend).performClick();
        Screens.idle();
        // The single-item list confirms one tap gives exactly one callback, and the missing tag
        // confirms the menu dismissed itself.
        assertEquals(Collections.singletonList("resend"), actions);
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag("LongTapMenu"));
    }

    @Test
    public void imageOffersSaveAndReactionsShowTheSendersLetter() {
        Conversation conversation = new Conversation();
        conversation.setTitle("Ann");
        conversation.setPhoneNumbers("+15550001");
        long conversationId = DataSource.INSTANCE.database(activity)
                .insert(Conversation.TABLE, null, conversation.toContentValues());
        // The reactor carries only its received type, so the expected letter A can only come from
        // the title Ann of the conversation the image belongs to.
        Message reactor = new Message();
        reactor.setType(Message.TYPE_RECEIVED);
        Message image = new Message();
        image.setConversationId(conversationId);
        image.setType(Message.TYPE_SENT);
        image.setMimeType("image/png");
        image.setReactions(Collections.singletonList(new ReactionMessage(Reaction.LOVE, reactor)));
        View menu = show(image);

        // Image messages hide copy text and offer save; a sent message has not failed, so resend
        // stays hidden.
        assertEquals(View.GONE, menu.findViewById(R.id.copy_text).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.save).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.resend).getVisibility());
        LinearLayout reactions = menu.findViewById(R.id.container_reactions);
        assertEquals(View.VISIBLE, reactions.getVisibility());
        assertEquals(1, reactions.getChildCount());
        assertEquals("A", ((TextView) reactions.getChildAt(0).findViewById(R.id.image_letter)).getText().toString());
    }
}
