/*
 * Plain holder for a scheduled message; it has no cursor or ContentValues mapping.
 */
package xyz.fenvaria.messenger.shared.data.model

/**
 * A message the user set to be sent to a recipient at a later time.
 */
class ScheduledMessage {

    var id: Long = 0
    var to: String? = null
    var data: String? = null
    var mimeType: String? = null
    var timestamp: Long = 0
}
