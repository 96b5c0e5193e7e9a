/*
 * Caches the drawer's folder list in a process-wide field and marks the tapped folder's item in
 * the drawer.
 */
package xyz.fenvaria.messenger.shared.util

import android.view.View

import com.google.android.material.navigation.NavigationView

import xyz.fenvaria.messenger.shared.R
import xyz.fenvaria.messenger.shared.data.model.Folder

/**
 * The folders the navigation drawer lists, kept between drawer refreshes; null until they are
 * read again.
 */
object DrawerItemHelper {
    var folders: List<Folder>? = null

    /** A folder of the drawer was tapped: its item, whose id is the folder's, is marked. */
    fun onFolderClick(folder: Folder, view: View) {
        // The drawer is found from the view's root, so any view in the window works; if there is
        // no drawer, nothing happens.
        view.rootView.findViewById<NavigationView>(R.id.navigation_view)?.setCheckedItem(folder.id.toInt())
    }
}
