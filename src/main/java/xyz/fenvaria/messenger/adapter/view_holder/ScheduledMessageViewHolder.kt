/*
 * Caches the views of one scheduled-message row and ties the row to multi-select through
 * SwappingHolder. It uses the fragment's multiSelect, or a fresh MultiSelector of its own when the
 * fragment is null.
 */
package xyz.fenvaria.messenger.adapter.view_holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import xyz.fenvaria.messenger.R
import xyz.fenvaria.messenger.fragment.ScheduledMessagesFragment
import xyz.fenvaria.messenger.utils.multi_select.base.MultiSelector
import xyz.fenvaria.messenger.utils.multi_select.base.SwappingHolder

class ScheduledMessageViewHolder(private val fragment: ScheduledMessagesFragment?, itemView: View) : SwappingHolder(itemView, fragment?.multiSelect ?: MultiSelector()) {
    val titleDateIcon: ImageView
    val titleDate: TextView
    val message: TextView
    val messageHolder: View
    val color: Int
    val image: ImageView

    init {
        titleDateIcon = itemView.findViewById<View>(R.id.title_date_icon) as ImageView
        titleDate = itemView.findViewById<View>(R.id.title_date) as TextView
        message = itemView.findViewById<View>(R.id.message) as TextView
        messageHolder = itemView.findViewById(R.id.message_holder)
        // color is a val, so it is fixed here at Integer.MIN_VALUE and never changes afterward.
        this.color = Integer.MIN_VALUE
        image = itemView.findViewById<View>(R.id.image) as ImageView
        // Clips the image's drawing to the view's outline.
        image.clipToOutline = true
    }
}
