/*
 * Opens a url with an ACTION_VIEW intent in a new task, so any context can start it.
 */
package xyz.fenvaria.messenger.shared.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens [url] in the browser; nothing happens on a device without one. */
fun Context.openWebsite(url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // The failure is only printed; the caller gets no signal.
        e.printStackTrace()
    }
}
