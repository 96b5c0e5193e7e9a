/*
 * A callback that gets the context, conversation id and position of a deleted message.
 */
package xyz.fenvaria.messenger.shared.util.listener

import android.content.Context

interface MessageDeletedListener {
    fun onMessageDeleted(context: Context, conversationId: Long, position: Int)
}
