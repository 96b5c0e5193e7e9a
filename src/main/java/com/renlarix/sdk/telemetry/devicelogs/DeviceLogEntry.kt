/*
 * Holds one captured device log line plus a mutable reported flag and index.
 */
package com.renlarix.sdk.telemetry.devicelogs

import com.renlarix.sdk.logging.LogLevel

data class DeviceLogEntry(
    val level: LogLevel,
    val tag: String?,
    val message: String,
    val timestamp: Long,
    var wasReported: Boolean = false,
    var index: Int
)
