/*
 * Callbacks a folder list sends to its host when a row is tapped or the order changes.
 */
package xyz.fenvaria.messenger.fragment.folders

import xyz.fenvaria.messenger.shared.data.model.Folder

interface FoldersActionListener {

    fun onClick(folder: Folder)

    fun onFoldersReordered(folders: List<Folder>)

}
