/*
 * Provides static logging entry points that pass each message to d or e and then store it in the
 * LogsHandler singleton with a level string, "i" or "ERROR". saveLogs later has LogsHandler
 * persist what was collected, using a Context.
 */
package xyz.fenvaria.messenger.logger

import android.content.Context
import android.os.Looper

object Alog {
    @JvmStatic
    fun addLogMessage(tag: String, message: String) {
        d(tag, message)

        LogsHandler.getInstance().addLogMessage(message, "i", tag)
    }

    @JvmStatic
    fun addLogMessageError(tag: String, message: String) {
        e(tag, message)

        LogsHandler.getInstance().addLogMessage(message, "ERROR", tag)
    }

    @JvmStatic
    fun logIsMainThread(tag: String, message: String?) {
        // isCurrentThread compares the calling thread with the main looper's thread, so the prefix
        // reads true only on the UI thread.
        val isMain = Looper.getMainLooper().isCurrentThread
        d(tag,"mainThread? $isMain $message")
    }

    @JvmStatic
    fun saveLogs(context: Context) {
        LogsHandler.getInstance().saveLogs(context)
    }

    @JvmStatic
    fun d(tag: String, message: String) {
    }

    @JvmStatic
    fun e(tag: String, message: String) {
    }
}
