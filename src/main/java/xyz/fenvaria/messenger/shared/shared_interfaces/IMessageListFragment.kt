/*
 * Lets other code work with the message screen of one conversation without knowing its class.
 * Callers can read its conversation and scroll state, reload its messages, and adjust its layout
 * and draft handling.
 */
package xyz.fenvaria.messenger.shared.shared_interfaces

import android.view.View

/**
 * A screen that shows the messages of one conversation.
 */
interface IMessageListFragment {
    fun getConversationId(): Long
    fun isScrolling(): Boolean
    fun setDismissOnStartup()
    fun getFocusRootView(): View?
    fun loadMessages()
    fun loadMessages(addedNewMessage: Boolean)
    fun setExtraMargin(startPadding: Int, endPadding: Int)
    fun setConversationUpdateInfo(query: String)
    fun setShouldPullDrafts(newShouldPullDrafts: Boolean)
}
