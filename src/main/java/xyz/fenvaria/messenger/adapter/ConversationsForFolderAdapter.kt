package xyz.fenvaria.messenger.adapter

import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import xyz.fenvaria.messenger.shared.data.model.Conversation

/**
 * Every conversation with a box to tick whether it belongs to the folder being edited.
 */
class ConversationsForFolderAdapter(
        private val conversations: List<Conversation>,
        selected: Set<Long>
) : RecyclerView.Adapter<ConversationsForFolderAdapter.Holder>() {

    val selectedIds: MutableSet<Long> = selected.toMutableSet()

    class Holder(val checkBox: CheckBox) : RecyclerView.ViewHolder(checkBox)

    override fun getItemCount() = conversations.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val checkBox = CheckBox(parent.context)
        checkBox.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return Holder(checkBox)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val conversation = conversations[position]
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.text = conversation.title
        holder.checkBox.isChecked = conversation.id in selectedIds
        holder.checkBox.setOnCheckedChangeListener { _, checked ->
            if (checked) selectedIds.add(conversation.id) else selectedIds.remove(conversation.id)
        }
    }
}
