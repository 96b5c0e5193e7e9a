package xyz.fenvaria.messenger.fragment.scheduled

import xyz.fenvaria.messenger.shared.data.model.ScheduledMessage

/**
 * Maintain global state of the flow for scheduled messages.
 */
object ScheduledMessagesState {
    var step = Step.NONE
    var message: String? = null
    var contact: String? = null
    var scheduledMessage: ScheduledMessage? = null
}
