/*
 * Shows a list of blocked messages in a RecyclerView, giving each row a text or media view type
 * based on its MIME type. The fragment supplies the activity, the multi-select controller and
 * message reloading. Binding hands per-type work to an item binder, a link applier, an emoji
 * enlarger and a styling helper that sets margins from neighbouring rows. The list is replaced as
 * a whole through onMessagesAdded, and a deletion callback asks the fragment to reload.
 */
package xyz.fenvaria.messenger.adapter.blocked_message

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.MessageSnackbar
import xyz.fenvaria.messenger.R
import xyz.fenvaria.messenger.adapter.message.MessageEmojiEnlarger
import xyz.fenvaria.messenger.api.implementation.Account
import xyz.fenvaria.messenger.fragment.blocked_messages.BlockedMessageListFragment
import xyz.fenvaria.messenger.fragment.blocked_messages.BlockedMessageListStylingHelper
import xyz.fenvaria.messenger.shared.data.FeatureFlags
import xyz.fenvaria.messenger.shared.data.MimeType
import xyz.fenvaria.messenger.shared.data.Settings
import xyz.fenvaria.messenger.shared.data.model.BlockedMessage
import xyz.fenvaria.messenger.shared.util.DensityUtil
import xyz.fenvaria.messenger.shared.util.TimeUtils
import xyz.fenvaria.messenger.shared.util.listener.MessageDeletedListener

class BlockedMessageListAdapter(
        private val receivedColor: Int,
        private val accentColor: Int,
        private val listBackgroundColor: Int = 0,
        private val fragment: BlockedMessageListFragment
) : RecyclerView.Adapter<BlockedMessageViewHolder>(), MessageDeletedListener  {

    /**
     * Resolved on first use, but the styling helper and pixel sizes below read it while the
     * adapter is being constructed, so in practice it is fetched then.
     */
    private val activity by lazy { fragment.activity }
    private val itemBinder = BlockedMessageItemBinder(this)
    private val stylingHelper = BlockedMessageListStylingHelper(activity)
    private val linkApplier = BlockedMessageLinkApplier(fragment, accentColor, receivedColor)
    private val emojiEnlarger = MessageEmojiEnlarger()

    /**
     * 350 is converted to pixels by DensityUtil and later used as the minimum width and height of
     * the cleared image in media rows.
     */
    private val imageHeight = DensityUtil.toPx(activity, 350)
    private val imageWidth = DensityUtil.toPx(activity, 350)

    var messages: List<BlockedMessage> = listOf()
    var snackbar: MessageSnackbar? = null
    /**
     * True only when an account exists and it is not the primary one; init can reset it to false.
     */
    private var ignoreSendingStatus = Account.exists() && !Account.primary

    init {
        // Running under Robolectric or with the re-enable flag set forces sending status back on,
        // whatever the account state.
        if (android.os.Build.FINGERPRINT == "robolectric" || FeatureFlags.REENABLE_SENDING_STATUS_ON_NON_PRIMARY) {
            ignoreSendingStatus = false
        }
        // Registers this adapter with the fragment's multi-select controller as soon as it is
        // built.
        fragment.multiSelect.setAdapter(this)
    }

    override fun getItemCount(): Int {
        // Returns 0 instead of propagating if reading the list size throws.
        return try {
            messages.size
        } catch (e: Exception) {
            0
        }
    }

    override fun getItemId(position: Int): Long {
        // An out-of-range position throws here, because there is no guard like the one in
        // getItemViewType.
        return messages[position].id
    }

    // 8 for media items, 1 for text items
    override fun getItemViewType(position: Int): Int {
        // For example, "image/png" gives 8, "text/plain" and a null type give 1, and an exception
        // during lookup gives -1.
        return try {
            var mimeType: String = messages[position].mimeType ?: return 1

            if ((mimeType.contains("image") || mimeType.contains("video")
                            || mimeType == MimeType.MEDIA_MAP)) {
                8
            } else {
                1
            }
        } catch (e: Exception) {
            -1
        }
    }

    override fun onBindViewHolder(holder: BlockedMessageViewHolder, position: Int) {
        val message = messages[position]

        // Copies the bound message's fields onto the holder so its own handlers can use them
        // later.
        holder.message = message
        holder.messageId = message.id
        holder.mimeType = message.mimeType
        holder.data = message.data
        holder.messageTime = message.timestamp
        holder.from = message.from

        // Only TEXT_PLAIN takes the text path, with a null type treated as TEXT_PLAIN; every other
        // type falls to the media branch.
        when (val mimeType = message.mimeType ?: MimeType.TEXT_PLAIN) {
            MimeType.TEXT_PLAIN -> {
                emojiEnlarger.enlarge(holder, message)
                holder.messageText?.setTextSize(Settings.largeFont.toFloat())
                holder.messageText?.setText(message.data)

                linkApplier.apply(holder, message)
                itemBinder.setGone(holder.image)
                itemBinder.setVisible(holder.messageText)
            }
            else -> {
                // Non-expanded media and maps get a cleared image with a minimum size and a hidden
                // text view; other expanded media skip this reset.
                if (!MimeType.isExpandedMedia(mimeType) || mimeType == MimeType.MEDIA_MAP) {
                    holder.image?.setImageDrawable(null)
                    holder.image?.minimumWidth = imageWidth
                    holder.image?.minimumHeight = imageHeight
                    itemBinder.setGone(holder.messageText)
                }

                when {
                    // The first matching check wins. An unmatched type is only logged, but the
                    // image view is still made visible below.
                    MimeType.isStaticImage(mimeType) -> itemBinder.staticImage(holder)
                    MimeType.isVideo(mimeType) -> itemBinder.video(holder, position)
                    MimeType.isAudio(mimeType) -> itemBinder.audio(holder, position)
                    MimeType.isVcard(mimeType) -> itemBinder.vCard(holder, position)
                    mimeType == MimeType.IMAGE_GIF -> itemBinder.animatedGif(holder)
                    mimeType == MimeType.MEDIA_YOUTUBE_V2 -> itemBinder.youTube(holder)
                    mimeType == MimeType.MEDIA_TWITTER -> itemBinder.twitter(holder)
                    mimeType == MimeType.MEDIA_MAP -> itemBinder.map(holder)
                    mimeType == MimeType.MEDIA_ARTICLE -> itemBinder.article(holder)
                    else -> Log.v("MessageListAdapter", "unused mime type: " + mimeType)
                }

                itemBinder.setVisible(holder.image)
            }
        }

        // Produces a line of the form "<formatted time>, From <sender>" for both text and media
        // rows.
        holder.timestamp.text = "${TimeUtils.formatTimestamp(holder.itemView.context, holder.messageTime)}, From ${message.from}"
        // Margins depend on the messages next to this position, so the whole list is passed in.
        val helper = stylingHelper.calculateAdjacentItems(messages, position)
        helper.setMargins(holder.itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockedMessageViewHolder {
        val v: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.message_round_blocked_message, parent, false)

        // The view type is passed to the holder because every row inflates the same layout.
        val holder = BlockedMessageViewHolder(fragment, java.util.Objects.requireNonNull<View>(v), receivedColor, viewType, this)
        holder.setColors(receivedColor, accentColor)
        holder.setListBackgroundColor(listBackgroundColor)
        return holder
    }

    override fun onMessageDeleted(context: Context, conversationId: Long, position: Int) {
        // Ignores the context, conversation and position, and reloads the whole list from the
        // fragment.
        fragment.loadMessages()
    }

    fun onMessagesAdded(messages: List<BlockedMessage>) {
        // Swaps in the new list reference with no diffing, so every row is rebound.
        this.messages = messages
        notifyDataSetChanged()
    }
}
