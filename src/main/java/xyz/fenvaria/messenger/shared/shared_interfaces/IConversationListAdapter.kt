package xyz.fenvaria.messenger.shared.shared_interfaces

/**
 * The conversation list's adapter as IConversationListFragment names it; the contract calls none of
 * its members.
 */
interface IConversationListAdapter
