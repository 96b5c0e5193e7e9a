package xyz.fenvaria.messenger.shared.util

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

object ImageUtils {

    /**
     * Turns a file uri into a content uri of the app's file provider, so another app can read it
     * under a granted permission; other uris are returned as they are.
     */
    @JvmStatic
    fun createContentUri(context: Context, fileUri: Uri): Uri {
        if (fileUri.scheme != "file") {
            return fileUri
        }
        return try {
            FileProvider.getUriForFile(context, context.packageName + ".provider", File(fileUri.path!!))
        } catch (e: IllegalArgumentException) {
            fileUri
        }
    }
}
