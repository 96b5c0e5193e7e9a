/*
 * Maps a conversation message to and from the message table. fillFromCursor reads the cursor's
 * current row, and toContentValues writes every column except the id. The TYPE_ constants are the
 * integers stored in the type column.
 */
package xyz.fenvaria.messenger.shared.data.model

import android.content.ContentValues
import android.database.Cursor
import xyz.fenvaria.messenger.shared.reactions.ReactionMessage

/**
 * One message of a conversation. Reactions are attached after loading and are not stored here.
 */
class Message {

    var id: Long = 0
    var conversationId: Long = 0
    /**
     * Holds one of the TYPE_ values below; a new Message counts as received until this is set.
     */
    var type: Int = TYPE_RECEIVED
    var data: String? = null
    var mimeType: String? = null
    var timestamp: Long = 0
    var from: String? = null
    var read: Boolean = false
    var seen: Boolean = false
    var reactions: List<ReactionMessage> = emptyList()

    fun fillFromCursor(cursor: Cursor) {
        id = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_ID))
        conversationId = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_CONVERSATION_ID))
        type = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_TYPE))
        data = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_DATA))
        mimeType = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_MIME_TYPE))
        timestamp = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_TIMESTAMP))
        from = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_FROM))
        // read and seen are stored as 1 or 0, and only 1 reads back as true.
        read = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_READ)) == 1
        seen = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_SEEN)) == 1
    }

    /**
     * The id is left out, so an insert gets a fresh autoincrement key.
     */
    fun toContentValues() = ContentValues().apply {
        put(COLUMN_CONVERSATION_ID, conversationId)
        put(COLUMN_TYPE, type)
        put(COLUMN_DATA, data)
        put(COLUMN_MIME_TYPE, mimeType)
        put(COLUMN_TIMESTAMP, timestamp)
        put(COLUMN_FROM, from)
        put(COLUMN_READ, if (read) 1 else 0)
        put(COLUMN_SEEN, if (seen) 1 else 0)
    }

    companion object {
        /**
         * Values of the type column; they are stored as plain integers, so renumbering one would
         * change how existing rows read.
         */
        const val TYPE_RECEIVED = 0
        const val TYPE_SENT = 1
        const val TYPE_SENDING = 2
        const val TYPE_ERROR = 3
        const val TYPE_DELIVERED = 4

        const val TABLE = "message"
        const val COLUMN_ID = "_id"
        const val COLUMN_CONVERSATION_ID = "conversation_id"
        const val COLUMN_TYPE = "type"
        const val COLUMN_DATA = "data"
        const val COLUMN_MIME_TYPE = "mime_type"
        const val COLUMN_TIMESTAMP = "timestamp"
        const val COLUMN_FROM = "message_from"
        const val COLUMN_READ = "read"
        const val COLUMN_SEEN = "seen"

        /**
         * timestamp has no default here, unlike in the conversation and draft tables, so every
         * insert must supply it, and toContentValues always does.
         */
        const val CREATE = "create table $TABLE ($COLUMN_ID integer primary key autoincrement, " +
                "$COLUMN_CONVERSATION_ID integer not null, $COLUMN_TYPE integer not null, $COLUMN_DATA text, " +
                "$COLUMN_MIME_TYPE text, $COLUMN_TIMESTAMP integer not null, $COLUMN_FROM text, " +
                "$COLUMN_READ integer not null default 0, $COLUMN_SEEN integer not null default 0)"
    }
}
