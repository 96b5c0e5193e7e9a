/*
 * Telemetry action for video streaming; log printing and implicit params default to off.
 */
package com.renlarix.sdk.telemetry

data class VideoStreamingEvent(
    override val message: String,
    override val logExtraMessage: String,
    override val enabledBreadcrumbSending: Boolean,
    override val includeInLogsPrinting: Boolean = false,
    override val includeImplicitParamsInLogs: Boolean = false
) : TelemetryActionType {
    /**
     * Body property, so equality and copy ignore it.
     */
    override val category: String = "video_streaming"
}
