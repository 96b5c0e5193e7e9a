/*
 * Saves a message's media through MediaStore. Given only an id, it first loads the message. It
 * then picks a collection from the MIME type, inserts a row named after the timestamp, copies the
 * bytes and shows a saved or failed toast.
 */
package xyz.fenvaria.messenger.shared.util

import android.app.Activity
import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore
import android.widget.Toast
import xyz.fenvaria.messenger.shared.R
import xyz.fenvaria.messenger.shared.data.DataSource
import xyz.fenvaria.messenger.shared.data.model.Message

/**
 * Copies a message's media into the device's shared pictures, movies or downloads.
 */
class MediaSaver(private val activity: Activity) {

    fun saveMedia(messageId: Long) {
        // A missing message, data or MIME type ends the save silently, without a toast.
        val message = DataSource.getMessage(activity, messageId) ?: return
        saveMedia(message)
    }

    fun saveMedia(message: Message) {
        val data = message.data ?: return
        val mimeType = message.mimeType ?: return
        // Example: image/png goes to Images, video/mp4 goes to Video, and audio or a PDF goes to
        // Downloads.
        val collection = when {
            mimeType.startsWith("image/") -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            mimeType.startsWith("video/") -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            else -> MediaStore.Downloads.EXTERNAL_CONTENT_URI
        }
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "media-" + message.timestamp)
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
        }

        // Any exception counts as not saved, whether from a null insert result, a null stream or a
        // failed copy.
        val saved = try {
            val resolver = activity.contentResolver
            val target = resolver.insert(collection, values) ?: throw IllegalStateException("no target")
            // use closes both streams even when the copy throws.
            resolver.openInputStream(Uri.parse(data)).use { input ->
                resolver.openOutputStream(target).use { output ->
                    input!!.copyTo(output!!)
                }
            }
            true
        } catch (e: Exception) {
            false
        }

        Toast.makeText(activity, if (saved) R.string.saved else R.string.failed_to_save, Toast.LENGTH_SHORT).show()
    }
}
