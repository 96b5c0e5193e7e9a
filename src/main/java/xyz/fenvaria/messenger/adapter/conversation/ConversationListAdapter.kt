package xyz.fenvaria.messenger.adapter.conversation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import xyz.fenvaria.messenger.adapter.view_holder.BaseHolder
import xyz.fenvaria.messenger.adapter.view_holder.TrumpetHolder
import xyz.fenvaria.messenger.databinding.ConversationListHeaderTrumpetBinding
import xyz.fenvaria.messenger.shared.trumpet.TrumpetHelper

/**
 * The conversation list's rows (the smallest version the Trumpet header needs; owned by the data
 * job): the Trumpet carousel heads the list when TrumpetHelper.showConversationsCarousel holds.
 */
class ConversationListAdapter : RecyclerView.Adapter<BaseHolder>() {

    companion object {
        const val TYPE_TRUMPET_HEADER = 1
    }

    private val showTrumpetHeader = TrumpetHelper.showConversationsCarousel

    override fun getItemCount(): Int = if (showTrumpetHeader) 1 else 0

    override fun getItemViewType(position: Int): Int = TYPE_TRUMPET_HEADER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        val binding = ConversationListHeaderTrumpetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TrumpetHolder(binding.root, this)
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
    }
}
