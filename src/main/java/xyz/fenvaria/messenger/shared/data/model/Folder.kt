/*
 * Maps a folder's id and name to and from the folder table; the name column is not null, so
 * toContentValues must carry a non-null name for an insert to succeed.
 */
package xyz.fenvaria.messenger.shared.data.model

import android.content.ContentValues
import android.database.Cursor

/**
 * A user-made folder that conversations can be filed into.
 */
class Folder {

    var id: Long = 0
    var name: String? = null

    fun fillFromCursor(cursor: Cursor) {
        id = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_ID))
        name = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME))
    }

    fun toContentValues() = ContentValues().apply {
        put(COLUMN_NAME, name)
    }

    companion object {
        const val TABLE = "folder"
        const val COLUMN_ID = "_id"
        const val COLUMN_NAME = "name"

        const val CREATE = "create table $TABLE ($COLUMN_ID integer primary key autoincrement, " +
                "$COLUMN_NAME text not null)"
    }
}
