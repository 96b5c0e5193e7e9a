/*
 * On Android 11 and later, reads up to MAX_EXITS recent exit records for this package and logs,
 * oldest first, only those newer than a timestamp kept in shared preferences. It then advances
 * that timestamp and saves the logs. Any exception while reading is caught and logged instead of
 * propagating.
 */
package xyz.fenvaria.messenger.shared.util

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.os.Build

import xyz.fenvaria.messenger.logger.Alog
import xyz.fenvaria.messenger.shared.data.Settings

/**
 * Logs why this process previously went away, using the exit reasons that Android records for it.
 *
 * Keeps a small high-water mark so the same exit is only written out a single time.
 */
object ProcessExitReporter {

    private const val TAG = "ProcessExit"
    /**
     * Holds the newest exit timestamp already logged; a missing value reads as 0, so on a first
     * run every returned record counts as unseen.
     */
    private const val PREF_LAST_REPORTED_TIMESTAMP = "process_exit_last_reported"
    private const val MAX_EXITS = 5

    @android.annotation.SuppressLint("WrongConstant")
    fun logPreviousExits(context: Context) {
        // getHistoricalProcessExitReasons and ApplicationExitInfo only exist from API 30 (R), so
        // older devices return without logging anything.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return
        }

        try {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE)
                    as? ActivityManager ?: return
            // A pid of 0 matches any process of this package, and at most MAX_EXITS records come
            // back.
            val exits = activityManager.getHistoricalProcessExitReasons(
                    context.packageName, 0, MAX_EXITS)

            if (exits.isEmpty()) {
                return
            }

            val sharedPrefs = Settings.getSharedPrefs(context)
            val lastReported = sharedPrefs.getLong(PREF_LAST_REPORTED_TIMESTAMP, 0)
            // Taken over all returned records, not only unseen ones; with timestamps 100, 250 and
            // 400 and lastReported 250, only 400 is logged and 400 is stored.
            val newestTimestamp = exits.maxOf { it.timestamp }
            val unseen = exits.filter { it.timestamp > lastReported }

            if (unseen.isEmpty()) {
                return
            }

            unseen.sortedBy { it.timestamp }.forEach { exit ->
                Alog.addLogMessage(TAG, "previous exit: " +
                        "reason=${describeReason(exit.reason)} " +
                        "status=${exit.status} " +
                        "importance=${exit.importance} " +
                        "pss=${exit.pss}kB " +
                        "rss=${exit.rss}kB " +
                        "description=${exit.description}")
            }

            // Stored only after every unseen record is logged, so an exception before this point
            // leaves the mark unchanged and the same records are tried again on the next call.
            sharedPrefs.edit().putLong(PREF_LAST_REPORTED_TIMESTAMP, newestTimestamp).apply()
            Alog.saveLogs(context)
        } catch (e: Exception) {
            Alog.addLogMessage(TAG, "could not read the previous exit reasons: ${e.message}")
        }
    }

    /**
     * Turns an ApplicationExitInfo reason code into a readable label; codes not listed fall back
     * to the raw number.
     */
    private fun describeReason(reason: Int): String {
        return when (reason) {
            ApplicationExitInfo.REASON_ANR -> "ANR"
            ApplicationExitInfo.REASON_CRASH -> "CRASH (unhandled java exception)"
            ApplicationExitInfo.REASON_CRASH_NATIVE -> "CRASH_NATIVE"
            ApplicationExitInfo.REASON_DEPENDENCY_DIED -> "DEPENDENCY_DIED"
            ApplicationExitInfo.REASON_EXCESSIVE_RESOURCE_USAGE -> "EXCESSIVE_RESOURCE_USAGE"
            ApplicationExitInfo.REASON_EXIT_SELF -> "EXIT_SELF"
            ApplicationExitInfo.REASON_INITIALIZATION_FAILURE -> "INITIALIZATION_FAILURE"
            ApplicationExitInfo.REASON_LOW_MEMORY -> "LOW_MEMORY (the system was out of memory)"
            ApplicationExitInfo.REASON_OTHER -> "OTHER (this is where OEM process managers show up)"
            ApplicationExitInfo.REASON_PERMISSION_CHANGE -> "PERMISSION_CHANGE"
            ApplicationExitInfo.REASON_SIGNALED -> "SIGNALED"
            ApplicationExitInfo.REASON_USER_REQUESTED -> "USER_REQUESTED (force stopped or swiped away)"
            ApplicationExitInfo.REASON_USER_STOPPED -> "USER_STOPPED"
            ApplicationExitInfo.REASON_UNKNOWN -> "UNKNOWN"
            else -> "reason=$reason"
        }
    }
}
