/*
 * Drives the contextual action bar for multi-selecting drafts in the draft list fragment. The
 * adapter is attached through setAdapter, and startActionMode opens an ActionMode whose callback
 * acts on the selected positions. Selection state lives in the inherited mSelections map, keyed by
 * layout position. tapSelection updates that map and invalidates the mode, so onPrepareActionMode
 * re-counts the selections and shows or hides menu items, while refreshHolder recolors each row
 * from the same state. Handlers turn positions into draft ids through the adapter and then delete,
 * share, copy, show details for or speak the drafts via DataSource.
 */
package xyz.fenvaria.messenger.adapter.draft

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Handler
import android.speech.tts.TextToSpeech
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode

import unnamed.AlertDialogBuilder

import xyz.fenvaria.messenger.R
import xyz.fenvaria.messenger.fragment.bottom_sheet.CopyMessageTextFragment
import xyz.fenvaria.messenger.fragment.drafts.DraftListFragment
import xyz.fenvaria.messenger.shared.data.ArticlePreview
import xyz.fenvaria.messenger.shared.data.DataSource
import xyz.fenvaria.messenger.shared.data.MimeType
import xyz.fenvaria.messenger.shared.data.Settings
import xyz.fenvaria.messenger.shared.data.YouTubePreview
import xyz.fenvaria.messenger.shared.data.model.Draft
import xyz.fenvaria.messenger.shared.util.ActivityUtils
import xyz.fenvaria.messenger.shared.util.ColorUtils
import xyz.fenvaria.messenger.utils.multi_select.ConversationsMultiSelectDelegate
import xyz.fenvaria.messenger.utils.multi_select.base.MultiSelector
import xyz.fenvaria.messenger.utils.multi_select.base.SelectableHolder

class DraftMultiSelectDelegate(val fragment: DraftListFragment) : MultiSelector() {

    private var adapter: DraftListAdapter? = null

    /**
     * Resolved on first use and cached from then on, so every later use sees the activity as it
     * was at that first access; each use below falls back with ?: return when it is null.
     */
    private val activity by lazy { fragment.activity as AppCompatActivity? }
    private var mode: ActionMode? = null
    /**
     * Kept as a field because the init listener passed to the constructor reads tts to speak once
     * the engine is ready.
     */
    var tts: TextToSpeech? = null

    fun setAdapter(adapter: DraftListAdapter) {
        this.adapter = adapter
    }

    fun startActionMode() {
        // Stored so tapSelection can invalidate the mode and clearActionMode can finish it; it
        // stays null when there is no activity.
        mode = activity?.startSupportActionMode(actionMode)
    }

    fun clearActionMode() {
        mode?.finish()
    }

    override fun refreshHolder(s: SelectableHolder?) {
        // Only DraftViewHolder rows are recolored, and nothing changes while selection mode is
        // off.
        if (s !is DraftViewHolder || !isSelectable) {
            return
        }

        s.isSelectable = mIsSelectable

        val color: ColorStateList?
        val textColor: Int
        // Selected rows get the action-mode background with white text. Unselected rows use the
        // holder's own color unless it is the Int.MIN_VALUE sentinel, with the drawer background
        // as the fallback. For example, an unselected row colored black is tinted black and gets
        // white text because the color is dark.
        if(mSelections.get(s.layoutPosition)) {
            // If the activity is gone the method returns early and leaves the row untouched.
            color = ColorStateList.valueOf(activity?.getColor(R.color.actionModeBackground ) ?: return )
            textColor = Color.WHITE
        } else if (s.color != Int.MIN_VALUE) {
            color = ColorStateList.valueOf(s.color)
            textColor = if (ColorUtils.isColorDark(s.color)) {
                Color.WHITE
            } else {
                activity?.getColor(R.color.darkText) ?: return
            }
        } else {
            color = ColorStateList.valueOf(activity?.getColor(R.color.drawerBackground) ?: return )
            textColor = activity?.getColor(R.color.primaryText) ?: return
        }

        s.messageHolder?.backgroundTintList = color
        s.messageText?.setTextColor(textColor)
    }

    /**
     * Performs the selection and invalidates the action mode so its menu is refreshed
     * @param s
     * @return true if the item was successfully checked
     */
    override fun tapSelection(s: SelectableHolder): Boolean {
        // The superclass updates the selection first, so the invalidated menu is prepared against
        // the new state.
        val selected = super.tapSelection(s)
        mode?.invalidate()
        return selected
    }

    private val actionMode = object : ActionMode.Callback {
        override fun onActionItemClicked(actionMode: ActionMode, menuItem: MenuItem): Boolean {
            // Hides the soft keyboard before any action runs.
            val inputManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(activity?.findViewById<View>(android.R.id.content)?.windowToken, 0)
            val draftIds = ArrayList<Long>()
            var largestPosition = -1

            // Collects the ids of positions marked true and tracks the largest key, including keys
            // mapped to false. For example, {1: true, 4: false, 2: true} yields the ids for 1 and
            // 2, with largestPosition 4.
            for (i in 0 until mSelections.size()) {
                val position = mSelections.keyAt(i)
                if (largestPosition == -1 || position > largestPosition) {
                    largestPosition = position
                }

                if (mSelections.get(position)) {
                    // Positions the adapter cannot resolve to an id are skipped.
                    val id = adapter?.getItemId(position) ?: continue
                    draftIds.add(id)
                }
            }

            // With no ids the click is not consumed and the mode stays open.
            if (draftIds.size == 0) {
                return false
            }

            var finish = false
            when (menuItem.itemId) {
                R.id.menu_delete_messages -> {
                    for (draftId in draftIds) {
                        DataSource.deleteDraft(activity ?: return false, draftId)
                    }

                    // The adapter is told about the deletion using 0 and the largest key seen,
                    // then the fragment reloads the list.
                    adapter?.onMessageDeleted(activity ?: return false, 0, largestPosition)
                    fragment.loadMessages()

                    finish = true
                }
                R.id.menu_share_message -> {
                    // The return inside map exits the whole click handler with false if the
                    // activity is missing while drafts are being fetched.
                    val drafts = draftIds.map {
                        DataSource.getDraftById(activity ?: return false, it)
                    }

                    DraftShareFragment().apply {
                        setDrafts(drafts)
                    }.show(activity?.supportFragmentManager ?: return false, "")

                    finish = true
                }
                R.id.menu_copy_message -> {
                    // Copy, details and speak read only the first id; onPrepareActionMode shows
                    // these items only when exactly one draft is selected.
                    val message = DataSource.getDraftById(activity ?: return false, draftIds[0])
                    // Null content, such as a YouTube or article draft without data, aborts the
                    // copy and leaves the mode open.
                    val content = DraftMultiSelectDelegate.getMessageContent(message) ?: return false

                    CopyMessageTextFragment(content).show(activity?.supportFragmentManager ?: return false, "")
                    finish = true
                }
                // Marks every adapter position from 0 to the draft count as selected; finish stays
                // false, so the mode remains open for further actions.
                R.id.menu_message_select_all -> {
                    setSelectAll(true)

                    for (i in 0 until (adapter?.drafts?.size ?: 0)) {
                        mSelections.put(i, true)
                    }

                    refreshAllHolders()
                }
                R.id.menu_message_details -> {
                    AlertDialogBuilder(activity ?: return false)
                            .setMessage(DataSource.getDraftDetails(activity ?: return false, draftIds[0]))
                            .setPositiveButton(android.R.string.ok, null)
                            .show()

                    finish = true
                }
                R.id.menu_speak_message -> {
                    val message = DataSource.getDraftById(activity ?: return false, draftIds[0])
                    val content = DraftMultiSelectDelegate.getMessageContent(message)

                    // TextToSpeech initializes asynchronously, so speaking happens in the init
                    // listener, which flushes the queue and uses the draft id as the utterance id.
                    tts = TextToSpeech(activity) { status ->
                        if (status != TextToSpeech.ERROR) {
                            tts?.speak(content, TextToSpeech.QUEUE_FLUSH,
                                null, message?.id?.toString())
                        }
                    }

                    finish = true
                }
            }

            // Finishing the mode triggers onDestroyActionMode, which clears the selections.
            if (finish) {
                actionMode.finish()
            }

            return finish
        }

        override fun onCreateActionMode(actionMode: ActionMode, menu: Menu): Boolean {
            // Every new mode starts from an empty selection.
            clearSelections()
            setSelectable(true)
            activity?.menuInflater?.inflate(R.menu.action_mode_message_list, menu)
            // The light status bar is turned off while the mode is shown and restored with the
            // main color on destroy.
            ActivityUtils.activateLightStatusBar(activity, false)

            return true
        }

        override fun onDestroyActionMode(actionMode: ActionMode) {
            clearSelections()
            // Any exception from the reflective lookup or write is ignored, so teardown continues.
            try {
                this@DraftMultiSelectDelegate.javaClass.getField("mIsSelectable")?.let {
                    if (!it.isAccessible) {
                        it.isAccessible = true
                    }
                    it.set(this, false)
                }
            } catch (ignored: Exception) { }
            // leave selection mode after a short delay
            Handler().postDelayed({ setSelectable(false) }, 250)

            ActivityUtils.setUpLightStatusBar(activity, Settings.mainColorSet.color)
        }

        override fun onPrepareActionMode(actionMode: ActionMode, menu: Menu): Boolean {
            val deleteMessages = menu.findItem(R.id.menu_delete_messages)
            val shareMessage = menu.findItem(R.id.menu_share_message)
            val messageDetails = menu.findItem(R.id.menu_message_details)
            val copyMessage = menu.findItem(R.id.menu_copy_message)
            val selectAll = menu.findItem(R.id.menu_message_select_all)
            val speakMessage = menu.findItem(R.id.menu_speak_message)

            ConversationsMultiSelectDelegate.changeMenuItemColor(deleteMessages)
            ConversationsMultiSelectDelegate.changeMenuItemColor(shareMessage)
            ConversationsMultiSelectDelegate.changeMenuItemColor(messageDetails)

            // Counting stops at two because the menu only distinguishes none, one and several.
            var count = 0
            for (i in 0 until mSelections.size()) {
                val position = mSelections.keyAt(i)
                count = if (mSelections.get(position)) {
                    count + 1
                } else {
                    count
                }

                if (count > 1) {
                    break
                }
            }

            when {
                // Deselecting the last row closes the action mode.
                count == 0 -> {
                    clearActionMode()
                }
                // Single-draft actions are hidden when several drafts are selected.
                count > 1 -> {
                    deleteMessages.isVisible = true
                    shareMessage.isVisible = true
                    selectAll.isVisible = true

                    messageDetails.isVisible = false
                    copyMessage.isVisible = false
                    speakMessage.isVisible = false
                }
                else -> {
                    deleteMessages.isVisible = true
                    shareMessage.isVisible = true
                    selectAll.isVisible = true

                    messageDetails.isVisible = true
                    copyMessage.isVisible = true
                    speakMessage.isVisible = true
                }
            }

            return false
        }
    }

    companion object {

        /**
         * A null draft gives "". YouTube and article drafts give the preview URL, a blank line and
         * the title, or "" when the preview cannot be built, and null when the data is missing.
         * Every other draft returns its data unchanged, which may be null. For example, an article
         * with web URL u and title T gives "u\n\nT".
         */
        fun getMessageContent(message: Draft?): String? {
            return if (message == null) {
                ""
            } else if (MimeType.isExpandedMedia(message.mimeType)) {
                if (message.mimeType == MimeType.MEDIA_YOUTUBE_V2) {
                    val preview = YouTubePreview.build(message.data ?: return null)
                    if (preview != null) {
                        preview.url + "\n\n" + preview.title
                    } else {
                        ""
                    }
                } else if (message.mimeType == MimeType.MEDIA_ARTICLE) {
                    val preview = ArticlePreview.build(message.data ?: return null)
                    if (preview != null) {
                        preview.webUrl + "\n\n" + preview.title
                    } else {
                        ""
                    }
                } else {
                    message.data
                }
            } else {
                message.data
            }
        }

    }

}
