/*
 * Maps a compose-box draft to and from a row of the draft table; conversation_id ties the row to
 * its conversation. fillFromCursor reads the cursor's current row into the fields. toContentValues
 * returns the fields without the id, for inserts and updates.
 */
package xyz.fenvaria.messenger.shared.data.model

import android.content.ContentValues
import android.database.Cursor

/**
 * Unsent text or media that the user left in a conversation's compose box.
 */
class Draft {

    var id: Long = 0
    /**
     * The column is not null; if the caller never sets this field, the default 0 is written as it
     * is.
     */
    var conversationId: Long = 0
    var data: String? = null
    var mimeType: String? = null
    var timestamp: Long = 0

    fun fillFromCursor(cursor: Cursor) {
        id = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_ID))
        conversationId = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_CONVERSATION_ID))
        data = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_DATA))
        mimeType = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_MIME_TYPE))
        timestamp = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_TIMESTAMP))
    }

    /**
     * The id is omitted, so an insert gets the next autoincrement key and an update leaves the key
     * untouched.
     */
    fun toContentValues() = ContentValues().apply {
        put(COLUMN_CONVERSATION_ID, conversationId)
        put(COLUMN_DATA, data)
        put(COLUMN_MIME_TYPE, mimeType)
        put(COLUMN_TIMESTAMP, timestamp)
    }

    companion object {
        const val TABLE = "draft"
        const val COLUMN_ID = "_id"
        const val COLUMN_CONVERSATION_ID = "conversation_id"
        const val COLUMN_DATA = "data"
        const val COLUMN_MIME_TYPE = "mime_type"
        const val COLUMN_TIMESTAMP = "timestamp"

        const val CREATE = "create table $TABLE ($COLUMN_ID integer primary key autoincrement, " +
                "$COLUMN_CONVERSATION_ID integer not null, $COLUMN_DATA text, $COLUMN_MIME_TYPE text, " +
                "$COLUMN_TIMESTAMP integer not null default 0)"
    }
}
