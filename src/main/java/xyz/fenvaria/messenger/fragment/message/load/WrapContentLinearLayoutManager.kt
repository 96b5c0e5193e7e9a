/*
 * Lays out like a plain LinearLayoutManager but catches an IndexOutOfBoundsException thrown during
 * a layout pass.
 */
package xyz.fenvaria.messenger.fragment.message.load

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical list manager that survives the adapter changing under a layout pass instead of
 * crashing the screen.
 */
class WrapContentLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // The exception is logged and dropped, so the pass ends early instead of throwing up
            // to the framework.
            Log.e("WrapContentLinearLayout", "inconsistency during layout", e)
        }
    }
}
