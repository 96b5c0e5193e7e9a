/*
 * Shows drafts in a RecyclerView, reading from a draft list and a conversation-id-to-title map
 * that setDrafts replaces together before redrawing every row. onCreateViewHolder inflates a row
 * and gives its holder the adapter's colours. onBindViewHolder copies one draft's fields into the
 * holder and chooses between text and media display. The adapter registers itself with the
 * fragment's multiSelect when it is built, and a deletion report makes the fragment reload rather
 * than removing a row here.
 */
package xyz.fenvaria.messenger.adapter.draft

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import xyz.fenvaria.messenger.R
import xyz.fenvaria.messenger.fragment.drafts.DraftListFragment
import xyz.fenvaria.messenger.shared.data.MimeType
import xyz.fenvaria.messenger.shared.data.model.Draft
import xyz.fenvaria.messenger.shared.util.TimeUtils
import xyz.fenvaria.messenger.shared.util.listener.MessageDeletedListener

/**
 * The rows of the draft list: each draft's text (or media) and when it was saved, for which
 * conversation.
 */
class DraftListAdapter(
        private val fragment: DraftListFragment,
        private val color: Int,
        private val accentColor: Int
) : RecyclerView.Adapter<DraftViewHolder>(), MessageDeletedListener {

    /**
     * This is changed only through setDrafts, so it stays in step with titles.
     */
    var drafts: List<Draft> = emptyList()
        private set
    /**
     * A draft whose conversation id has no entry here, or whose entry is null, gets no contact
     * line.
     */
    private var titles: Map<Long, String?> = emptyMap()

    init {
        fragment.multiSelect.setAdapter(this)
    }

    fun setDrafts(drafts: List<Draft>, titles: Map<Long, String?>) {
        this.drafts = drafts
        this.titles = titles
        notifyDataSetChanged()
    }

    override fun getItemCount() = drafts.size

    override fun getItemId(position: Int) = drafts[position].id

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DraftViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.message_round_draft, parent, false)
        // viewType is always 0 here, because this adapter does not override getItemViewType.
        return DraftViewHolder(fragment, view, color, viewType, this).apply {
            setColors(color, accentColor)
        }
    }

    override fun onBindViewHolder(holder: DraftViewHolder, position: Int) {
        val draft = drafts[position]
        holder.draft = draft
        holder.draftId = draft.id
        holder.mimeType = draft.mimeType
        holder.data = draft.data
        holder.messageTime = draft.timestamp
        holder.from = titles[draft.conversationId]

        // A null mime type counts as plain text, so the draft's data is shown. For any other type,
        // such as image/jpeg, the type string is shown in place of the data and the image view
        // becomes visible.
        if (draft.mimeType == null || draft.mimeType == MimeType.TEXT_PLAIN) {
            holder.messageText?.text = draft.data
            holder.image?.visibility = android.view.View.GONE
        } else {
            holder.messageText?.text = draft.mimeType
            holder.image?.visibility = android.view.View.VISIBLE
        }
        val context = holder.itemView.context
        holder.timestamp.text = TimeUtils.formatTimestamp(context, draft.timestamp)
        holder.contact?.text = holder.from
        // The contact line is hidden rather than left blank when no title was found.
        holder.contact?.visibility = if (holder.from == null) android.view.View.GONE else android.view.View.VISIBLE
    }

    /**
     * The conversation and position are ignored, and the whole list is reloaded through the
     * fragment.
     */
    override fun onMessageDeleted(context: Context, conversationId: Long, position: Int) {
        fragment.loadMessages()
    }
}
