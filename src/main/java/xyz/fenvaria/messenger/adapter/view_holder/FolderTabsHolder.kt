/*
 * Builds the horizontal folder tab row of the conversation list. refresh records the selected Tab,
 * then on the disk executor loads and reorders the folders and collects the ids of folders with
 * unread conversations. It hands the results to the main thread, where setupTabs rebuilds the row:
 * an All tab, one tab per folder, and a create-folder button at the end. Each click reports its
 * Tab to the listener. Nothing is shown until refresh is called.
 */
package xyz.fenvaria.messenger.adapter.view_holder

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import xyz.fenvaria.messenger.R
import xyz.fenvaria.messenger.adapter.conversation.ConversationListAdapter
import xyz.fenvaria.messenger.api.implementation.Account
import xyz.fenvaria.messenger.shared.data.DataSource
import xyz.fenvaria.messenger.shared.data.Settings
import xyz.fenvaria.messenger.shared.data.model.Folder
import xyz.fenvaria.messenger.shared.util.AppExecutors
import xyz.fenvaria.messenger.shared.util.FolderSortUtils

/**
 * ViewHolder that displays the folder tabs of the conversation list.
 */
class FolderTabsHolder(itemView: View, adapter: ConversationListAdapter?, private var onTabClickedListener: OnTabClickedListener?, private var selectedTab: Tab) : BaseHolder(itemView, adapter) {

    private val tabLayout: LinearLayout by lazy { itemView.findViewById<View>(R.id.folder_tabs) as LinearLayout }
    /**
     * Computed once on first use, so the holder keeps the color of whichever theme was active when
     * its first tab was built.
     */
    private val textColor: Int by lazy {
        val isDark = Settings.isCurrentlyDarkTheme(itemView.context)
        if (isDark) Color.WHITE else Color.BLACK
    }

    fun refresh(currentTab: Tab) {
        selectedTab = currentTab
        // If AppExecutors.INSTANCE or either executor is null, the ?. calls skip the whole refresh
        // and the row keeps its old tabs.
        AppExecutors.INSTANCE?.diskIO?.execute {
            val folders = DataSource.getFoldersAsList(itemView.context)
            val sorted = FolderSortUtils.getReorderedFolders(itemView.context, folders)
            val unread = DataSource.getFolderIdsWithUnreadConversations(itemView.context)
            // View changes have to run on the main thread, so only the loaded data crosses back to
            // it.
            AppExecutors.INSTANCE?.mainThread?.execute {
                setupTabs(sorted, unread)
            }
        }
    }

    private fun setupTabs(folders: List<Folder>, unreadFolderIds: Set<Long>) {
        // Clearing first keeps repeated refreshes from stacking duplicate tabs.
        tabLayout.removeAllViews()

        // "All" tab
        val allTab = newTab(itemView.context.getString(R.string.all), selectedTab == Tab.All, false) {
            onTabClickedListener?.onTabClicked(Tab.All)
        }
        tabLayout.addView(allTab)

        // Folder tabs
        for (folder in folders) {
            // FolderTab is a data class, so a selectedTab of FolderTab(5) equals the FolderTab(5)
            // built here for folder 5, and that tab is drawn as selected.
            val tab = Tab.FolderTab(folder.id)
            val hasUnread = unreadFolderIds.contains(folder.id)
            val view = newTab(folder.name ?: "", selectedTab == tab, hasUnread) {
                onTabClickedListener?.onTabClicked(tab)
            }
            tabLayout.addView(view)
        }

        // "Create Folder" button at the end
        val createTabView = LayoutInflater.from(itemView.context)
            .inflate(R.layout.conversation_list_tab_create_folder, tabLayout, false)
        createTabView.setOnClickListener { onTabClickedListener?.onTabClicked(Tab.CreateFolder) }
        // Premium users whose subscription has not expired get the create-folder label with all
        // compound drawables removed; everyone else keeps the ones from the layout.
        if (Account.isPremium && Settings.premiumIsNotExpired()) {
            (createTabView.findViewById<View>(R.id.text) as TextView)
                .setCompoundDrawables(null, null, null, null)
        }
        tabLayout.addView(createTabView)
    }

    private fun newTab(tabName: String, isSelected: Boolean, showUnreadDot: Boolean, onTabClicked: () -> Unit): View {
        // Inflated with attachToRoot false so it picks up tabLayout's layout params; the caller
        // adds it to the row.
        val tab = LayoutInflater.from(itemView.context).inflate(R.layout.conversation_list_tab, tabLayout, false)
        val text = tab.findViewById<View>(R.id.text) as TextView
        val unreadDot = tab.findViewById<View>(R.id.unread_dot)
        val color = if (isSelected) Settings.mainColorSet.colorAccent else textColor

        text.setTextColor(color)
        text.text = tabName
        tab.setOnClickListener { onTabClicked() }

        if (showUnreadDot) {
            unreadDot.visibility = View.VISIBLE
            val tint = ColorStateList.valueOf(Settings.mainColorSet.colorAccent)
            unreadDot.backgroundTintList = tint
        } else {
            unreadDot.visibility = View.GONE
        }

        // Each tab is freshly inflated, so only these cases need styling: a selected tab gets bold
        // and underline, an unread unselected tab gets bold, and the rest keep the layout's
        // typeface.
        if (isSelected) {
            text.setTypeface(text.typeface, Typeface.BOLD)
            text.paintFlags = text.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        } else if (showUnreadDot) {
            // Bold when the folder has unread conversations but is not selected
            text.setTypeface(text.typeface, Typeface.BOLD)
        }

        return tab
    }
    interface OnTabClickedListener {
        fun onTabClicked(tab: Tab)
    }
}
