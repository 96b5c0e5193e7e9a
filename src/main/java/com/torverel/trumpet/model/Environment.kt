/*
 * Maps environment constants to their string names and allows lookup by name.
 */
package com.torverel.trumpet.model

internal enum class Environment(val value: String) {
    PRODUCTION("production"),
    STAGING("staging"),
    TEST("test");

    companion object {
        /**
         * The match is exact and case-sensitive; an unknown string returns null.
         */
        fun getByValue(value: String): Environment? {
            return enumValues<Environment>().find { it.value == value }
        }
    }
}
