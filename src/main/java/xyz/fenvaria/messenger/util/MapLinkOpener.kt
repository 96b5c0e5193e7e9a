/*
 * Builds a geo URI whose q parameter repeats the coordinates, so a maps app shows a marker at that
 * point. Both strings go into the URI unchecked, exactly as given.
 */
package xyz.fenvaria.messenger.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

object MapLinkOpener {

    /** Opens a maps app at the coordinates; nothing happens when no app can show them. */
    fun openCoordinates(context: Context, latitude: String, longitude: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude"))
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }
}
