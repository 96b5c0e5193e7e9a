package xyz.fenvaria.messenger.adapter.view_holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import xyz.fenvaria.messenger.adapter.conversation.ConversationListAdapter

/**
 * A row of the conversation list (the smallest version the Trumpet header needs; owned by the
 * data job).
 */
open class BaseHolder(itemView: View, val adapter: ConversationListAdapter?) : RecyclerView.ViewHolder(itemView)
