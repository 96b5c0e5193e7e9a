/*
 * Decides whether a message holds only a few emoji and, if so, makes its bubble tint clear;
 * otherwise it restores the holder's own colour.
 */
package xyz.fenvaria.messenger.adapter.message

import android.graphics.Color
import android.content.res.ColorStateList
import xyz.fenvaria.messenger.adapter.blocked_message.BlockedMessageViewHolder
import xyz.fenvaria.messenger.shared.data.MimeType
import xyz.fenvaria.messenger.shared.data.model.BlockedMessage

/**
 * A text of one to three emoji and nothing else is shown without its bubble.
 */
class MessageEmojiEnlarger {

    fun enlarge(holder: BlockedMessageViewHolder, message: BlockedMessage) {
        val onlyEmoji = message.mimeType == MimeType.TEXT_PLAIN && isOnlyEmoji(message.data)
        // This is set on every bind because holders are recycled, and a row that once held only
        // emoji would otherwise keep its clear tint. When getColor returns Int.MIN_VALUE, no tint
        // is applied.
        holder.messageHolder?.backgroundTintList = when {
            onlyEmoji -> ColorStateList.valueOf(Color.TRANSPARENT)
            holder.getColor() != Int.MIN_VALUE -> ColorStateList.valueOf(holder.getColor())
            else -> null
        }
    }

    companion object {
        private const val MAX_EMOJI = 3

        fun isOnlyEmoji(text: String?): Boolean {
            if (text.isNullOrBlank()) {
                return false
            }
            var count = 0
            var i = 0
            // Walks the text by code point, so a pictograph stored as a surrogate pair counts
            // once. For example, two faces and a space count 2 and give true, "hi" stops at the h
            // and gives false, and four faces count 4 and give false.
            while (i < text.length) {
                val codePoint = text.codePointAt(i)
                i += Character.charCount(codePoint)
                when {
                    Character.isWhitespace(codePoint) -> continue
                    // joiners and variation selectors belong to the emoji before them
                    codePoint == 0x200D || codePoint in 0xFE00..0xFE0F || codePoint in 0x1F3FB..0x1F3FF -> continue
                    isEmoji(codePoint) -> count++
                    else -> return false
                }
            }
            return count in 1..MAX_EMOJI
        }

        private fun isEmoji(codePoint: Int) = codePoint in 0x1F000..0x1FAFF || codePoint in 0x2600..0x27BF
    }
}
