package xyz.fenvaria.messenger.shared.util

import xyz.fenvaria.messenger.shared.data.model.Folder

/**
 * The folders the navigation drawer lists, kept between drawer refreshes; null until they are
 * read again.
 */
object DrawerItemHelper {
    var folders: List<Folder>? = null
}
