/*
 * A frame layout with a mutable dragging flag that starts false. JvmOverloads provides the
 * constructors that layout inflation and code need.
 */
package xyz.fenvaria.android.drag_dismiss.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The frame a dismissible screen sits in; isDragging is true while the user drags it away.
 */
class ElasticDragDismissFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : FrameLayout(context, attrs) {

    var isDragging = false
}
