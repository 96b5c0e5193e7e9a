/*
 * Stages of the scheduled-message flow, held in ScheduledMessagesState.step.
 */
package xyz.fenvaria.messenger.fragment.scheduled

enum class Step {
    NONE,
    CONTACT_SELECT,
    DATE_PICK,
    TIME_PICK,
    MESSAGE_EDITING
}
