/*
 * Acts as a thread's uncaught-exception handler. It records the crash stack trace, saves the logs,
 * starts a log copy, and stores the crashed session id in preferences. It then passes the
 * throwable to the handler it wrapped, so the usual crash handling still runs.
 */
package xyz.fenvaria.messenger.shared.util

import android.content.Context
import android.util.Log

import java.io.PrintWriter
import java.io.StringWriter

import xyz.fenvaria.messenger.logger.Alog
import xyz.fenvaria.messenger.logger.LogsHandler

class ExceptionHandler(private val defaultExceptionHandler: Thread.UncaughtExceptionHandler?, val context: Context) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        // The full trace, including causes, is printed into the StringWriter so it can be logged
        // as one string.
        throwable.printStackTrace(pw)
        val exception = sw.toString()

        Log.e("ExceptionHandler", "uncaughtException $exception")
        Alog.saveLogs(context)

        // The copy runs on a new thread that is started but not waited on.
        Thread { copyLogsOnCrash() }.start()

        // remember which session ended with a crash
        val lastSession = context.getSharedPreferences("data", Context.MODE_PRIVATE)
                .getLong("currentSession", 0)
        val prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putLong("lastSessionWithCrash", lastSession)
        editor.apply()

        // When no earlier handler was supplied, nothing further runs after the bookkeeping above.
        defaultExceptionHandler?.uncaughtException(thread, throwable)
    }

    companion object {

        private fun copyLogsOnCrash() {
            Log.d("ExceptionHandler", "copy logs after exception occurs")
            // The property's value is discarded; only the access itself happens here.
            LogsHandler.getInstance().logsFileCopy
        }
    }


}
