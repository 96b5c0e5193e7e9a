package xyz.fenvaria.messenger.adapter.conversation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import xyz.fenvaria.messenger.adapter.view_holder.BaseHolder
import xyz.fenvaria.messenger.adapter.view_holder.ConversationViewHolder
import xyz.fenvaria.messenger.adapter.view_holder.FolderTabsHolder
import xyz.fenvaria.messenger.adapter.view_holder.Tab
import xyz.fenvaria.messenger.adapter.view_holder.TrumpetHolder
import xyz.fenvaria.messenger.databinding.ConversationListFolderTabsBinding
import xyz.fenvaria.messenger.databinding.ConversationListHeaderTrumpetBinding
import xyz.fenvaria.messenger.shared.data.model.Conversation
import xyz.fenvaria.messenger.shared.databinding.ConversationListItemBinding
import xyz.fenvaria.messenger.shared.shared_interfaces.IConversationListAdapter
import xyz.fenvaria.messenger.shared.trumpet.TrumpetHelper

/**
 * The conversation list's rows: the Trumpet carousel heads the list when
 * TrumpetHelper.showConversationsCarousel holds, then the folder tabs row when there are folders,
 * then the conversations of the selected tab.
 */
class ConversationListAdapter @JvmOverloads constructor(
    private val onTabClickedListener: FolderTabsHolder.OnTabClickedListener? = null
) : RecyclerView.Adapter<BaseHolder>(), IConversationListAdapter {

    companion object {
        const val TYPE_TRUMPET_HEADER = 1
        const val TYPE_FOLDER_TABS = 2
        const val TYPE_CONVERSATION = 3
    }

    private val showTrumpetHeader = TrumpetHelper.showConversationsCarousel
    private var showFolderTabs = false
    private var selectedTab: Tab = Tab.All

    var conversations: List<Conversation> = emptyList()
        private set

    private val headerCount: Int
        get() = (if (showTrumpetHeader) 1 else 0) + (if (showFolderTabs) 1 else 0)

    fun setConversations(conversations: List<Conversation>, showFolderTabs: Boolean, selectedTab: Tab) {
        this.conversations = conversations
        this.showFolderTabs = showFolderTabs
        this.selectedTab = selectedTab
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = headerCount + conversations.size

    override fun getItemViewType(position: Int): Int = when {
        showTrumpetHeader && position == 0 -> TYPE_TRUMPET_HEADER
        showFolderTabs && position == headerCount - 1 -> TYPE_FOLDER_TABS
        else -> TYPE_CONVERSATION
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_TRUMPET_HEADER ->
                TrumpetHolder(ConversationListHeaderTrumpetBinding.inflate(inflater, parent, false).root, this)
            TYPE_FOLDER_TABS -> FolderTabsHolder(ConversationListFolderTabsBinding.inflate(inflater, parent, false).root,
                    this, onTabClickedListener, selectedTab)
            else -> ConversationViewHolder(ConversationListItemBinding.inflate(inflater, parent, false), this)
        }
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        when (holder) {
            is FolderTabsHolder -> holder.refresh(selectedTab)
            is ConversationViewHolder -> holder.bind(conversations[position - headerCount])
        }
    }
}
