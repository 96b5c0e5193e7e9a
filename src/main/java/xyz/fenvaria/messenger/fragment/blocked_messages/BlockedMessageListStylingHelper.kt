/*
 * Works out the top and bottom margins for a blocked message row from its neighbours in the list.
 * calculateAdjacentItems must run first for a position: it stores the sender and timestamp of the
 * previous, current and next items in fields. setMargins then reads those fields to space the row,
 * and both return the helper so the calls can be chained.
 */
package xyz.fenvaria.messenger.fragment.blocked_messages

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView.LayoutParams as it4
import xyz.fenvaria.messenger.shared.data.model.BlockedMessage
import xyz.fenvaria.messenger.shared.util.DensityUtil
import xyz.fenvaria.messenger.shared.util.TimeUtils

class BlockedMessageListStylingHelper(context: Context?) {

    private val eightDp = DensityUtil.toDp(context, 8)

    private var lastTimestamp = 0L
    private var currentTimestamp = 0L
    private var nextTimestamp = 0L

    private var lastFrom: String? = null
    private var currentFrom: String? = null
    private var nextFrom: String? = null

    /**
     * currentPosition must be a valid index whenever the list is not empty. At the first row the
     * previous timestamp becomes -1 and the previous sender null; at the last row the next
     * timestamp becomes the current time and the next sender null.
     */
    fun calculateAdjacentItems(
            items: List<BlockedMessage>,
            currentPosition: Int) : BlockedMessageListStylingHelper {
        if (items.isEmpty()) {
            return this
        }

        items[currentPosition].run {
            currentTimestamp = timestamp
            currentFrom = from
        }

        if (currentPosition > 0) {
            items[currentPosition - 1].run {
                lastTimestamp = timestamp
                lastFrom = from
            }
        } else {
            lastTimestamp = -1
            lastFrom = null
        }

        if (currentPosition != items.size - 1) {
            items[currentPosition + 1].run {
                nextTimestamp = timestamp
                nextFrom = from
            }
        } else {
            nextTimestamp = TimeUtils.now
            nextFrom = null
        }

        return this
    }

    /**
     * Rows must carry it4 layout params, since each branch casts to it. A row whose sender differs
     * from the one above gets eightDp on top; the first row compares against a null sender, so it
     * gets the gap unless its own sender is also null.
     */
    fun setMargins(itemView: View): BlockedMessageListStylingHelper {
        if (itemView.layoutParams == null) {
            return this
        }

        if (!sameContact(currentFrom, lastFrom)) {
            (itemView.layoutParams as it4).topMargin = eightDp
        } else {
            (itemView.layoutParams as it4).topMargin = 0
        }

        // The bottom gap is removed only when the next row has the same sender and TimeUtils finds
        // no timestamp is needed between the two rows.
        if (sameContact(currentFrom, nextFrom)
            && !TimeUtils.shouldDisplayTimestamp(currentTimestamp, nextTimestamp)) {
            (itemView.layoutParams as it4).bottomMargin = 0

        } else {
            (itemView.layoutParams as it4).bottomMargin = eightDp
        }

        return this
    }

    private fun sameContact(one: String?, two: String?): Boolean {
        return one == two
    }

}
