/*
 * Holds the views of one image cell: the image, a checkmark overlay and a play button, plus
 * mutable uri and mimeType fields that stay null until they are set.
 */
package xyz.fenvaria.messenger.adapter.view_holder

import android.net.Uri
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import xyz.fenvaria.messenger.R

class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val image: ImageView = itemView.findViewById<View>(R.id.image) as ImageView
    var uri: Uri? = null
    val selectedCheckmarkLayout = itemView.findViewById<View>(R.id.selected_checkmark_layout) as ImageView
    val playButton = itemView.findViewById<View>(R.id.play_button) as ImageView
    var mimeType: String? = null
}
