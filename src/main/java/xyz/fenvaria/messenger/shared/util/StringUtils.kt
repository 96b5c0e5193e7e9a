/*
 * Builds styled text from a string whose styled part sits between two copies of a token.
 */
package xyz.fenvaria.messenger.shared.util

import android.text.SpannableString
import android.text.Spanned

object StringUtils {

    /**
     * Removes the two [token]s from [text] and applies [span] to what stood between them, e.g.
     * "Messenger[token]+[token]" styles the "+".
     */
    @JvmStatic
    fun setSpanBetweenTokens(text: CharSequence, token: String, span: Any): CharSequence {
        val source = text.toString()
        val start = source.indexOf(token)
        // Example: "ab##c##d" with the token "##" gives start 2 and end 5. The plain text is
        // "abcd", and the span covers "c" at indexes 2 to 3.
        val end = source.indexOf(token, start + token.length)
        if (start < 0 || end < 0) {
            // With fewer than two tokens the text comes back untouched. Otherwise, spans already
            // on the text are not kept, because the result is built from its plain string.
            return text
        }
        val plain = source.substring(0, start) + source.substring(start + token.length, end) +
            source.substring(end + token.length)
        val result = SpannableString(plain)
        result.setSpan(span, start, end - token.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return result
    }
}
