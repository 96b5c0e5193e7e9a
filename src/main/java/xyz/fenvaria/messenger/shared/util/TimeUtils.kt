package xyz.fenvaria.messenger.shared.util

import android.content.Context
import android.text.format.DateFormat
import android.text.format.DateUtils
import java.util.Date

/**
 * Time constants and the formatting of message times.
 */
object TimeUtils {

    const val SECOND: Long = 1000
    const val MINUTE = SECOND * 60
    const val HOUR = MINUTE * 60
    const val DAY = HOUR * 24

    val now: Long
        get() = System.currentTimeMillis()

    /**
     * A time label is shown between two messages that are more than 15 minutes apart.
     */
    fun shouldDisplayTimestamp(timestamp: Long, nextTimestamp: Long): Boolean {
        return nextTimestamp - timestamp > MINUTE * 15
    }

    /**
     * The time of day for a timestamp of today, otherwise the date and the time.
     */
    fun formatTimestamp(context: Context, timestamp: Long): String {
        val time = DateFormat.getTimeFormat(context).format(Date(timestamp))
        return if (DateUtils.isToday(timestamp)) {
            time
        } else {
            DateFormat.getMediumDateFormat(context).format(Date(timestamp)) + " " + time
        }
    }
}
