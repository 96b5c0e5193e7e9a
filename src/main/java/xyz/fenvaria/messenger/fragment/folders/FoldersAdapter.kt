/*
 * Binds folders to rows that show their names, and reorders the backing list in place as rows are
 * dragged. Each Holder sends taps on its row to FoldersActionListener.onClick. A press on its drag
 * handle goes to StartDragListener.requestDrag, which starts the drag. FolderMoveCallback reports
 * each move through onRowMoved, which shifts the list, animates the change and passes the whole
 * list to onFoldersReordered.
 */
package xyz.fenvaria.messenger.fragment.folders

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import xyz.fenvaria.messenger.R
import xyz.fenvaria.messenger.adapter.dragdrop.FolderMoveCallback
import xyz.fenvaria.messenger.shared.data.model.Folder
import java.util.Collections

class FoldersAdapter(
    private val folders: List<Folder>,
    private val listener: FoldersActionListener,
    private val dragListener: StartDragListener
) : RecyclerView.Adapter<FoldersAdapter.Holder>(), FolderMoveCallback.ItemTouchListener {

    override fun getItemCount(): Int
            = folders.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_folder, parent, false),
            listener,
            dragListener
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(folders[position])
    }

    /**
     * Adjacent swaps shift every item between the two positions by one step instead of swapping
     * the two ends. For example, moving 1 to 3 on [A,B,C,D] swaps (1,2) and then (2,3), which
     * gives [A,C,D,B]. The list must be mutable at runtime for this to work.
     */
    override fun onRowMoved(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(folders, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(folders, i, i - 1)
            }
        }

        notifyItemMoved(fromPosition, toPosition)
        // The listener gets the same list object the rows are bound to, so the saved order matches
        // what is on screen.
        listener.onFoldersReordered(folders)
    }

    override fun onRowSelected(viewHolder: Holder) {
    }

    override fun onRowClear(viewHolder: Holder) {
    }

    class Holder(
        itemView: View,
        listener: FoldersActionListener,
        dragListener: StartDragListener
    ) : RecyclerView.ViewHolder(itemView) {

        private val text: TextView = itemView.findViewById(R.id.text)
        private val drag: View? = itemView.findViewById(R.id.drag)
        /**
         * Set by bind. A tap that comes before any bind is ignored.
         */
        private var folder: Folder? = null

        init {
            itemView.setOnClickListener {
                folder?.let { listener.onClick(it) }
            }

            // findViewById gives null when the row layout has no drag view, and in that case the
            // row has no handle.
            drag?.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    dragListener.requestDrag(this)
                }

                // Returning false leaves the touch unconsumed.
                false
            }
        }

        fun bind(folder: Folder) {
            this.folder = folder
            text.text = folder.name
        }

    }

    interface StartDragListener {

        fun requestDrag(viewHolder: RecyclerView.ViewHolder)

    }

}
