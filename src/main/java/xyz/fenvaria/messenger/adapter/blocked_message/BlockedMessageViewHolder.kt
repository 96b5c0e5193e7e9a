/*
 * Builds one row in a list of blocked messages and handles every tap on it. The constructor finds
 * the row's views lazily, sizes the fonts, tints the bubble and attaches click and long-click
 * listeners. Those listeners call static handlers in the companion object and pass the holder in.
 * Code outside this class must set messageId, message, data and mimeType, because the handlers
 * read them when the user taps, not when the row is bound. A long press opens a menu whose
 * callbacks unblock, forward, copy, save, delete, share, start multi-select or show details for
 * the current message.
 */
package xyz.fenvaria.messenger.adapter.blocked_message

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.text.Spanned
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import unnamed.AlertDialogBuilder

import xyz.fenvaria.android.article.ArticleIntent
import xyz.fenvaria.messenger.R
import xyz.fenvaria.messenger.activity.ImageViewerActivity
import xyz.fenvaria.messenger.adapter.message.MessageColorHelper
import xyz.fenvaria.messenger.api.implementation.firebase.AnalyticsHelper
import xyz.fenvaria.messenger.fragment.blocked_messages.BlockedMessageListFragment
import xyz.fenvaria.messenger.fragment.blocked_messages.BlockedMessagesLongTapMenuFragment
import xyz.fenvaria.messenger.fragment.bottom_sheet.CopyMessageTextFragment
import xyz.fenvaria.messenger.shared.data.ArticlePreview
import xyz.fenvaria.messenger.shared.data.DataSource
import xyz.fenvaria.messenger.shared.data.MapPreview
import xyz.fenvaria.messenger.shared.data.MimeType
import xyz.fenvaria.messenger.shared.data.Settings
import xyz.fenvaria.messenger.shared.data.YouTubePreview
import xyz.fenvaria.messenger.shared.data.model.BlockedMessage
import xyz.fenvaria.messenger.shared.util.AppExecutors
import xyz.fenvaria.messenger.shared.util.ColorUtils
import xyz.fenvaria.messenger.shared.util.DensityUtil
import xyz.fenvaria.messenger.shared.util.ImageUtils
import xyz.fenvaria.messenger.shared.util.MediaSaver
import xyz.fenvaria.messenger.shared.util.listener.ForcedRippleTouchListener
import xyz.fenvaria.messenger.shared.util.listener.MessageDeletedListener
import xyz.fenvaria.messenger.shared.util.media.parsers.ArticleParser
import xyz.fenvaria.messenger.util.MapLinkOpener
import xyz.fenvaria.messenger.utils.multi_select.base.MultiSelector
import xyz.fenvaria.messenger.utils.multi_select.base.SwappingHolder

/**
 * Holds view references and per-message fields; one instance is reused for whatever message it is
 * currently showing, so handlers must read the fields at event time.
 */
class BlockedMessageViewHolder : SwappingHolder {

    /**
     * When null, no long-click or message-text click is attached, activity stays null and
     * onMessageClicked does nothing.
     */
    private val fragment: BlockedMessageListFragment?
    private val activity: FragmentActivity? by lazy { findActivity(this) }
    /**
     * Created only on the first call to setListBackgroundColor with a non-zero background.
     */
    private val colorHelper: MessageColorHelper by lazy { createColorHelper() }

    /**
     * title and timestamp are declared non-null, so reading them fails if the layout lacks those
     * ids; the other views are nullable so layouts without them still work.
     */
    val title: TextView by lazy { findTitle(itemView) }
    val timestamp: TextView by lazy { findTimestamp(itemView) }
    val messageText: TextView? by lazy { findMessageText(itemView) }
    val contact: TextView? by lazy { findContact(itemView) }
    val image: ImageView? by lazy { findImage(itemView) }
    val clippedImage: ImageView? by lazy { findClippedImage(itemView) }
    val messageHolder: View? by lazy { findMessageHolder(itemView) }

    var messageId: Long = 0
    var message: BlockedMessage = BlockedMessage()

    /**
     * Parsed by the preview builders when the row is tapped; for YouTube, map and article mime
     * types it must be non-null there.
     */
    var data: String? = null
    var mimeType: String? = null
    var messageTime: Long = 0
    var from: String? = null

    /**
     * Int.MIN_VALUE marks a color as not set; the constructor compares defaultColor to it the same
     * way.
     */
    private var color = Int.MIN_VALUE
    var textColor = Int.MIN_VALUE
    private var primaryColor = Int.MIN_VALUE
    private var accentColor = Int.MIN_VALUE

    /**
     * The constructor skips font sizing for types 6 and 7, and onMessageClicked ignores taps when
     * the type is 5.
     */
    private val type: Int

    /**
     * Notified only after a confirmed delete that actually removed a stored message.
     */
    private val messageDeletedListener: MessageDeletedListener?

    private val messageClickListener: View.OnClickListener
        get() = View.OnClickListener { onMessageClicked(this, it) }

    /**
     * Each read of this getter builds a new listener; both listeners route to companion handlers
     * with this holder.
     */
    private val messageLongClickListener: View.OnLongClickListener
        get() = View.OnLongClickListener { onMessageLongClicked(this, it) }

    /**
     * Without a fragment, the holder gets a fresh MultiSelector of its own, so selection state is
     * not shared with any list.
     */
    constructor(
        fragment: BlockedMessageListFragment?,
        itemView: View,
        defaultColor: Int,
        type: Int,
        messageDeletedListener: MessageDeletedListener?
    ) : super(itemView, fragment?.multiSelect ?: MultiSelector()) {
        this.fragment = fragment
        this.type = type
        this.messageDeletedListener = messageDeletedListener

        // Clips the image drawing to its background outline, so the image takes the shape of the
        // bubble.
        image?.clipToOutline = true

        if (type != 6 && type != 7) {
            timestamp.let {
                it.textSize = Settings.smallFont.toFloat()
                // The height comes from the medium font while the text uses the small one, so the
                // line keeps room for larger glyphs.
                it.height = DensityUtil.spToPx(itemView.context, Settings.mediumFont)
            }
            contact?.let {
                it.textSize = Settings.smallFont.toFloat()
                it.height = DensityUtil.spToPx(itemView.context, Settings.mediumFont)
            }
        }

        val useGlobal = Settings.useGlobalThemeColor
        // && binds tighter than ||, so this reads (defaultColor set and messageHolder present) or
        // global theme; with the global theme on, tinting runs even when defaultColor is unset.
        if (defaultColor != Int.MIN_VALUE && messageHolder != null || useGlobal) {
            if (useGlobal) {
                color = Settings.mainColorSet.color
            } else {
                color = defaultColor
            }

            // Picks text for contrast: a light bubble gets R.color.darkText and a dark bubble gets
            // R.color.lightText.
            textColor = if (!ColorUtils.isColorDark(color)) {
                itemView.context.resources.getColor(R.color.darkText)
            } else {
                itemView.context.resources.getColor(R.color.lightText)
            }

            messageText?.setTextColor(textColor)

            messageHolder?.setBackgroundTintList(ColorStateList.valueOf(color))
        }

        // Image taps are attached even without a fragment; onImageClicked reaches the fragment
        // only through null-safe calls.
        image?.setOnClickListener { onImageClicked(this, itemView, it) }
        if (fragment != null) {
            image?.setOnLongClickListener(messageLongClickListener)
            image?.isHapticFeedbackEnabled = false

            messageText?.setOnLongClickListener(messageLongClickListener)
            messageText?.setOnClickListener(messageClickListener)
        }

        messageText?.setOnTouchListener(ForcedRippleTouchListener(messageText!!))
        // Haptics stay off on these views because onMessageLongClicked switches them on only
        // around its own long-press feedback.
        messageText?.isHapticFeedbackEnabled = false

        // Attached even without a fragment; onMessageClicked does nothing when fragment is null.
        messageHolder?.setOnClickListener(messageClickListener)
    }

    /**
     * Stored for startArticle, which uses them as the article toolbar and accent colors.
     */
    fun setColors(primary: Int, accent: Int) {
        primaryColor = primary
        accentColor = accent
    }

    /**
     * Only updates the field; the bubble tint set in the constructor is not redrawn.
     */
    fun setColor(color: Int) {
        this.color = color
    }

    fun getColor(): Int = color

    /**
     * A value of 0 means no known background. The helper returns null when the contrast is already
     * enough, and then the timestamp keeps its color.
     */
    fun setListBackgroundColor(listBackground: Int) {
        if (listBackground != 0) {
            val newColor = colorHelper.getTimestampTextColorIfNotEnoughContrast(
                timestamp.currentTextColor, listBackground
            )
            if (newColor != null) {
                timestamp.setTextColor(newColor)
            }
        }
    }

    /**
     * Reads the stored row by id, so sharing uses stored data and not the holder's fields.
     */
    private fun getMessage(messageId: Long): BlockedMessage? {
        return DataSource.getBlockedMessage(itemView.context, messageId)
    }

    /**
     * Nothing is shown when the message has no copyable content or there is no activity.
     */
    private fun copyMessageText(message: BlockedMessage) {
        val messageContent = BlockedMessageMultiSelectDelegate.getMessageContent(message)
        if (messageContent != null) {
            val copyFragment = CopyMessageTextFragment(messageContent)
            activity?.supportFragmentManager?.let {
                copyFragment.show(it, "CopyMessageTextFragment")
            }
        }
    }

    /**
     * Only the positive button deletes; the negative button has no listener and just closes the
     * dialog.
     */
    private fun deleteMessage() {
        val builder = AlertDialogBuilder(itemView.context)
        builder.setTitle(R.string.delete_message)
        builder.setPositiveButton(R.string.ok, DialogInterface.OnClickListener { dialog, which ->
            onDeleteConfirmed(this, dialog, which)
        })
            .setNegativeButton(R.string.no, null)
            .show()
    }

    /**
     * Loads the message by id again; listOfNotNull hands the share fragment an empty list if the
     * message is gone. Needs a non-null activity.
     */
    private fun forwardMessage() {
        val blockedMessage = DataSource.getBlockedMessage(activity!!, messageId)
        val shareFragment = BlockedMessageShareFragment()
        shareFragment.setMessages(listOfNotNull(blockedMessage))
        shareFragment.show(activity!!.supportFragmentManager, "")
    }

    /**
     * Returns quietly if the message no longer exists. The stored data is parsed as a URI and
     * turned into a content URI with a read grant, so the receiving app can open it.
     */
    private fun shareImage(messageId: Long) {
        val message = getMessage(messageId) ?: return

        val contentUri = ImageUtils.createContentUri(itemView.context, Uri.parse(message.data))
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        shareIntent.type = message.mimeType
        itemView.context.startActivity(
            Intent.createChooser(shareIntent, itemView.context.resources.getText(R.string.share_content))
        )
    }

    /**
     * Sends the stored data as plain text with the message's own mime type.
     */
    private fun shareText(messageId: Long) {
        val message = getMessage(messageId)
        if (message != null) {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_TEXT, message.data)
            shareIntent.type = message.mimeType
            itemView.context.startActivity(
                Intent.createChooser(shareIntent, itemView.context.resources.getText(R.string.share_content))
            )
        }
    }

    /**
     * The details text comes as a Spanned from DataSource, so any styling it carries shows in the
     * dialog.
     */
    private fun showMessageDetails() {
        val builder = AlertDialogBuilder(itemView.context)
        val details: Spanned = DataSource.getBlockedMessageDetails(itemView.context, messageId)
        builder.setMessage(details)
        builder.setPositiveButton(android.R.string.ok, null).show()
    }

    /**
     * Uses theme value 2 when the app is in dark theme and 1 otherwise; the text size is one above
     * the medium font, so a mediumFont of 14 gives 15.
     */
    private fun startArticle() {
        val intent = ArticleIntent.Builder(
            itemView.context, ArticleParser.ARTICLE_API_KEY
        )
            .setToolbarColor(primaryColor)
            .setAccentColor(accentColor)
            .setTheme(
                if (Settings.isCurrentlyDarkTheme(itemView.context))
                    2
                else
                    1
            )
            .setTextSize(Settings.mediumFont + 1)
            .build()

        // A null preview means nothing opens. The internal-browser setting chooses between the
        // article intent and a plain ACTION_VIEW.
        val preview = ArticlePreview.build(data!!)
        if (preview != null) {
            if (Settings.internalBrowser) {
                intent.launchUrl(itemView.context, Uri.parse(preview.webUrl))
            } else {
                val browserIntent = Intent(Intent.ACTION_VIEW)
                browserIntent.data = Uri.parse(preview.webUrl)
                // Any failure to start an external browser is swallowed, so a missing browser
                // leaves the tap without effect instead of crashing.
                try {
                    itemView.context.startActivity(browserIntent)
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Handlers live here as static functions and get the holder passed in, so each listener lambda
     * only forwards this holder.
     */
    companion object {

        private fun findTitle(view: View): TextView = view.findViewById(R.id.title)

        private fun findTimestamp(view: View): TextView =
            view.findViewById(R.id.timestamp)

        private fun findMessageText(view: View): TextView? =
            view.findViewById(R.id.message)

        private fun findContact(view: View): TextView? =
            view.findViewById(R.id.contact)

        private fun findImage(view: View): ImageView? =
            view.findViewById(R.id.image)

        private fun findClippedImage(view: View): ImageView? =
            view.findViewById(R.id.clipped_image)

        private fun findMessageHolder(view: View): View? =
            view.findViewById(R.id.message_holder)

        private fun createColorHelper(): MessageColorHelper = MessageColorHelper()

        private fun findActivity(holder: BlockedMessageViewHolder): FragmentActivity? {
            return holder.fragment?.activity
        }

        /**
         * A tap that tapSelection does not take as a selection change opens the article for
         * article messages; other mime types do nothing here.
         */
        private fun onMessageClicked(holder: BlockedMessageViewHolder, view: View?) {
            if (holder.type != 5) {
                if (holder.fragment?.multiSelect != null) {
                    val multiSelect = holder.fragment!!.multiSelect
                    if (!multiSelect.tapSelection(holder)) {
                        if (holder.mimeType == MimeType.MEDIA_ARTICLE) {
                            holder.startArticle()
                        }
                    }
                }
            }
        }

        /**
         * Returns true both after showing the menu and while scrolling or dragging; it returns
         * false only when the fragment has no activity.
         */
        private fun onMessageLongClicked(holder: BlockedMessageViewHolder, v: View): Boolean {
            if (holder.fragment != null && !holder.fragment!!.isRecyclerScrolling() &&
                !holder.fragment!!.isDragging()
            ) {
                val activity = holder.activity ?: return false

                // Menu callbacks run later, so they read the holder's current messageId and
                // message, not values captured at press time.
                BlockedMessagesLongTapMenuFragment.showForMessage(activity, holder.message, object : BlockedMessagesLongTapMenuFragment.Listener {
                    override fun unblockMessage() {
                        // Unblocking runs on the disk IO executor; if there is no executor
                        // instance, nothing runs.
                        AppExecutors.INSTANCE?.diskIO?.execute { runUnblockMessage(holder) }
                    }

                    override fun resend() {
                    }

                    override fun forward() {
                        holder.forwardMessage()
                        AnalyticsHelper.trackTapHoldItemClicked("forward")
                    }

                    override fun copyText() {
                        holder.copyMessageText(holder.message)
                        AnalyticsHelper.trackTapHoldItemClicked("copyText")
                    }

                    override fun save() {
                        val mediaSaver = MediaSaver(holder.activity!!)
                        mediaSaver.saveMedia(holder.messageId)
                        AnalyticsHelper.trackTapHoldItemClicked("save")
                    }

                    override fun delete() {
                        holder.deleteMessage()
                        AnalyticsHelper.trackTapHoldItemClicked("delete")
                    }

                    override fun share() {
                        if (holder.image != null && holder.image!!.visibility == View.VISIBLE) {
                            holder.shareImage(holder.messageId)
                        } else {
                            holder.shareText(holder.messageId)
                        }
                        AnalyticsHelper.trackTapHoldItemClicked("share")
                    }

                    // Starts action mode first, then makes items selectable, then marks this row,
                    // so the row is selected inside the new mode.
                    override fun selectMultiple() {
                        holder.fragment!!.multiSelect.startActionMode()
                        holder.fragment!!.multiSelect.isSelectable = true
                        holder.fragment!!.multiSelect.setSelected(holder, true)
                        AnalyticsHelper.trackTapHoldItemClicked("selectMultiple")
                    }

                    override fun viewDetails() {
                        holder.showMessageDetails()
                        AnalyticsHelper.trackTapHoldItemClicked("viewDetails")
                    }
                })

                AnalyticsHelper.trackTapHoldMessage()

                // Haptics are turned on just for this one feedback call and off again, to match
                // the state set in the constructor.
                v.isHapticFeedbackEnabled = true
                v.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                v.isHapticFeedbackEnabled = false
                // Returning true after a menu is shown consumes the press so the tap does not also
                // fire on release; returning true when scrolling or dragging consumes the press so
                // nothing else reacts.
                return true
            }
            return true
        }

        /**
         * Chooses what to open from the holder's mimeType, checked in this order: vCard, YouTube,
         * article, map; anything else goes to the image viewer.
         */
        private fun onImageClicked(holder: BlockedMessageViewHolder, view: View, v: View?) {
            // In selection mode the image tap is passed on as a bubble click, so it toggles
            // selection instead of opening media.
            if (holder.fragment?.multiSelect != null && holder.fragment!!.multiSelect.isSelectable) {
                // In multi-select mode, delegate to the message holder click
                holder.messageHolder?.performClick()
                return
            }

            if (holder.mimeType != null && MimeType.isVcard(holder.mimeType!!)) {
                val file = Uri.parse(holder.messageText?.text.toString())
                val viewIntent = Intent(Intent.ACTION_VIEW)
                viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                val uri: Uri
                if (holder.messageText?.text.toString().startsWith("file://")) {
                    uri = ImageUtils.createContentUri(view.context, file)
                } else {
                    uri = file
                }

                viewIntent.setDataAndType(uri, MimeType.TEXT_VCARD)
                // Only SecurityException is caught here; it is logged and the tap does nothing
                // more.
                try {
                    view.context.startActivity(viewIntent)
                } catch (e: SecurityException) {
                    e.printStackTrace()
                }
            } else if (holder.mimeType == MimeType.MEDIA_YOUTUBE_V2) {
                // YouTube taps open the preview URL with ACTION_VIEW; a missing handler app is
                // ignored.
                val youTubePreview = YouTubePreview.build(holder.data!!)
                if (youTubePreview != null) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW,
                            Uri.parse(youTubePreview.url))
                        view.context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            } else if (holder.mimeType == MimeType.MEDIA_ARTICLE) {
                holder.startArticle()
            } else if (holder.mimeType == MimeType.MEDIA_MAP) {
                val mapPreview = MapPreview.build(holder.data!!)
                // The map opens only when the preview parses and has both latitude and longitude.
                if (mapPreview != null && mapPreview.latitude != null && mapPreview.longitude != null) {
                    MapLinkOpener.openCoordinates(
                        view.context,
                        mapPreview.latitude!!,
                        mapPreview.longitude!!
                    )
                }
            } else {
                // The viewer gets only the message id and loads the media itself.
                val imageIntent = Intent(view.context, ImageViewerActivity::class.java)
                imageIntent.putExtra(ImageViewerActivity.EXTRA_MESSAGE_ID, holder.messageId)
                view.context.startActivity(imageIntent)
            }
        }

        /**
         * Runs on the disk IO thread and needs a non-null activity; after unblocking, the list
         * reload is posted to the main-thread executor.
         */
        private fun runUnblockMessage(holder: BlockedMessageViewHolder) {
            val activity = holder.activity!!
            DataSource.unblockMessage(activity, holder.messageId)
            AppExecutors.INSTANCE?.mainThread?.execute { reloadMessages(holder) }
        }

        private fun reloadMessages(holder: BlockedMessageViewHolder) {
            holder.fragment!!.loadMessages()
        }

        /**
         * Reads the message first, so both the delete and the listener run only when a stored
         * message existed; the listener gets 0 and the row's current adapter position.
         */
        private fun onDeleteConfirmed(holder: BlockedMessageViewHolder, dialog: DialogInterface,
                                      which: Int) {
            val context = holder.itemView.context
            val message = DataSource.getBlockedMessage(context, holder.messageId)
            if (message != null) {
                DataSource.deleteBlockedMessage(context, holder.messageId)
            }

            if (holder.messageDeletedListener != null && message != null) {
                holder.messageDeletedListener!!.onMessageDeleted(context, 0, holder.adapterPosition)
            }
        }
    }
}
