/*
 * Fills a recycled conversation row from one Conversation, setting every view on each bind so
 * nothing from the row's previous conversation stays.
 */
package xyz.fenvaria.messenger.adapter.view_holder

import android.graphics.drawable.ColorDrawable
import android.view.View
import xyz.fenvaria.messenger.adapter.conversation.ConversationListAdapter
import xyz.fenvaria.messenger.shared.data.model.Conversation
import xyz.fenvaria.messenger.shared.databinding.ConversationListItemBinding
import xyz.fenvaria.messenger.shared.util.TimeUtils

/**
 * A conversation's row: its title, snippet and time, its first letter on its colour, and a dot
 * while it is unread.
 */
class ConversationViewHolder(private val binding: ConversationListItemBinding, adapter: ConversationListAdapter?) :
    BaseHolder(binding.root, adapter) {

    fun bind(conversation: Conversation) {
        binding.name.text = conversation.title
        binding.summary.text = conversation.snippet
        binding.date.text = TimeUtils.formatTimestamp(itemView.context, conversation.timestamp)
        // Takes the title's first character in upper case. A null title leaves the letter empty,
        // and an empty title gives an empty string.
        binding.imageLetter.text = conversation.title?.take(1)?.uppercase()
        // The conversation's own colour fills the circle behind the letter.
        binding.color.setImageDrawable(ColorDrawable(conversation.colors.color))
        binding.unreadIndicator.visibility = if (conversation.read) View.GONE else View.VISIBLE
    }
}
