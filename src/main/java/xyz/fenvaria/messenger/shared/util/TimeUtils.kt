/*
 * Holds millisecond constants and time helpers that read the system clock through now.
 */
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
     * Integer division truncates: a time 47 hours ago gives 1, and a time less than a day ahead
     * gives 0.
     */
    @JvmStatic
    fun daysSinceTimestamp(timestamp: Long): Long = (now - timestamp) / DAY

    /**
     * Days in an ISO 8601 period such as P1W or P1Y2M (a year counts 365 days, a month 30);
     * 0 when the text is no such period.
     */
    @JvmStatic
    fun parsePeriodDaysISO8601(period: String): Int {
        // Every part is optional, so "P" alone gives 0. Time parts such as PT1H do not match and
        // also give 0.
        val match = Regex("^P(?:(\\d+)Y)?(?:(\\d+)M)?(?:(\\d+)W)?(?:(\\d+)D)?$").matchEntire(period) ?: return 0
        val (years, months, weeks, days) = match.destructured
        // A missing group is an empty string, and digits too long for an Int also fail
        // toIntOrNull, so both add 0. Example: P1Y2M gives 425.
        return (years.toIntOrNull() ?: 0) * 365 + (months.toIntOrNull() ?: 0) * 30 +
            (weeks.toIntOrNull() ?: 0) * 7 + (days.toIntOrNull() ?: 0)
    }

    /**
     * A time label is shown between two messages that are more than 15 minutes apart.
     */
    @JvmStatic
    fun shouldDisplayTimestamp(timestamp: Long, nextTimestamp: Long): Boolean {
        // Timestamps exactly 15 minutes apart, or out of order, get no label.
        return nextTimestamp - timestamp > MINUTE * 15
    }

    /**
     * The time of day for a timestamp of today, otherwise the date and the time.
     */
    @JvmStatic
    fun formatTimestamp(context: Context, timestamp: Long): String {
        val time = DateFormat.getTimeFormat(context).format(Date(timestamp))
        return if (DateUtils.isToday(timestamp)) {
            time
        } else {
            DateFormat.getMediumDateFormat(context).format(Date(timestamp)) + " " + time
        }
    }
}
