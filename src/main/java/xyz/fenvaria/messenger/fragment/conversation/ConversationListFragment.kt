/*
 * Loads conversations on the disk executor, filters them to the selected folder tab, and hands
 * them to the adapter on the main thread before toggling the empty view. The fragment is both the
 * adapter's host and its tab listener: a tab click changes selectedTab and reloads, while the
 * create-folder tab prompts for a new folder and reloads afterwards. binding lives from
 * onCreateView to onDestroyView, so every view access goes through it and is skipped once it is
 * null.
 */
package xyz.fenvaria.messenger.fragment.conversation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import xyz.fenvaria.messenger.activity.MessengerActivity
import xyz.fenvaria.messenger.adapter.conversation.ConversationListAdapter
import xyz.fenvaria.messenger.adapter.view_holder.FolderTabsHolder
import xyz.fenvaria.messenger.adapter.view_holder.Tab
import xyz.fenvaria.messenger.premium.PremiumHelper
import xyz.fenvaria.messenger.shared.data.DataSource
import xyz.fenvaria.messenger.shared.databinding.FragmentConversationListBinding
import xyz.fenvaria.messenger.shared.shared_interfaces.IConversationListFragment
import xyz.fenvaria.messenger.shared.util.AppExecutors
import xyz.fenvaria.messenger.utils.FolderUtils

/**
 * The main screen's list of conversations, under the Trumpet carousel and the folder tabs; a
 * folder tab narrows it to that folder's conversations.
 */
class ConversationListFragment : Fragment(), IConversationListFragment, FolderTabsHolder.OnTabClickedListener {

    override val adapter = ConversationListAdapter(this)
    private var binding: FragmentConversationListBinding? = null
    /**
     * Starts on the all-conversations tab and is kept only for the life of this instance.
     */
    private var selectedTab: Tab = Tab.All

    override val isFragmentAdded: Boolean
        get() = isAdded

    /** No conversation is opened from the list, so none is expanded. */
    override val expandedId: Long
        get() = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentConversationListBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadConversations()
    }

    override fun onStart() {
        super.onStart()
        // The banner's action opens the upgrade screen only when the host is a MessengerActivity.
        binding?.bannerAdView?.setup {
            (activity as? MessengerActivity)?.let { PremiumHelper.openUpgrade(it) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.bannerAdView?.destroy()
        binding = null
    }

    override fun onTabClicked(tab: Tab) {
        if (tab == Tab.CreateFolder) {
            // The create-folder tab never becomes the selected tab; after the prompt, the list is
            // reloaded with the tab that was already selected.
            FolderUtils.promptCreateNewFolder(activity ?: return) { loadConversations() }
        } else {
            selectedTab = tab
            loadConversations()
        }
    }

    /** Reads the conversations of the selected tab on the disk executor and shows them. */
    private fun loadConversations() {
        // The tab is captured before the background work starts, so a tab clicked in the meantime
        // does not change what this pass filters; that click starts its own load. Any tab other
        // than a folder tab keeps every conversation.
        val tab = selectedTab
        AppExecutors.INSTANCE?.diskIO?.execute {
            val context = activity ?: return@execute
            val conversations = DataSource.getConversationsAsList(context)
                .filter { tab !is Tab.FolderTab || it.folderId == tab.folderId }
            val hasFolders = DataSource.getFoldersAsList(context).isNotEmpty()
            AppExecutors.INSTANCE?.mainThread?.execute {
                adapter.setConversations(conversations, hasFolders, tab)
                checkEmptyViewDisplay()
            }
        }
    }

    override fun checkEmptyViewDisplay() {
        binding?.emptyView?.visibility = if (adapter.conversations.isEmpty()) View.VISIBLE else View.GONE
    }
}
