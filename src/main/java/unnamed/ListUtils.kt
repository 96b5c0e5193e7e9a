/*
 * Logs at error level under tag, with prefix joined to message; a null message prints as null.
 */
package unnamed

import android.util.Log

/**
 * The merged helper's logging member that the blocklist migration calls.
 */
object ListUtils {
    @JvmStatic
    fun logWithException(prefix: String, message: String?, tag: String) {
        Log.e(tag, prefix + message)
    }
}
