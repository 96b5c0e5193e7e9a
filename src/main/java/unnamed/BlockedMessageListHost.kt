/*
 * A single callback, loadMessages, which the holding screen implements for its rows to call.
 */
package unnamed

/**
 * What the rows of the blocked-message list call on the screen that holds them.
 */
interface BlockedMessageListHost {
    fun loadMessages()
}
