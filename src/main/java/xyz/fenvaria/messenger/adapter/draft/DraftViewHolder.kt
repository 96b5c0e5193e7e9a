/*
 * Binds one draft row to its views and routes the user's taps on it. The constructor looks up
 * views lazily, sizes the timestamp and contact text, and tints the bubble. It then wires click
 * and long-click listeners that call companion functions, passing the holder in explicitly. A tap
 * on the image dispatches on mimeType to a vCard viewer, YouTube, an article, a map or the image
 * viewer. A tap on the bubble either goes to multi-select or opens the article or conversation. A
 * long press opens a menu whose callbacks copy, share, forward, show details, save, delete or
 * start multi-select. The handlers read draftId, mimeType, data, draft and the colors when the tap
 * happens, so these fields must already hold the current draft's values.
 */
package xyz.fenvaria.messenger.adapter.draft

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import unnamed.AlertDialogBuilder

import xyz.fenvaria.android.article.ArticleIntent
import xyz.fenvaria.messenger.R
import xyz.fenvaria.messenger.activity.ImageViewerActivity
import xyz.fenvaria.messenger.adapter.message.MessageColorHelper
import xyz.fenvaria.messenger.api.implementation.firebase.AnalyticsHelper
import xyz.fenvaria.messenger.fragment.bottom_sheet.CopyMessageTextFragment
import xyz.fenvaria.messenger.fragment.drafts.DraftListFragment
import xyz.fenvaria.messenger.fragment.drafts.DraftLongTapMenuFragment
import xyz.fenvaria.messenger.shared.data.ArticlePreview
import xyz.fenvaria.messenger.shared.data.DataSource
import xyz.fenvaria.messenger.shared.data.MapPreview
import xyz.fenvaria.messenger.shared.data.MimeType
import xyz.fenvaria.messenger.shared.data.Settings
import xyz.fenvaria.messenger.shared.data.YouTubePreview
import xyz.fenvaria.messenger.shared.data.model.Draft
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
 * When fragment is null, a fresh MultiSelector goes to the superclass, and the image and message
 * text get no long-click or message-click listener. Integer.MIN_VALUE in passedColor means no
 * bubble color was passed.
 */
class DraftViewHolder(
    private val fragment: DraftListFragment?,
    itemView: View,
    passedColor: Int,
    private val type: Int,
    private val messageDeletedListener: MessageDeletedListener?
) : SwappingHolder(itemView, fragment?.multiSelect ?: MultiSelector()) {

    /**
     * Each view is found on first access. The nullable ones may be absent from a given row layout.
     * title and timestamp are typed non-null, so their first access throws if the layout lacks
     * them.
     */
    val image: ImageView? by lazy { itemView.findViewById<ImageView>(R.id.image) }
    val clippedImage: ImageView? by lazy { itemView.findViewById<ImageView>(R.id.clipped_image) }
    val title: TextView by lazy { itemView.findViewById<TextView>(R.id.title) }
    val timestamp: TextView by lazy { itemView.findViewById<TextView>(R.id.timestamp) }
    val contact: TextView? by lazy { itemView.findViewById<TextView>(R.id.contact) }
    val messageText: TextView? by lazy { itemView.findViewById<TextView>(R.id.message) }
    val messageHolder: View? by lazy { itemView.findViewById<View>(R.id.message_holder) }

    /**
     * Each read of these getters builds a new listener that wraps the matching companion function
     * with this holder.
     */
    private val messageClickListener: View.OnClickListener
        get() = View.OnClickListener { onMessageClick(this, it) }
    private val messageLongClickListener: View.OnLongClickListener
        get() = View.OnLongClickListener { onMessageLongClick(this, it) }

    var draftId: Long = 0
    /**
     * Integer.MIN_VALUE marks a color that is not set; init compares passedColor against the same
     * value.
     */
    var color: Int = Integer.MIN_VALUE
    var textColor: Int = Integer.MIN_VALUE
    var mimeType: String? = null
    var data: String? = null
    var from: String? = null
    /**
     * primaryColor and accentColor are written only by setColors and read only by startArticle. If
     * setColors was never called, they stay Integer.MIN_VALUE.
     */
    private var primaryColor: Int = Integer.MIN_VALUE
    private var accentColor: Int = Integer.MIN_VALUE
    /**
     * This draft object is what the long-tap menu and showConversation receive; draftId is used
     * separately for database lookups.
     */
    var draft: Draft = Draft()
    var messageTime: Long = 0
    /**
     * The value is computed once and cached, including null if the fragment had no activity at
     * first access.
     */
    private val activity: FragmentActivity? by lazy { fragment?.activity }
    private val colorHelper: MessageColorHelper by lazy { MessageColorHelper() }

    init {
        image?.clipToOutline = true
        // For every type except 6 and 7, the timestamp and contact use the small font size. Their
        // height is the medium font size converted from sp to pixels.
        if (type != 6 && type != 7) {
            timestamp.textSize = Settings.smallFont.toFloat()
            timestamp.height = DensityUtil.spToPx(itemView.context, Settings.mediumFont)
            contact?.textSize = Settings.smallFont.toFloat()
            contact?.height = DensityUtil.spToPx(itemView.context, Settings.mediumFont)
        }

        // && binds tighter than ||, so this reads useGlobalThemeColor || (passedColor set &&
        // messageHolder present). For example, with the global theme off and passedColor equal to
        // Integer.MIN_VALUE, the block is skipped and color stays unset.
        if (Settings.useGlobalThemeColor || passedColor != Integer.MIN_VALUE && messageHolder != null) {
            color = if (Settings.useGlobalThemeColor) Settings.mainColorSet.color else passedColor
            // Dark text goes on a light bubble and light text on a dark one, so the message stays
            // readable on either tint.
            textColor = if (!ColorUtils.isColorDark(color)) {
                itemView.context.resources.getColor(R.color.darkText)
            } else {
                itemView.context.resources.getColor(R.color.lightText)
            }

            messageText?.setTextColor(textColor)
            messageHolder?.backgroundTintList = ColorStateList.valueOf(color)
        }

        // The image click is wired even without a fragment, so media can still be opened from rows
        // with no list fragment.
        image?.setOnClickListener { DraftViewHolder.onItemInitClick(this, it, itemView) }
        if (fragment != null) {
            image?.setOnLongClickListener(messageLongClickListener)
            // Automatic haptic feedback is turned off here so that onMessageLongClick can trigger
            // it exactly once itself.
            image?.isHapticFeedbackEnabled = false
            messageText?.setOnLongClickListener(messageLongClickListener)
            messageText?.setOnClickListener(messageClickListener)
        }
        messageText?.let { messageText ->
            messageText.setOnTouchListener(ForcedRippleTouchListener(messageText))
        }
        messageText?.isHapticFeedbackEnabled = false
        // The bubble tap is always wired. With a null fragment, onMessageClick does nothing,
        // because the selection check then yields null rather than false.
        messageHolder?.setOnClickListener(messageClickListener)
    }

    /**
     * The text comes from DraftMultiSelectDelegate. If that text is null, or the activity is
     * unavailable, no sheet is shown.
     */
    private fun copyMessageText(message: Draft) {
        val content = DraftMultiSelectDelegate.getMessageContent(message)
        if (content != null) {
            val fragment: DialogFragment = CopyMessageTextFragment(content)
            activity?.supportFragmentManager?.let {
                fragment.show(it, "CopyMessageTextFragment")
            }
        }
    }

    /**
     * Only the OK button deletes, through onDeleteConfirmed. The negative button has no listener,
     * so it just dismisses the dialog.
     */
    private fun deleteMessage() {
        AlertDialogBuilder(itemView.context).apply {
            setMessage(R.string.delete_message)
            setPositiveButton(
                R.string.ok
            ) { di, i ->
                DraftViewHolder.onDeleteConfirmed(
                    this@DraftViewHolder,
                    di,
                    i
                )
            }
            setNegativeButton(R.string.no, null)
            createAndShow()
        }
    }

    /**
     * Reloads the draft by draftId and hands it to the share sheet as a one-item list. The
     * activity must be non-null, or the !! throws.
     */
    private fun forwardMessage() {
        val draft = DataSource.getDraftById(activity!!, draftId)

        DraftShareFragment().apply {
            setDrafts(listOf(draft))
        }.show(activity!!.supportFragmentManager, "")
    }

    /**
     * Looks the draft up through the row's context; returns null if no draft has that id.
     */
    private fun getMessage(messageId: Long): Draft? {
        val context = itemView.context
        return DataSource.getDraftById(context, messageId)
    }

    /**
     * The draft's data is parsed as a URI and turned into a content URI. The read-permission flag
     * lets the chosen app open it. If the draft is gone, nothing is shared.
     */
    private fun shareImage(messageId: Long) {
        val message = getMessage(messageId) ?: return
        val uri = ImageUtils.createContentUri(itemView.context, Uri.parse(message.data))

        val share = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            type = message.mimeType
        }

        itemView.context.startActivity(
            Intent.createChooser(
                share,
                itemView.context.resources.getText(R.string.share_content)
            )
        )
    }

    /**
     * Sends the draft's data as plain extra text, typed with its own mimeType. Nothing happens if
     * the draft is missing.
     */
    private fun shareText(messageId: Long) {
        val message = getMessage(messageId)

        if (message != null) {
            val share = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, message.data)
                type = message.mimeType
            }

            itemView.context.startActivity(
                Intent.createChooser(
                    share,
                    itemView.context.resources.getText(R.string.share_content)
                )
            )
        }
    }

    private fun showMessageDetails() {
        AlertDialogBuilder(itemView.context).apply {
            // The dialog body is the details string that DataSource builds for draftId.
            setMessage(DataSource.getDraftDetails(itemView.context, draftId))
            setPositiveButton(android.R.string.ok, null)
            createAndShow()
        }
    }

    /**
     * The tab colors come from setColors. The text size is one step above the medium font; for
     * example, a medium font of 14 gives 15.
     */
    private fun startArticle() {
        // theme 2 is the dark article theme, 1 the light one
        val customTabsIntentBuilder = ArticleIntent
            .Builder(itemView.context, ArticleParser.ARTICLE_API_KEY)
            .setToolbarColor(primaryColor)
            .setAccentColor(accentColor)
            .setTheme(if (Settings.isCurrentlyDarkTheme(itemView.context)) 2 else 1)
            .setTextSize(Settings.mediumFont + 1)
            .build()

        // data must be non-null here. If ArticlePreview.build returns null, nothing opens.
        ArticlePreview.build(data!!)?.let {
            if (Settings.internalBrowser) {
                customTabsIntentBuilder.launchUrl(itemView.context, Uri.parse(it.webUrl))
            } else {
                val browserIntent = Intent(Intent.ACTION_VIEW)
                browserIntent.data = Uri.parse(it.webUrl)

                try {
                    itemView.context.startActivity(browserIntent)
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Stores the toolbar and accent colors that startArticle applies to the article view.
     */
    fun setColors(primaryColor: Int, accentColor: Int) {
        this.primaryColor = primaryColor
        this.accentColor = accentColor
    }

    /**
     * A color of 0 skips the check. Otherwise colorHelper may return a replacement timestamp color
     * when contrast against the list background is too low. A null result keeps the current color.
     */
    fun setListBackgroundColor(color: Int) {
        if (color != 0) {
            colorHelper.getTimestampTextColorIfNotEnoughContrast(
                timestamp.currentTextColor,
                color
            )?.let { color ->
                timestamp.setTextColor(color)
            }
        }
    }

    companion object {
        @JvmStatic
        private fun onItemInitClick(holder: DraftViewHolder, view: View, itemView: View) {
            // In selection mode, an image tap is redirected to the bubble's click. It then goes
            // through onMessageClick and toggles selection instead of opening media.
            if (holder.fragment?.multiSelect?.isSelectable == true) {
                holder.messageHolder?.performClick()
                return
            }

            if (holder.mimeType != null) {
                if (MimeType.isVcard(holder.mimeType!!)) {
                    // The vCard URI is read from the text shown in messageText, not from data.
                    var uri = Uri.parse(holder.messageText?.text.toString())

                    if (holder.messageText?.text.toString().contains("file://")) {
                        uri = ImageUtils.createContentUri(view.context, uri)
                    }

                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        setDataAndType(uri, MimeType.TEXT_VCARD)
                    }

                    try {
                        view.context.startActivity(intent)
                    } catch (e: SecurityException) {
                        e.printStackTrace()
                    }
                    return
                }
            }

            // The preview is parsed from data. If parsing fails, nothing opens, but the function
            // still returns here.
            if (holder.mimeType == MimeType.MEDIA_YOUTUBE_V2) {
                YouTubePreview.build(holder.data!!)?.let { preview ->
                    try {
                        view.context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(preview.url)
                            )
                        )
                    } catch (e: ActivityNotFoundException) {
                    }
                }
                return
            }

            if (holder.mimeType == MimeType.MEDIA_ARTICLE) {
                holder.startArticle()
                return
            }

            if (holder.mimeType == MimeType.MEDIA_MAP) {
                // The map opens only when both latitude and longitude are present.
                MapPreview.build(holder.data!!)?.let { preview ->
                    preview.latitude?.let { latitude ->
                        preview.longitude?.let { longitude ->
                            MapLinkOpener.openCoordinates(
                                view.context,
                                latitude,
                                longitude
                            )
                        }
                    }
                }
                return
            }

            // Any other mimeType, including null, opens the image viewer with draftId as the
            // message id.
            val intent = Intent(view.context, ImageViewerActivity::class.java)
            intent.putExtra(ImageViewerActivity.EXTRA_MESSAGE_ID, holder.draftId)
            view.context.startActivity(intent)
        }

        @JvmStatic
        private fun onMessageLongClick(holder: DraftViewHolder, view: View): Boolean {
            val fragment = holder.fragment
            // While the list is scrolling or an item is being dragged, the long press is consumed
            // without showing the menu.
            if (fragment == null || fragment.isRecyclerScrolling || fragment.isDragging) {
                return true
            }

            // With no activity, returning false leaves the long press unconsumed.
            val activity = holder.activity ?: return false
            DraftLongTapMenuFragment.showForMessage(activity, holder.draft,
                object : DraftLongTapMenuFragment.Listener {
                    override fun copyText() {
                        holder.copyMessageText(holder.draft)
                        AnalyticsHelper.trackTapHoldItemClicked("copyText")
                    }

                    override fun share() {
                        // The share path is chosen by whether the image view is visible, not by
                        // mimeType.
                        if (holder.image?.visibility == View.VISIBLE) {
                            holder.shareImage(holder.draftId)
                        } else {
                            holder.shareText(holder.draftId)
                        }
                        AnalyticsHelper.trackTapHoldItemClicked("share")
                    }

                    override fun forward() {
                        holder.forwardMessage()
                        AnalyticsHelper.trackTapHoldItemClicked("forward")
                    }

                    override fun viewDetails() {
                        holder.showMessageDetails()
                        AnalyticsHelper.trackTapHoldItemClicked("viewDetails")
                    }

                    override fun save() {
                        // The !! throws if the activity is gone by the time Save is chosen.
                        MediaSaver(holder.activity!!).saveMedia(holder.draftId)
                        AnalyticsHelper.trackTapHoldItemClicked("save")
                    }

                    override fun delete() {
                        holder.deleteMessage()
                        AnalyticsHelper.trackTapHoldItemClicked("delete")
                    }

                    // Action mode is started and selection enabled before this row is marked
                    // selected, so the row joins a selection that is already active.
                    override fun selectMultiple() {
                        holder.fragment!!.multiSelect.startActionMode()
                        holder.fragment!!.multiSelect.setSelectable(true)
                        holder.fragment!!.multiSelect.setSelected(holder, true)
                        AnalyticsHelper.trackTapHoldItemClicked("selectMultiple")
                    }
                })

            AnalyticsHelper.trackTapHoldMessage()

            // Feedback is enabled just for this call, since init disabled it. It is turned off
            // again so the view's own long-press feedback does not also fire.
            view.isHapticFeedbackEnabled = true
            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            view.isHapticFeedbackEnabled = false

            return true
        }

        @JvmStatic
        private fun onMessageClick(holder: DraftViewHolder, view: View) {
            // Rows of type 5 ignore bubble taps entirely.
            if (holder.type == 5) {
                return
            }

            // Only a tapSelection result of exactly false opens something. Article drafts open in
            // the article view, and all others open their conversation.
            if (holder.fragment?.multiSelect?.tapSelection(holder) == false) {
                if (holder.mimeType == MimeType.MEDIA_ARTICLE) {
                    holder.startArticle()
                } else {
                    holder.fragment?.showConversation(holder.draft)
                }
            }
        }

        /**
         * The draft is reloaded first. Deletion and the listener call happen only if it still
         * exists, so a row whose draft is already gone triggers neither. The listener receives 0
         * and the row's adapter position.
         */
        private fun onDeleteConfirmed(holder: DraftViewHolder, di: DialogInterface, i: Int) {
            val context = holder.itemView.context

            val draft = DataSource.getDraftById(context, holder.draftId)

            if (draft != null) {
                DataSource.deleteDraft(context, holder.draftId)
            }

            if (holder.messageDeletedListener != null && draft != null) {
                holder.messageDeletedListener.onMessageDeleted(context, 0, holder.adapterPosition)
            }
        }
    }
}
