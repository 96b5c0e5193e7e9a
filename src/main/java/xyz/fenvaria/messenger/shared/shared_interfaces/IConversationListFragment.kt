/*
 * Exposes a conversation list fragment's adapter and state to shared code.
 */
package xyz.fenvaria.messenger.shared.shared_interfaces

interface IConversationListFragment {
    val adapter: IConversationListAdapter
    fun checkEmptyViewDisplay()
    val isFragmentAdded: Boolean
    val expandedId: Long
}
