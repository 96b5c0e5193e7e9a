/*
 * Maps one blocklist row between a cursor and ContentValues, and holds the table name, columns and
 * create statement that DatabaseSQLiteHelper runs.
 */
package xyz.fenvaria.messenger.shared.data.model

import android.content.ContentValues
import android.database.Cursor

/**
 * One blocklist entry: a phone number, or a phrase that blocks any message containing it.
 */
class Blacklist {

    var id: Long = 0
    var phoneNumber: String? = null
    var phrase: String? = null

    fun fillFromCursor(cursor: Cursor) {
        // getColumnIndexOrThrow throws if the cursor lacks a column, so the query must select all
        // three, as DataSource's null projection does.
        id = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_ID))
        phoneNumber = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PHONE_NUMBER))
        phrase = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PHRASE))
    }

    /**
     * id is left out so the autoincrement key assigns it on insert; a null number or phrase is
     * stored as SQL NULL.
     */
    fun toContentValues() = ContentValues().apply {
        put(COLUMN_PHONE_NUMBER, phoneNumber)
        put(COLUMN_PHRASE, phrase)
    }

    companion object {
        const val TABLE = "blacklist"
        const val COLUMN_ID = "_id"
        const val COLUMN_PHONE_NUMBER = "phone_number"
        const val COLUMN_PHRASE = "phrase"

        const val CREATE = "create table $TABLE ($COLUMN_ID integer primary key autoincrement, " +
                "$COLUMN_PHONE_NUMBER text, $COLUMN_PHRASE text)"
    }
}
