/*
 * Sets the title colour to white in init, after Toolbar has applied its XML attributes, so a
 * titleTextColor given in a layout is overridden.
 */
package xyz.fenvaria.messenger.shared.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar

/**
 * The app's toolbar: white title and icons on the coloured bar.
 */
class WhitableToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        Toolbar(context, attrs) {

    init {
        setTitleTextColor(android.graphics.Color.WHITE)
    }
}
