/*
 * Turns drag gestures on the folder list into calls on an ItemTouchListener. ItemTouchHelper asks
 * this callback what a row may do, reports each step of a drag through onMove, and brackets the
 * drag with onSelectedChanged when a row is picked up and clearView when it is dropped. Only
 * vertical dragging is allowed, and the listener owns the data and must reorder it itself.
 */
package xyz.fenvaria.messenger.adapter.dragdrop

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import xyz.fenvaria.messenger.fragment.folders.FoldersAdapter

/**
 * Lets the folder list's rows be dragged up and down; a drag starts from the row's handle, not
 * from a long press, and nothing is swiped away.
 */
class FolderMoveCallback(private val adapter: ItemTouchListener) : ItemTouchHelper.Callback() {

    interface ItemTouchListener {
        fun onRowMoved(fromPosition: Int, toPosition: Int)
        fun onRowSelected(viewHolder: FoldersAdapter.Holder)
        fun onRowClear(viewHolder: FoldersAdapter.Holder)
    }

    override fun isLongPressDragEnabled() = false

    override fun isItemViewSwipeEnabled() = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                        target: RecyclerView.ViewHolder): Boolean {
        // Called once for each row the dragged row passes, with both rows' current adapter
        // positions. Returning true tells ItemTouchHelper the move was made, so the listener must
        // move the item in its data on every call.
        adapter.onRowMoved(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder is FoldersAdapter.Holder) {
            adapter.onRowSelected(viewHolder)
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        if (viewHolder is FoldersAdapter.Holder) {
            adapter.onRowClear(viewHolder)
        }
    }
}
