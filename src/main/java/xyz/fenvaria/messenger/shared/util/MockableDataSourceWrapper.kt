/*
 * Passes conversation, message and unseen-message queries to the wrapped DataSource unchanged and
 * returns its results, so callers work through an instance instead of the source itself.
 */
package xyz.fenvaria.messenger.shared.util

import android.content.Context
import android.database.Cursor

import xyz.fenvaria.messenger.shared.data.DataSource
import xyz.fenvaria.messenger.shared.data.model.Conversation
import xyz.fenvaria.messenger.shared.data.model.Message

class MockableDataSourceWrapper(private val source: DataSource) {

    fun getConversation(context: Context, conversationId: Long): Conversation? =
        source.getConversation(context, conversationId)

    fun getMessages(context: Context, conversationId: Long, numberOfMessages: Int): List<Message> =
        source.getMessages(context, conversationId, numberOfMessages)

    /**
     * The Cursor comes straight from the source and is not closed here, so the caller must close
     * it.
     */
    fun getUnseenMessages(context: Context): Cursor =
        source.getUnseenMessages(context)
}
