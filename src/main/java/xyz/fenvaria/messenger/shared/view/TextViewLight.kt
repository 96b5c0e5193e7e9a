/*
 * Applies the light sans-serif face in init, which runs after the superclass constructor has read
 * the XML attributes, so any typeface set in a layout is replaced.
 */
package xyz.fenvaria.messenger.shared.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view set in the light weight of the system sans-serif face.
 */
class TextViewLight @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        AppCompatTextView(context, attrs) {

    init {
        typeface = Typeface.create("sans-serif-light", Typeface.NORMAL)
    }
}
