package xyz.fenvaria.messenger.shared.util

/**
 * Time constants and the clock the app reads.
 */
object TimeUtils {
    const val SECOND = 1000L
    const val MINUTE = SECOND * 60
    const val HOUR = MINUTE * 60
    const val DAY = HOUR * 24

    val now: Long
        get() = System.currentTimeMillis()

    /** Whole days between [timestamp] and now. */
    @JvmStatic
    fun daysSinceTimestamp(timestamp: Long): Long = (now - timestamp) / DAY

    /**
     * Days in an ISO 8601 period such as "P7D", "P1W", "P1M" or "P1Y" (a month counts 30 days and
     * a year 365); 0 when the text is no such period.
     */
    @JvmStatic
    fun parsePeriodDaysISO8601(period: String): Int {
        val match = Regex("^P(?:(\\d+)Y)?(?:(\\d+)M)?(?:(\\d+)W)?(?:(\\d+)D)?$").matchEntire(period) ?: return 0
        val (years, months, weeks, days) = match.destructured
        return (years.toIntOrNull() ?: 0) * 365 + (months.toIntOrNull() ?: 0) * 30 +
            (weeks.toIntOrNull() ?: 0) * 7 + (days.toIntOrNull() ?: 0)
    }
}
