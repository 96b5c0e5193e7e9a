/*
 * Maps a conversation to and from a row of the conversation table; the nullable folder and the
 * four colour columns are the parts that need care. fillFromCursor fills the fields from the
 * cursor's current row, and toContentValues turns them back into column values without the id.
 * CREATE gives timestamp and read the same defaults as the fields, 0 and 1.
 */
package xyz.fenvaria.messenger.shared.data.model

import android.content.ContentValues
import android.database.Cursor
import xyz.fenvaria.messenger.shared.data.ColorSet
import xyz.fenvaria.messenger.shared.data.Settings

/**
 * One thread with a contact or a group. folderId is null when the conversation is in no folder.
 */
class Conversation {

    var id: Long = 0
    var title: String? = null
    var phoneNumbers: String? = null
    var imageUri: String? = null
    var snippet: String? = null
    var timestamp: Long = 0
    var read: Boolean = true
    var folderId: Long? = null
    /**
     * Starts as the main colour set taken when the object is built; a row whose color column is
     * null leaves it unchanged.
     */
    var colors: ColorSet = Settings.mainColorSet

    fun fillFromCursor(cursor: Cursor) {
        id = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_ID))
        title = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_TITLE))
        phoneNumbers = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PHONE_NUMBERS))
        imageUri = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_IMAGE_URI))
        snippet = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_SNIPPET))
        timestamp = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_TIMESTAMP))
        // Only a stored 1 counts as read; 0 or any other number gives false.
        read = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_READ)) == 1
        val folder = cursor.getColumnIndexOrThrow(COLUMN_FOLDER_ID)
        // isNull is checked first because getLong cannot express a missing folder: a null column
        // gives folderId null, while 7 gives 7.
        folderId = if (cursor.isNull(folder)) null else cursor.getLong(folder)
        val color = cursor.getColumnIndexOrThrow(COLUMN_COLOR)
        // The dark, light and accent columns are read only when color is set, and then all four
        // together replace the default set.
        if (!cursor.isNull(color)) {
            colors = ColorSet(cursor.getInt(color), cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_COLOR_DARK)),
                    cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_COLOR_LIGHT)),
                    cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_COLOR_ACCENT)))
        }
    }

    fun toContentValues() = ContentValues().apply {
        put(COLUMN_TITLE, title)
        put(COLUMN_PHONE_NUMBERS, phoneNumbers)
        put(COLUMN_IMAGE_URI, imageUri)
        put(COLUMN_SNIPPET, snippet)
        put(COLUMN_TIMESTAMP, timestamp)
        put(COLUMN_READ, if (read) 1 else 0)
        // A null folderId is written as SQL NULL, which leaves the conversation outside every
        // folder.
        put(COLUMN_FOLDER_ID, folderId)
        // All four colours are always written, so a conversation saved with the default set reads
        // back with those stored values even if the main set changes later.
        put(COLUMN_COLOR, colors.color)
        put(COLUMN_COLOR_DARK, colors.colorDark)
        put(COLUMN_COLOR_LIGHT, colors.colorLight)
        put(COLUMN_COLOR_ACCENT, colors.colorAccent)
    }

    companion object {
        const val TABLE = "conversation"
        const val COLUMN_ID = "_id"
        const val COLUMN_TITLE = "title"
        const val COLUMN_PHONE_NUMBERS = "phone_numbers"
        const val COLUMN_IMAGE_URI = "image_uri"
        const val COLUMN_SNIPPET = "snippet"
        const val COLUMN_TIMESTAMP = "timestamp"
        const val COLUMN_READ = "read"
        const val COLUMN_FOLDER_ID = "folder_id"
        const val COLUMN_COLOR = "color"
        const val COLUMN_COLOR_DARK = "color_dark"
        const val COLUMN_COLOR_LIGHT = "color_light"
        const val COLUMN_COLOR_ACCENT = "color_accent"

        const val CREATE = "create table $TABLE ($COLUMN_ID integer primary key autoincrement, " +
                "$COLUMN_TITLE text, $COLUMN_PHONE_NUMBERS text, $COLUMN_IMAGE_URI text, $COLUMN_SNIPPET text, " +
                "$COLUMN_TIMESTAMP integer not null default 0, $COLUMN_READ integer not null default 1, " +
                "$COLUMN_FOLDER_ID integer, $COLUMN_COLOR integer, $COLUMN_COLOR_DARK integer, " +
                "$COLUMN_COLOR_LIGHT integer, $COLUMN_COLOR_ACCENT integer)"
    }
}
