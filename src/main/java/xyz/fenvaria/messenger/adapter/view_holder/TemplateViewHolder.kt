/*
 * Caches the title, text and drag views of one template row; drag is nullable because findViewById
 * returns null when the layout has no drag view.
 */
package xyz.fenvaria.messenger.adapter.view_holder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import xyz.fenvaria.messenger.R

class TemplateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val title: TextView = itemView.findViewById<View>(R.id.title) as TextView
    val text: TextView = itemView.findViewById<View>(R.id.text) as TextView
    val drag: View? = itemView.findViewById(R.id.drag)
}
