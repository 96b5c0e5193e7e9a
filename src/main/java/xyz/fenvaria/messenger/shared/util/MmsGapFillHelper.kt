package xyz.fenvaria.messenger.shared.util

import android.content.Context
import android.net.Uri
import android.preference.PreferenceManager

import androidx.core.content.edit

import kotlin.math.max

import xyz.fenvaria.messenger.api.implementation.Account
import xyz.fenvaria.messenger.logger.Alog
import xyz.fenvaria.messenger.shared.receiver.MmsReceivedReceiver

/**
 * Finds MMS messages in the telephony provider's inbox that have not been handled yet and
 * routes them through [MmsReceivedReceiver.onMessageReceived].
 *
 * Strategy:
 *  - On first run record the most recent MMS arrival as a watermark and do nothing else,
 *    so older messages are not replayed.
 *  - On subsequent calls, scan `content://mms/inbox` for rows newer than the watermark that
 *    are at least [MIN_AGE_SECONDS] old, and drive each through
 *    [MmsReceivedReceiver.onMessageReceived].
 *
 * The look-back is limited to [LOOKBACK_SECONDS] (24 hours).
 */
object MmsGapFillHelper {

    private const val TAG = "MmsGapFillHelper"

    private const val PREF_LAST_PROCESSED_DATE_SEC = "mms_gap_fill_last_date_sec"
    private const val PREF_LAST_PROCESSED_ID = "mms_gap_fill_last_id"
    private const val PREF_LAST_SCAN_MS = "mms_gap_fill_last_scan_ms"

    /** How long to wait after the most recent scan before scanning again. */
    private const val SCAN_THROTTLE_MS = 15 * 60 * 1000L

    /** Minimum age an MMS row needs before it is processed by a scan. */
    private const val MIN_AGE_SECONDS = 60L

    /** Maximum age of a `content://mms/inbox` row that is backfilled. */
    private const val LOOKBACK_SECONDS = 86400L

    /**
     * Runs at most once per SCAN_THROTTLE_MS, and only on the primary account while this app is
     * the default SMS app.
     */
    fun runIfNeeded(context: Context) {
        if (Account.exists() && !Account.primary) return
        if (!PermissionsUtils.isDefaultSmsApp(context)) return

        val sp = PreferenceManager.getDefaultSharedPreferences(context)
        val lastScan = sp.getLong(PREF_LAST_SCAN_MS, 0)
        if (TimeUtils.now - lastScan < SCAN_THROTTLE_MS) {
            return
        }
        // The stamp is written before the background work is queued, so other calls inside the
        // window return early even while a scan is still running.
        sp.edit { putLong(PREF_LAST_SCAN_MS, TimeUtils.now) }

        AppExecutors.INSTANCE?.diskIO?.execute {
            runGapFill(lastScan, context)
        }
    }

    private fun runGapFill(lastScan: Long, context: Context) {
        val appContext = context.applicationContext
        // lastScan was read before the stamp above was written, so 0 means the throttle key had
        // never been stored.
        val isFirstRun = lastScan == 0L
        if (isFirstRun) {
            initializeWatermark(appContext)
            return
        }
        scan(appContext)
    }

    /**
     * First run: record the newest MMS we see as the starting line so older messages are
     * not replayed. After this, only new messages count.
     */
    private fun initializeWatermark(context: Context) {
        // MMS date is in seconds while TimeUtils.now is in milliseconds, so the clock is divided
        // by 1000 before comparing.
        val cutoff = (TimeUtils.now / 1000L) - LOOKBACK_SECONDS

        val latest = queryLatestMms(context, cutoff)
        // With no inbox row in the last 24 hours, or a failed query, the seed is now with id 0, so
        // only later arrivals get processed.
        val seedDate = latest?.first ?: (TimeUtils.now / 1000L)
        val seedId = latest?.second ?: 0L

        PreferenceManager.getDefaultSharedPreferences(context).edit {
            putLong(PREF_LAST_PROCESSED_DATE_SEC, seedDate)
            putLong(PREF_LAST_PROCESSED_ID, seedId)
        }
        Alog.addLogMessage(TAG, "gap fill: watermark initialized to date=$seedDate id=$seedId")
        Alog.saveLogs(context)
    }

    private fun queryLatestMms(context: Context, cutoff: Long): Pair<Long, Long>? {
        val inbox = Uri.parse("content://mms/inbox")
        return try {
            val latest = context.contentResolver.query(
                inbox,
                arrayOf("_id", "date"),
                "date > ?",
                arrayOf(cutoff.toString()),
                "date DESC, _id DESC"
            ) ?: return null

            latest.use {
                if (it.moveToFirst()) {
                    val date = it.getLong(1)
                    val id = it.getLong(0)
                    Pair(date, id)
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            Alog.addLogMessage(TAG, "gap fill: watermark query failed: ${e.message}")
            null
        }
    }

    private fun scan(context: Context) {
        val sp = PreferenceManager.getDefaultSharedPreferences(context)
        val lastDateSec = sp.getLong(PREF_LAST_PROCESSED_DATE_SEC, 0)
        val lastId = sp.getLong(PREF_LAST_PROCESSED_ID, 0)
        val cutoff = (TimeUtils.now / 1000L) - LOOKBACK_SECONDS
        // A watermark older than the look-back is clamped. For example, a watermark two days old
        // becomes now minus 86400, and anything before that is never backfilled.
        val threshold = max(lastDateSec, cutoff)

        // MMS rows carry second timestamps, so we track (date, id) pairs so that two
        // messages landing inside the same second still get processed. The cursor is
        // ordered by date ascending so the newest row is the one whose id becomes the
        // new tiebreaker.
        val inbox = Uri.parse("content://mms/inbox")
        val rows = try {
            context.contentResolver.query(
                inbox,
                arrayOf("_id", "date"),
                "(date > ?) OR (date = ? AND _id > ?)",
                arrayOf(threshold.toString(), lastDateSec.toString(), lastId.toString()),
                "date ASC, _id ASC"
            )
        } catch (e: Exception) {
            Alog.addLogMessage(TAG, "gap fill: query failed: ${e.message}")
            return
        } ?: return

        var newDate = lastDateSec
        var newId = lastId
        val nowSec = TimeUtils.now / 1000L
        rows.use {
            while (it.moveToNext()) {
                val id = it.getLong(0)
                val date = it.getLong(1)
                // Rows come in ascending date order, so once one is too fresh all later ones are
                // too. With nowSec 1000, a row dated 950 is skipped because 950 > 940.
                if (date > nowSec - MIN_AGE_SECONDS) {
                    // Too fresh - leave it for the next pass.
                    break
                }
                val uri = Uri.parse("content://mms/$id")
                Alog.addLogMessage(TAG, "gap fill: processing $uri")
                MmsReceivedReceiver().onMessageReceived(context, uri)
                // Tracks the largest (date, id) actually handed to the receiver, and the watermark
                // never moves past it.
                if (date > newDate || (date == newDate && id > newId)) {
                    newDate = date
                    newId = id
                }
            }
        }

        // The watermark is only written when it advanced, so an empty scan leaves the stored pair
        // untouched.
        if (newDate > lastDateSec || newId > lastId) {
            sp.edit {
                putLong(PREF_LAST_PROCESSED_DATE_SEC, newDate)
                putLong(PREF_LAST_PROCESSED_ID, newId)
            }
        }

        Alog.saveLogs(context)
    }
}
