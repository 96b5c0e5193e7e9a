/*
 * Maps a message held back from a blocked sender to and from one row of the blocked_message table.
 * fillFromCursor copies the cursor's current row into the fields. toContentValues builds the
 * values for an insert or update, and CREATE makes the table.
 */
package xyz.fenvaria.messenger.shared.data.model

import android.content.ContentValues
import android.database.Cursor

/**
 * A message that arrived from a blocked sender and was kept out of the conversations.
 */
class BlockedMessage {

    var id: Long = 0
    var from: String? = null
    var data: String? = null
    var mimeType: String? = null
    var timestamp: Long = 0

    /**
     * Reads the row the cursor is on, so the caller positions it first; getColumnIndexOrThrow
     * throws if the query left out any of the five columns.
     */
    fun fillFromCursor(cursor: Cursor) {
        id = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_ID))
        from = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_FROM))
        data = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_DATA))
        mimeType = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_MIME_TYPE))
        timestamp = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_TIMESTAMP))
    }

    /**
     * The id is left out, so an insert lets SQLite assign the next autoincrement key.
     */
    fun toContentValues() = ContentValues().apply {
        put(COLUMN_FROM, from)
        put(COLUMN_DATA, data)
        put(COLUMN_MIME_TYPE, mimeType)
        put(COLUMN_TIMESTAMP, timestamp)
    }

    companion object {
        const val TABLE = "blocked_message"
        const val COLUMN_ID = "_id"
        const val COLUMN_FROM = "message_from"
        const val COLUMN_DATA = "data"
        const val COLUMN_MIME_TYPE = "mime_type"
        const val COLUMN_TIMESTAMP = "timestamp"

        const val CREATE = "create table $TABLE ($COLUMN_ID integer primary key autoincrement, " +
                "$COLUMN_FROM text, $COLUMN_DATA text, $COLUMN_MIME_TYPE text, $COLUMN_TIMESTAMP integer not null)"
    }
}
