/*
 * Reads the drafts and their conversations' titles on the disk executor. On the main thread it
 * then creates the adapter once, attaches it, hands it the data, and shows the empty view when
 * there are no drafts. showConversation hands the draft to whatever activity handles an smsto:
 * intent.
 */
package xyz.fenvaria.messenger.fragment.drafts

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import xyz.fenvaria.messenger.R
import xyz.fenvaria.messenger.adapter.draft.DraftListAdapter
import xyz.fenvaria.messenger.adapter.draft.DraftMultiSelectDelegate
import xyz.fenvaria.messenger.shared.data.DataSource
import xyz.fenvaria.messenger.shared.data.Settings
import xyz.fenvaria.messenger.shared.data.model.Draft
import xyz.fenvaria.messenger.shared.util.AppExecutors

/**
 * Lists the stored drafts, newest first; a tap opens the draft to go on writing it.
 */
class DraftListFragment : Fragment() {

    val multiSelect by lazy { DraftMultiSelectDelegate(this) }

    private var adapter: DraftListAdapter? = null
    private var list: RecyclerView? = null
    private var emptyView: TextView? = null

    /**
     * Before the list exists, scrollState is null, which is not idle, so this reads true until the
     * view is created.
     */
    val isRecyclerScrolling: Boolean
        get() = list?.scrollState != RecyclerView.SCROLL_STATE_IDLE

    /** Drafts are not shown in a frame that can be dragged away. */
    val isDragging: Boolean
        get() = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_draft_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        list = view.findViewById(R.id.message_list)
        emptyView = view.findViewById(R.id.empty_view)
        list?.layoutManager = LinearLayoutManager(activity)
        loadMessages()
    }

    fun loadMessages() {
        AppExecutors.INSTANCE?.diskIO?.execute {
            val context = activity ?: return@execute
            val drafts = DataSource.getDrafts(context)
            // Maps each conversation id to its title, or to null when the conversation is not
            // found. Drafts that share a conversation share one entry.
            val titles = drafts.associate { it.conversationId to DataSource.getConversation(context, it.conversationId)?.title }
            AppExecutors.INSTANCE?.mainThread?.execute {
                // The adapter is built on the first load only, and is re-attached only when the
                // list holds a different one, so later reloads just swap the drafts.
                if (adapter == null) {
                    adapter = DraftListAdapter(this, Settings.mainColorSet.color, Settings.mainColorSet.colorAccent)
                }
                if (list?.adapter !== adapter) {
                    list?.adapter = adapter
                }
                adapter?.setDrafts(drafts, titles)
                emptyView?.visibility = if (drafts.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Opens the draft in a compose screen for its conversation's recipients, with its text filled in.
     */
    fun showConversation(draft: Draft) {
        val context = activity ?: return
        val conversation = DataSource.getConversation(context, draft.conversationId) ?: return
        // The conversation's phone numbers are URI-encoded into the smsto: address, and null
        // numbers give an empty address; sms_body carries the draft's text. When no app can handle
        // the intent, the exception is caught and nothing happens.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(conversation.phoneNumbers ?: "")))
        intent.putExtra("sms_body", draft.data)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }
}
