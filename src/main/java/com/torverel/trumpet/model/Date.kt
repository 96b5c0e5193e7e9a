/*
 * Wraps a date string in yyyy-MM-dd form and converts it to epoch milliseconds when the value is
 * read.
 */
package com.torverel.trumpet.model

import java.text.SimpleDateFormat

@JvmInline
internal value class Date(val value: String) {
    @Suppress("unused")
    val dateLong: Long
        get() = runCatching {
            val formatter = SimpleDateFormat("yyyy-MM-dd")
            // The default time zone is used; a null parse result or any thrown error yields 0.
            formatter.parse(value)?.time ?: 0L
        }.getOrElse { e -> e.printStackTrace(); 0 }
}
