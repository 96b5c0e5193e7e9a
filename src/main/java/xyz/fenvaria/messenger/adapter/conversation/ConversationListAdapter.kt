package xyz.fenvaria.messenger.adapter.conversation

import androidx.recyclerview.widget.RecyclerView

/**
 * The conversation list's adapter; its header rows (folder tabs, promotions) hold on to it. Only
 * what those rows use is here.
 */
abstract class ConversationListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>()
