package xyz.fenvaria.messenger.shared.view.emoji

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view for message text that may hold emoji.
 */
class EmojiableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : AppCompatTextView(context, attrs)
