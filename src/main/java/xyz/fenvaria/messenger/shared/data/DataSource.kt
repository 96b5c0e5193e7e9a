/*
 * Wraps the app's single SQLite database behind one shared helper and offers reads, inserts,
 * updates and deletes for conversations, messages, blocked messages, blocklist entries, drafts and
 * folders. Every public call goes through database(), which opens the helper lazily for the
 * application context, so callers need no setup order. Reads run a query and hand the cursor to
 * readList, which maps each row to a model object and closes the cursor; single-row lookups take
 * the first match or null. Unblocking moves a blocked message into a conversation inside one
 * transaction, and details() renders label and value rows as HTML for display.
 */
package xyz.fenvaria.messenger.shared.data

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import xyz.fenvaria.messenger.shared.R
import xyz.fenvaria.messenger.shared.data.model.Blacklist
import xyz.fenvaria.messenger.shared.data.model.BlockedMessage
import xyz.fenvaria.messenger.shared.data.model.Conversation
import xyz.fenvaria.messenger.shared.data.model.Draft
import xyz.fenvaria.messenger.shared.data.model.Folder
import xyz.fenvaria.messenger.shared.data.model.Message
import xyz.fenvaria.messenger.shared.util.TimeUtils

/**
 * The app's data, kept in its SQLite database. Every call takes a context to reach the database;
 * values always go in as query parameters.
 */
object DataSource {

    /**
     * The helper and the application context it was built for; both are only changed together,
     * inside the synchronized database().
     */
    private var helper: DatabaseSQLiteHelper? = null
    private var helperContext: Context? = null

    /**
     * The open database of the context's application; reopened when the application changes.
     */
    @Synchronized
    fun database(context: Context): SQLiteDatabase {
        // Falls back to the passed context when applicationContext is null; keying on the
        // application context lets every screen of the app share one helper.
        val app = context.applicationContext ?: context
        // Identity comparison: a different application context closes the old helper before a new
        // one is built, so at most one helper stays open.
        if (helper == null || helperContext !== app) {
            helper?.close()
            helper = DatabaseSQLiteHelper(app)
            helperContext = app
        }
        // On the first call writableDatabase creates the database through onCreate; later calls
        // return the database the helper already holds open.
        return helper!!.writableDatabase
    }

    /**
     * Empties every table, for example before an account's data is restored; the reason is logged.
     */
    fun clearTables(context: Context, reason: String) {
        android.util.Log.v("DataSource", "clearing tables: $reason")
        val db = database(context)
        // Deletes rows only; the tables and their schema stay, so inserts can follow at once.
        for (table in DatabaseSQLiteHelper.TABLES) {
            db.delete(table, null, null)
        }
    }

    /**
     * Maps every row with create, in cursor order, and closes the cursor even when create throws;
     * an empty cursor gives an empty list.
     */
    private fun <T> readList(cursor: Cursor, create: (Cursor) -> T): List<T> {
        val list = ArrayList<T>()
        cursor.use {
            while (it.moveToNext()) {
                list.add(create(it))
            }
        }
        return list
    }

    // Conversations and messages

    fun getConversation(context: Context, conversationId: Long): Conversation? {
        // Selecting by primary key gives at most one row; firstOrNull turns no match into null.
        return readList(database(context).query(Conversation.TABLE, null, "${Conversation.COLUMN_ID}=?",
                arrayOf(conversationId.toString()), null, null, null)) { Conversation().apply { fillFromCursor(it) } }
                .firstOrNull()
    }

    fun getMessage(context: Context, id: Long): Message? {
        return readList(database(context).query(Message.TABLE, null, "${Message.COLUMN_ID}=?",
                arrayOf(id.toString()), null, null, null)) { Message().apply { fillFromCursor(it) } }.firstOrNull()
    }

    /**
     * The newest numberOfMessages messages of the conversation, oldest first.
     */
    fun getMessages(context: Context, conversationId: Long, numberOfMessages: Int): List<Message> {
        // Sorting newest first with the limit picks the latest rows, then reversed puts them in
        // display order: with timestamps 1 to 5 and numberOfMessages 3, the query returns 5, 4, 3
        // and the result is 3, 4, 5.
        return readList(database(context).query(Message.TABLE, null, "${Message.COLUMN_CONVERSATION_ID}=?",
                arrayOf(conversationId.toString()), null, null, "${Message.COLUMN_TIMESTAMP} desc",
                numberOfMessages.toString())) { Message().apply { fillFromCursor(it) } }.reversed()
    }

    /**
     * Received messages the user has not seen yet; the caller closes the cursor.
     */
    fun getUnseenMessages(context: Context): Cursor {
        // Not passed through readList, which would close the cursor.
        return database(context).query(Message.TABLE, null, "${Message.COLUMN_SEEN}=0 and ${Message.COLUMN_TYPE}=?",
                arrayOf(Message.TYPE_RECEIVED.toString()), null, null, "${Message.COLUMN_TIMESTAMP} asc")
    }

    // Blocked messages

    /**
     * Every blocked message, oldest first.
     */
    fun getBlockedMessages(context: Context): List<BlockedMessage> {
        return readList(database(context).query(BlockedMessage.TABLE, null, null, null, null, null,
                "${BlockedMessage.COLUMN_TIMESTAMP} asc")) { BlockedMessage().apply { fillFromCursor(it) } }
    }

    fun getBlockedMessage(context: Context, id: Long): BlockedMessage? {
        return readList(database(context).query(BlockedMessage.TABLE, null, "${BlockedMessage.COLUMN_ID}=?",
                arrayOf(id.toString()), null, null, null)) { BlockedMessage().apply { fillFromCursor(it) } }
                .firstOrNull()
    }

    fun insertBlockedMessage(context: Context, message: BlockedMessage): Long {
        // insert returns the new row id, or -1 when the insert fails; that value is written back
        // into the model and returned.
        message.id = database(context).insert(BlockedMessage.TABLE, null, message.toContentValues())
        return message.id
    }

    fun deleteBlockedMessage(context: Context, id: Long) {
        // Deleting an id that has no row changes nothing and raises no error.
        database(context).delete(BlockedMessage.TABLE, "${BlockedMessage.COLUMN_ID}=?", arrayOf(id.toString()))
    }

    /**
     * Sender, time and type of a blocked message; empty when there is no such message.
     */
    fun getBlockedMessageDetails(context: Context, id: Long): Spanned {
        // A missing message gives an empty Spanned rather than null, so the result can always be
        // displayed.
        val message = getBlockedMessage(context, id) ?: return Html.fromHtml("", Html.FROM_HTML_MODE_LEGACY)
        // Each pair is a string resource label and its value; details escapes both and puts each
        // pair on its own line.
        return details(context, listOf(
                R.string.details_from to message.from,
                R.string.details_received to TimeUtils.formatTimestamp(context, message.timestamp),
                R.string.details_type to message.mimeType))
    }

    /**
     * Lets the sender's messages through again: drops the blocklist entries for the sender and
     * moves the message into the sender's conversation, which is created when there is none.
     */
    fun unblockMessage(context: Context, id: Long) {
        // Returns quietly when the id has no blocked message, before any transaction is begun.
        val blocked = getBlockedMessage(context, id) ?: return
        val db = database(context)
        // All steps share one transaction: if any step throws, endTransaction without
        // setTransactionSuccessful rolls everything back, so the message is never left in both
        // places or lost from both.
        db.beginTransaction()
        try {
            val from = blocked.from
            // A message without a sender removes no blocklist entry; only entries whose phone
            // number equals the sender exactly are dropped, and phrase entries stay.
            if (from != null) {
                db.delete(Blacklist.TABLE, "${Blacklist.COLUMN_PHONE_NUMBER}=?", arrayOf(from))
            }

            // Runs on the same db inside the transaction, so a conversation created here is rolled
            // back too if a later step fails.
            val conversationId = findOrCreateConversation(db, blocked)
            // The copy keeps the original timestamp and sender, so it sorts where it first
            // arrived, and it is marked as received.
            val message = Message().apply {
                this.conversationId = conversationId
                type = Message.TYPE_RECEIVED
                data = blocked.data
                mimeType = blocked.mimeType
                timestamp = blocked.timestamp
                this.from = blocked.from
            }
            db.insert(Message.TABLE, null, message.toContentValues())
            db.delete(BlockedMessage.TABLE, "${BlockedMessage.COLUMN_ID}=?", arrayOf(id.toString()))
            // Success is marked only after both the insert and the delete have run; endTransaction
            // in finally then commits.
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Matches only a conversation whose phone numbers column equals the sender exactly; a group
     * conversation holding that number does not match, and a new conversation is made.
     */
    private fun findOrCreateConversation(db: SQLiteDatabase, blocked: BlockedMessage): Long {
        db.query(Conversation.TABLE, arrayOf(Conversation.COLUMN_ID), "${Conversation.COLUMN_PHONE_NUMBERS}=?",
                arrayOf(blocked.from ?: ""), null, null, null).use {
            if (it.moveToFirst()) {
                // Returning inside use still closes the cursor before the id is handed back.
                return it.getLong(0)
            }
        }

        val conversation = Conversation().apply {
            title = blocked.from
            phoneNumbers = blocked.from
            // Only plain text data becomes the snippet; for media the snippet stays null.
            snippet = if (blocked.mimeType == MimeType.TEXT_PLAIN) blocked.data else null
            timestamp = blocked.timestamp
            // Starts unread so the moved message shows as new.
            read = false
        }
        // The new row id becomes the moved message's conversationId.
        return db.insert(Conversation.TABLE, null, conversation.toContentValues())
    }

    // Blocklist

    fun getBlacklistsAsList(context: Context): List<Blacklist> {
        // Ordered by the autoincrement id, which is the order the entries were added.
        return readList(database(context).query(Blacklist.TABLE, null, null, null, null, null,
                Blacklist.COLUMN_ID)) { Blacklist().apply { fillFromCursor(it) } }
    }

    fun insertBlacklist(context: Context, blacklist: Blacklist): Long {
        // The id is written back exactly as in insertBlockedMessage, including -1 on failure.
        blacklist.id = database(context).insert(Blacklist.TABLE, null, blacklist.toContentValues())
        return blacklist.id
    }

    fun deleteBlacklist(context: Context, id: Long) {
        database(context).delete(Blacklist.TABLE, "${Blacklist.COLUMN_ID}=?", arrayOf(id.toString()))
    }

    // Drafts

    fun getDraftById(context: Context, id: Long): Draft? {
        return readList(database(context).query(Draft.TABLE, null, "${Draft.COLUMN_ID}=?",
                arrayOf(id.toString()), null, null, null)) { Draft().apply { fillFromCursor(it) } }.firstOrNull()
    }

    /**
     * Every draft, newest first.
     */
    fun getDrafts(context: Context): List<Draft> {
        return readList(database(context).query(Draft.TABLE, null, null, null, null, null,
                "${Draft.COLUMN_TIMESTAMP} desc")) { Draft().apply { fillFromCursor(it) } }
    }

    fun insertDraft(context: Context, draft: Draft): Long {
        draft.id = database(context).insert(Draft.TABLE, null, draft.toContentValues())
        return draft.id
    }

    fun deleteDraft(context: Context, id: Long) {
        database(context).delete(Draft.TABLE, "${Draft.COLUMN_ID}=?", arrayOf(id.toString()))
    }

    /**
     * The conversation, time and type of a draft; empty when there is no such draft.
     */
    fun getDraftDetails(context: Context, id: Long): Spanned {
        // The To line shows the conversation's title, or stays empty when the conversation no
        // longer exists, because details turns a null value into an empty string.
        val draft = getDraftById(context, id) ?: return Html.fromHtml("", Html.FROM_HTML_MODE_LEGACY)
        return details(context, listOf(
                R.string.details_to to getConversation(context, draft.conversationId)?.title,
                R.string.details_saved to TimeUtils.formatTimestamp(context, draft.timestamp),
                R.string.details_type to draft.mimeType))
    }

    // Folders

    /**
     * Every folder, in the order they were made.
     */
    fun getFoldersAsList(context: Context): List<Folder> {
        return readList(database(context).query(Folder.TABLE, null, null, null, null, null,
                Folder.COLUMN_ID)) { Folder().apply { fillFromCursor(it) } }
    }

    fun insertFolder(context: Context, folder: Folder): Long {
        folder.id = database(context).insert(Folder.TABLE, null, folder.toContentValues())
        return folder.id
    }

    fun updateFolder(context: Context, folder: Folder) {
        database(context).update(Folder.TABLE, folder.toContentValues(), "${Folder.COLUMN_ID}=?",
                arrayOf(folder.id.toString()))
    }

    /**
     * Deletes the folder; the conversations filed in it stay, in no folder.
     */
    fun deleteFolder(context: Context, id: Long) {
        // putNull stores SQL NULL, the same value setConversationFolder writes for no folder.
        val values = android.content.ContentValues().apply { putNull(Conversation.COLUMN_FOLDER_ID) }
        val db = database(context)
        // Conversations are unfiled before the folder row goes, so no conversation is ever left
        // pointing at a deleted folder id.
        db.update(Conversation.TABLE, values, "${Conversation.COLUMN_FOLDER_ID}=?", arrayOf(id.toString()))
        db.delete(Folder.TABLE, "${Folder.COLUMN_ID}=?", arrayOf(id.toString()))
    }

    /**
     * The ids of the folders that hold at least one unread conversation.
     */
    fun getFolderIdsWithUnreadConversations(context: Context): Set<Long> {
        // distinct collapses several unread conversations of one folder into one row, and the
        // not-null filter keeps unfiled conversations out, so no null folder id reaches getLong.
        return readList(database(context).query(true, Conversation.TABLE, arrayOf(Conversation.COLUMN_FOLDER_ID),
                "${Conversation.COLUMN_READ}=0 and ${Conversation.COLUMN_FOLDER_ID} is not null", null,
                null, null, null, null)) { it.getLong(0) }.toSet()
    }

    /**
     * Conversations sorted newest first, with the folder each is filed in.
     */
    fun getConversationsAsList(context: Context): List<Conversation> {
        return readList(database(context).query(Conversation.TABLE, null, null, null, null, null,
                "${Conversation.COLUMN_TIMESTAMP} desc")) { Conversation().apply { fillFromCursor(it) } }
    }

    /**
     * Files the conversation into the folder, or takes it out of any folder when folderId is null.
     */
    fun setConversationFolder(context: Context, conversationId: Long, folderId: Long?) {
        // A null folderId stores SQL NULL, which takes the conversation out of every folder.
        val values = android.content.ContentValues().apply { put(Conversation.COLUMN_FOLDER_ID, folderId) }
        database(context).update(Conversation.TABLE, values, "${Conversation.COLUMN_ID}=?",
                arrayOf(conversationId.toString()))
    }

    private fun details(context: Context, rows: List<Pair<Int, String?>>): Spanned {
        // Labels and values are HTML-escaped before the bold tags are added, so a sender
        // containing < or & shows literally; two rows become "<b>label</b> value<br/><b>label</b>
        // value".
        val html = rows.joinToString("<br/>") { (label, value) ->
            "<b>" + TextUtils.htmlEncode(context.getString(label)) + "</b> " + TextUtils.htmlEncode(value ?: "")
        }
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
    }
}
