package xyz.fenvaria.messenger.adapter.view_holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import xyz.fenvaria.messenger.adapter.conversation.ConversationListAdapter

/**
 * A row of the conversation list: the Trumpet header, the folder tabs or a conversation.
 */
open class BaseHolder(itemView: View, val adapter: ConversationListAdapter?) : RecyclerView.ViewHolder(itemView)
