/*
 * Persists a folder order as comma-separated ids in preferences and reapplies it to a list of
 * folders. saveOrdering writes the string that getReorderedFolders reads.
 */
package xyz.fenvaria.messenger.shared.util

import android.content.Context

import xyz.fenvaria.messenger.shared.data.model.Folder

object FolderSortUtils {
    private const val FOLDERS_ORDER = "folders_ordering"

    fun saveOrdering(context: Context, folders: List<Folder>) {
        val orderedIdsString = folders.joinToString(transform = ::folderIdText)

        val sharedPrefs = context.getSharedPreferences(FOLDERS_ORDER, Context.MODE_PRIVATE)
        sharedPrefs.edit().putString(FOLDERS_ORDER, orderedIdsString).apply()
    }

    private fun folderIdText(folder: Folder) = folder.id.toString()

    fun getReorderedFolders(context: Context, folders: List<Folder>): List<Folder> {
        val sharedPrefs = context.getSharedPreferences(FOLDERS_ORDER, Context.MODE_PRIVATE)
        // An empty string means no order was saved, so the list comes back unchanged.
        val orderedIdsString = sharedPrefs.getString(FOLDERS_ORDER, "") ?: ""

        if (orderedIdsString.isNotEmpty()) {
            // joinToString separates ids with ", ", so trim removes the space; "3, 1" becomes [3,
            // 1].
            val orderedIds = orderedIdsString.split(",").map { it.trim().toLong() }

            val orderedIdsMap = orderedIds.withIndex().map { it.value to it.index }.toMap()
            // Folders missing from the saved order get a null key and sort first. For saved "3, 1"
            // and folders 1, 2, 3, the keys are 1, null, 0, giving 2, 3, 1.
            return folders.sortedBy { orderedIdsMap[it.id] }
        } else {
            return folders
        }
    }
}
