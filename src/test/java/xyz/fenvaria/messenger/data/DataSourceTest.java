/*
 * Exercises DataSource directly on the Robolectric application context. Unblocking a blocked
 * message should file it into the existing conversation with the sender's number and remove only
 * that sender's blocklist entry. The details builders should give text for a stored blocked
 * message and an empty result for ids with no row.
 */
package xyz.fenvaria.messenger.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import xyz.fenvaria.messenger.shared.data.DataSource;
import xyz.fenvaria.messenger.shared.data.MimeType;
import xyz.fenvaria.messenger.shared.data.model.Blacklist;
import xyz.fenvaria.messenger.shared.data.model.BlockedMessage;
import xyz.fenvaria.messenger.shared.data.model.Conversation;

@RunWith(RobolectricTestRunner.class)
public class DataSourceTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * DataSource.INSTANCE is a single shared object; each test reaches the database only through
     * it and the application context.
     */
    private final DataSource data = DataSource.INSTANCE;

    @Test
    public void unblockingFilesIntoTheSendersConversationAndKeepsOtherBlocks() {
        Conversation conversation = new Conversation();
        conversation.setTitle("Ann");
        conversation.setPhoneNumbers("+15550001");
        long conversationId = data.database(context).insert(Conversation.TABLE, null, conversation.toContentValues());
        // Two numbers are blocked, and only the first matches the sender, so the second entry must
        // survive the unblock.
        for (String number : new String[]{"+15550001", "+15550009"}) {
            Blacklist entry = new Blacklist();
            entry.setPhoneNumber(number);
            data.insertBlacklist(context, entry);
        }
        BlockedMessage blocked = new BlockedMessage();
        blocked.setFrom("+15550001");
        blocked.setData("hi");
        blocked.setMimeType(MimeType.TEXT_PLAIN);
        blocked.setTimestamp(1000);

        // insertBlockedMessage returns the new row id, which unblockMessage takes. The message is
        // expected in Ann's conversation, and the conversation count stays at 1, so no new
        // conversation is created.
        data.unblockMessage(context, data.insertBlockedMessage(context, blocked));

        assertEquals("hi", data.getMessages(context, conversationId, 5).get(0).getData());
        assertEquals(1, data.getConversationsAsList(context).size());
        assertEquals("+15550009", data.getBlacklistsAsList(context).get(0).getPhoneNumber());
        assertEquals(1, data.getBlacklistsAsList(context).size());
    }

    @Test
    public void detailsNameTheSenderAndAreEmptyForAMissingMessage() {
        BlockedMessage blocked = new BlockedMessage();
        blocked.setFrom("+15550001");
        blocked.setMimeType(MimeType.TEXT_PLAIN);
        long id = data.insertBlockedMessage(context, blocked);

        assertTrue(data.getBlockedMessageDetails(context, id).toString().contains("From: +15550001"));
        // id + 1 was never inserted, so it stands for a missing blocked message; likewise no draft
        // with id 42 exists, and both give an empty string.
        assertEquals("", data.getBlockedMessageDetails(context, id + 1).toString());
        assertEquals("", data.getDraftDetails(context, 42).toString());
    }
}
