/*
 * Exercises the blocked-messages screen of MessengerActivity against the real DataSource. Rows are
 * inserted as BlockedMessage records, BlockedMessageListFragment is shown, and the long-press menu
 * is driven on a row. After each click, Screens.idle lets pending UI work run before anything is
 * asserted. The tests cover unblocking, deleting after confirmation, a null MIME type, and whether
 * the copy dialog keeps its text when the activity is recreated.
 */
package xyz.fenvaria.messenger.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import xyz.fenvaria.messenger.activity.MessengerActivity;
import xyz.fenvaria.messenger.fragment.blocked_messages.BlockedMessageListFragment;
import xyz.fenvaria.messenger.shared.R;
import xyz.fenvaria.messenger.shared.data.DataSource;
import xyz.fenvaria.messenger.shared.data.MimeType;
import xyz.fenvaria.messenger.shared.data.model.Blacklist;
import xyz.fenvaria.messenger.shared.data.model.BlockedMessage;
import xyz.fenvaria.messenger.shared.data.model.Message;

@RunWith(RobolectricTestRunner.class)
public class BlockedMessagesTest {

    private MessengerActivity activity;

    @Before
    public void setUp() throws Exception {
        // Called before the activity starts, so it is already in effect for anything the activity
        // runs at startup.
        Screens.runExecutorsInLine();
        activity = Screens.start();
    }

    /**
     * Shorthand for a plain-text message. It returns the id from insertBlockedMessage, which the
     * first test later uses to look the row up.
     */
    private long block(String from, String text, long timestamp) {
        return block(from, text, MimeType.TEXT_PLAIN, timestamp);
    }

    private long block(String from, String text, String mimeType, long timestamp) {
        BlockedMessage message = new BlockedMessage();
        message.setFrom(from);
        message.setData(text);
        message.setMimeType(mimeType);
        message.setTimestamp(timestamp);
        return DataSource.INSTANCE.insertBlockedMessage(activity, message);
    }

    /**
     * The list is laid out first because findViewHolderForAdapterPosition returns null for a
     * position with no bound view. After the long press, the menu is looked up by the tag
     * "LongTapMenu" and the item is clicked by its view id.
     */
    private void longTapMenuItem(RecyclerView list, int position, int item) {
        Screens.layOut(list);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // The long press is consumed, so lifting the finger does not also tap the message.
        assertTrue(row.findViewById(R.id.message).performLongClick());
        Screens.idle();
        DialogFragment menu = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("LongTapMenu");
        assertNotNull(menu);
        menu.requireView().findViewById(item).performClick();
        Screens.idle();
    }

    @Test
    public void listShowsBlockedMessagesAndLongTapMenuUnblocksAndDeletes() {
        long now = System.currentTimeMillis();
        // This message is a minute older than the next one, and the assertions below expect it at
        // position 0.
        long spam = block("+15550001", "win a prize", now - 60_000);
        block("+15550002", "cheap loans", now);
        Blacklist entry = new Blacklist();
        entry.setPhoneNumber("+15550001");
        // Only the first sender is blocklisted, so unblocking that message must leave the
        // blocklist empty.
        DataSource.INSTANCE.insertBlacklist(activity, entry);

        Screens.show(activity, new BlockedMessageListFragment());
        RecyclerView list = activity.findViewById(R.id.message_list);
        assertEquals(2, list.getAdapter().getItemCount());
        Screens.layOut(list);
        assertEquals("win a prize",
                ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.message)).getText().toString());

        // Unblock the first: it leaves the list and the blocklist, and lands in a conversation.
        longTapMenuItem(list, 0, R.id.unblock_message);
        // After the unblock, one blocked message is left and the id returned by block no longer
        // resolves. The text must also be found through getMessages.
        assertEquals(1, DataSource.INSTANCE.getBlockedMessages(activity).size());
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(DataSource.INSTANCE.getBlacklistsAsList(activity).isEmpty());
        assertEquals(null, DataSource.INSTANCE.getBlockedMessage(activity, spam));
        Context context = activity;
        List<Message> moved = DataSource.INSTANCE.getMessages(context, 1, 10);
        assertEquals("win a prize", moved.get(0).getData());

        // Delete the other after confirming.
        longTapMenuItem(list, 0, R.id.delete);
        // Delete asks for confirmation in an AlertDialog, and nothing is removed until its
        // positive button is clicked.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertTrue(DataSource.INSTANCE.getBlockedMessages(activity).isEmpty());
        assertEquals(0, list.getAdapter().getItemCount());
        // Once the last row is gone, the adapter is empty and the empty view becomes visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void messageWithoutMimeTypeShowsAsText() {
        // The four-argument overload passes a null MIME type, yet the row is still expected to
        // show the text.
        block("+15550003", "no type", null, System.currentTimeMillis());
        Screens.show(activity, new BlockedMessageListFragment());
        RecyclerView list = Screens.layOut(activity.findViewById(R.id.message_list));
        assertEquals("no type",
                ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.message)).getText().toString());
    }

    @Test
    public void copyDialogKeepsTheTextWhenTheScreenIsRecreated() {
        block("+15550004", "call me back", System.currentTimeMillis());
        // The test builds its own activity through an ActivityController instead of using the one
        // from setUp, because recreate needs the controller.
        ActivityController<MessengerActivity> screen = Robolectric.buildActivity(MessengerActivity.class).setup();
        activity = screen.get();
        Screens.show(activity, new BlockedMessageListFragment());
        longTapMenuItem(activity.findViewById(R.id.message_list), 0, R.id.copy_text);
        // Turning the device recreates the screen, and the dialog with it.
        screen.recreate();
        Screens.idle();
        // The lookup goes to the new activity's fragment manager, since screen.get() now returns
        // the recreated activity.
        DialogFragment copy = (DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("CopyMessageTextFragment");
        assertEquals("call me back",
                ((TextView) copy.requireDialog().findViewById(android.R.id.message)).getText().toString());
    }
}
