/*
 * Maps each billing period to a java.util.Calendar field and amount, so addTo can step a timestamp
 * forward by one period in the device's default time zone and locale.
 */
package xyz.fenvaria.messenger.shared.util.billing

import java.util.Calendar

/**
 * How long one payment of a product lasts; LIFETIME is paid once and never runs out.
 */
enum class Period(private val calendarField: Int, private val amount: Int) {
    ONE_WEEK(Calendar.WEEK_OF_YEAR, 1),
    ONE_MONTH(Calendar.MONTH, 1),
    THREE_MONTHS(Calendar.MONTH, 3),
    ONE_YEAR(Calendar.YEAR, 1),
    /**
     * Adds zero years, so addTo returns its input unchanged.
     */
    LIFETIME(Calendar.YEAR, 0);

    /** The time one period after [timestamp]. */
    fun addTo(timestamp: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        calendar.add(calendarField, amount)
        return calendar.timeInMillis
    }
}
