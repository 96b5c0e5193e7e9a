/*
 * Moves blocklist entries whose number field holds text that can only be a phrase into the phrase
 * field. It reads all entries through DataSource, filters them with
 * BlacklistUtils.canOnlyBePhrase, then deletes each match and reinserts it as a new phrase-only
 * entry. A failed read ends the run, while a failed move is logged and the loop goes on.
 */
package xyz.fenvaria.messenger.shared.util

import android.content.Context

import unnamed.ListUtils

import xyz.fenvaria.messenger.logger.Alog
import xyz.fenvaria.messenger.shared.data.DataSource
import xyz.fenvaria.messenger.shared.data.model.Blacklist

object BlocklistTypeMigration {

    private const val TAG = "BlocklistMigration"

    fun run(context: Context) {
        val misplaced = try {
            DataSource.getBlacklistsAsList(context).filter { entry ->
                val phone = entry.phoneNumber
                // Null or blank numbers are skipped before the phrase check.
                !phone.isNullOrBlank() && BlacklistUtils.canOnlyBePhrase(phone)
            }
        } catch (e: Exception) {
            ListUtils.logWithException("could not read the blocklist: ", e.message, TAG)
            return
        }

        if (misplaced.isEmpty()) return

        Alog.addLogMessage(
            TAG,
            "moving ${misplaced.size} blocklist entr${if (misplaced.size == 1) "y" else "ies"} " +
                    "from number to phrase"
        )

        for (entry in misplaced) {
            try {
                DataSource.deleteBlacklist(context, entry.id)
                DataSource.insertBlacklist(context, Blacklist().apply {
                    phrase = entry.phoneNumber?.trim()
                })
            } catch (e: Exception) {
                ListUtils.logWithException("could not move an entry: ", e.message, TAG)
            }
        }

        Alog.saveLogs(context)
    }
}
