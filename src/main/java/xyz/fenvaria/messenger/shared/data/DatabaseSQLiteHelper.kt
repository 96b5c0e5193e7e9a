/*
 * Creates the database for DataSource: on first open, onCreate runs each model's create statement
 * in turn. TABLES names the same six models, and DataSource.clearTables empties them, so a new
 * table belongs in both arrays.
 */
package xyz.fenvaria.messenger.shared.data

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import xyz.fenvaria.messenger.shared.data.model.Blacklist
import xyz.fenvaria.messenger.shared.data.model.BlockedMessage
import xyz.fenvaria.messenger.shared.data.model.Conversation
import xyz.fenvaria.messenger.shared.data.model.Draft
import xyz.fenvaria.messenger.shared.data.model.Folder
import xyz.fenvaria.messenger.shared.data.model.Message

/**
 * Opens the app's SQLite database and creates its tables.
 */
class DatabaseSQLiteHelper(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        for (statement in CREATE_STATEMENTS) {
            db.execSQL(statement)
        }
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    companion object {
        const val DATABASE_NAME = "messenger.db"
        /**
         * Passed to SQLiteOpenHelper, which calls onUpgrade when the stored database has a lower
         * version than this one.
         */
        private const val DATABASE_VERSION = 1

        val TABLES = arrayOf(Conversation.TABLE, Message.TABLE, Draft.TABLE, BlockedMessage.TABLE,
                Blacklist.TABLE, Folder.TABLE)

        private val CREATE_STATEMENTS = arrayOf(Conversation.CREATE, Message.CREATE, Draft.CREATE,
                BlockedMessage.CREATE, Blacklist.CREATE, Folder.CREATE)
    }
}
