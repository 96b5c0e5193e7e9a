package xyz.fenvaria.messenger.shared.view.emoji

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The text of one choice in the emoji style dialog, showing sample emoji as that style draws them.
 */
class EmojiLibPreviewTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        AppCompatTextView(context, attrs)
