package xyz.fenvaria.messenger.adapter.blocked_message

import android.net.Uri
import android.view.View
import xyz.fenvaria.messenger.shared.R
import xyz.fenvaria.messenger.shared.data.ArticlePreview
import xyz.fenvaria.messenger.shared.data.MapPreview
import xyz.fenvaria.messenger.shared.data.YouTubePreview

/**
 * Fills the image of a media row of the blocked-message list by the kind of media it holds.
 */
class BlockedMessageItemBinder(private val adapter: BlockedMessageListAdapter) {

    fun setGone(view: View?) {
        view?.visibility = View.GONE
    }

    fun setVisible(view: View?) {
        view?.visibility = View.VISIBLE
    }

    fun staticImage(holder: BlockedMessageViewHolder) {
        holder.image?.setImageURI(holder.data?.let { Uri.parse(it) })
    }

    fun animatedGif(holder: BlockedMessageViewHolder) {
        staticImage(holder)
    }

    fun video(holder: BlockedMessageViewHolder, position: Int) {
        holder.image?.setImageResource(R.drawable.ic_play)
    }

    fun audio(holder: BlockedMessageViewHolder, position: Int) {
        holder.image?.setImageResource(R.drawable.ic_audio)
    }

    fun vCard(holder: BlockedMessageViewHolder, position: Int) {
        holder.image?.setImageResource(R.drawable.ic_contacts)
        holder.messageText?.text = holder.data
    }

    fun youTube(holder: BlockedMessageViewHolder) {
        showCaption(holder, holder.data?.let { YouTubePreview.build(it)?.title })
    }

    fun twitter(holder: BlockedMessageViewHolder) {
        showCaption(holder, holder.data)
    }

    fun map(holder: BlockedMessageViewHolder) {
        holder.image?.setImageResource(R.drawable.ic_map)
        val preview = holder.data?.let { MapPreview.build(it) }
        showCaption(holder, preview?.let { "${it.latitude}, ${it.longitude}" })
    }

    fun article(holder: BlockedMessageViewHolder) {
        showCaption(holder, holder.data?.let { ArticlePreview.build(it)?.title })
    }

    private fun showCaption(holder: BlockedMessageViewHolder, caption: String?) {
        if (caption != null) {
            holder.messageText?.text = caption
            setVisible(holder.messageText)
        }
    }
}
