package xyz.fenvaria.messenger.adapter.blocked_message

import android.text.util.Linkify
import xyz.fenvaria.messenger.fragment.blocked_messages.BlockedMessageListFragment
import xyz.fenvaria.messenger.shared.data.model.BlockedMessage
import xyz.fenvaria.messenger.shared.util.ColorUtils

/**
 * Turns web addresses, phone numbers and emails in a blocked message's text into links, in a
 * colour that reads on the bubble.
 */
class BlockedMessageLinkApplier(
        private val fragment: BlockedMessageListFragment,
        private val accentColor: Int,
        private val receivedColor: Int
) {

    fun apply(holder: BlockedMessageViewHolder, message: BlockedMessage) {
        val text = holder.messageText ?: return
        val bubble = if (holder.getColor() != Int.MIN_VALUE) holder.getColor() else receivedColor
        // An accent that is as dark or as light as the bubble would vanish on it: use the text colour.
        val linkColor = if (ColorUtils.isColorDark(accentColor) == ColorUtils.isColorDark(bubble)) {
            holder.textColor.takeIf { it != Int.MIN_VALUE } ?: text.currentTextColor
        } else {
            accentColor
        }
        text.setLinkTextColor(linkColor)
        Linkify.addLinks(text, Linkify.WEB_URLS or Linkify.PHONE_NUMBERS or Linkify.EMAIL_ADDRESSES)
    }
}
