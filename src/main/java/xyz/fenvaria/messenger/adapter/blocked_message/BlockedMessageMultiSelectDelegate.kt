package xyz.fenvaria.messenger.adapter.blocked_message

import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import unnamed.AlertDialogBuilder
import xyz.fenvaria.messenger.R
import xyz.fenvaria.messenger.fragment.blocked_messages.BlockedMessageListFragment
import xyz.fenvaria.messenger.fragment.bottom_sheet.CopyMessageTextFragment
import xyz.fenvaria.messenger.shared.data.ArticlePreview
import xyz.fenvaria.messenger.shared.data.DataSource
import xyz.fenvaria.messenger.shared.data.MimeType
import xyz.fenvaria.messenger.shared.data.YouTubePreview
import xyz.fenvaria.messenger.shared.data.model.BlockedMessage
import xyz.fenvaria.messenger.utils.multi_select.base.MultiSelector

/**
 * Multi-select for the blocked-message list: the contextual action mode and what its items do
 * with the selected messages.
 */
class BlockedMessageMultiSelectDelegate(private val fragment: BlockedMessageListFragment) : MultiSelector() {

    private var adapter: BlockedMessageListAdapter? = null
    private var mode: ActionMode? = null
    private val activity get() = fragment.activity as AppCompatActivity?

    fun setAdapter(adapter: BlockedMessageListAdapter) {
        this.adapter = adapter
    }

    fun startActionMode() {
        mode = activity?.startSupportActionMode(actionMode)
    }

    override fun tapSelection(holder: xyz.fenvaria.messenger.utils.multi_select.base.SelectableHolder): Boolean {
        val selected = super.tapSelection(holder)
        mode?.invalidate()
        return selected
    }

    private fun selectedIds(): List<Long> {
        val adapter = adapter ?: return emptyList()
        return getSelectedPositions().filter { it < adapter.itemCount }.map { adapter.getItemId(it) }
    }

    private val actionMode = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            clearSelections()
            setSelectable(true)
            activity?.menuInflater?.inflate(R.menu.action_mode_message_list, menu)
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            val count = getSelectedPositions().size
            if (count == 0) {
                return false
            }
            menu.findItem(R.id.menu_speak_message)?.isVisible = false
            menu.findItem(R.id.menu_copy_message)?.isVisible = count == 1
            menu.findItem(R.id.menu_message_details)?.isVisible = count == 1
            return true
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            val activity = activity ?: return false
            val ids = selectedIds()
            if (ids.isEmpty() && item.itemId != R.id.menu_message_select_all) {
                return false
            }

            when (item.itemId) {
                R.id.menu_delete_messages -> {
                    ids.forEach { DataSource.deleteBlockedMessage(activity, it) }
                    fragment.loadMessages()
                }
                R.id.menu_share_message -> {
                    BlockedMessageShareFragment().apply {
                        setMessages(ids.mapNotNull { DataSource.getBlockedMessage(activity, it) })
                    }.show(activity.supportFragmentManager, "")
                }
                R.id.menu_copy_message -> {
                    val content = getMessageContent(DataSource.getBlockedMessage(activity, ids[0])) ?: return false
                    CopyMessageTextFragment(content).show(activity.supportFragmentManager, "")
                }
                R.id.menu_message_details -> {
                    AlertDialogBuilder(activity)
                            .setMessage(DataSource.getBlockedMessageDetails(activity, ids[0]))
                            .setPositiveButton(android.R.string.ok, null)
                            .show()
                }
                R.id.menu_message_select_all -> {
                    setSelectAll(true)
                    for (i in 0 until (adapter?.itemCount ?: 0)) {
                        mSelections.put(i, true)
                    }
                    refreshAllHolders()
                    mode.invalidate()
                    return true
                }
                else -> return false
            }

            mode.finish()
            return true
        }

        override fun onDestroyActionMode(mode: ActionMode) {
            clearSelections()
            setSelectable(false)
            this@BlockedMessageMultiSelectDelegate.mode = null
        }
    }

    companion object {
        /**
         * The text a blocked message stands for: "" for no message, the link and title for a
         * YouTube or web preview, else its data.
         */
        fun getMessageContent(message: BlockedMessage?): String? {
            if (message == null) {
                return ""
            }
            val data = message.data ?: return null
            return when (message.mimeType) {
                MimeType.MEDIA_YOUTUBE_V2 -> YouTubePreview.build(data)?.let { it.url + "\n\n" + it.title } ?: ""
                MimeType.MEDIA_ARTICLE -> ArticlePreview.build(data)?.let { it.webUrl + "\n\n" + it.title } ?: ""
                else -> data
            }
        }
    }
}
