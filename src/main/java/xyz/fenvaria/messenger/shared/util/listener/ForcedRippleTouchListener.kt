/*
 * Presses the parent on ACTION_DOWN and releases it on UP or CANCEL, after moving the background's
 * hotspot to the event's coordinates. It always returns false, so the view still gets its own
 * clicks and long clicks.
 */
package xyz.fenvaria.messenger.shared.util.listener

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Moves the ripple of a view's parent bubble to the touch point, so a tap on the text ripples
 * from the finger; the touch itself is left to the view.
 */
class ForcedRippleTouchListener(private val holder: View) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Falls back to the view itself when its parent is not a View.
        val target = (holder.parent as? View) ?: holder
        val background = target.background ?: return false
        if (event.action == MotionEvent.ACTION_DOWN) {
            background.setHotspot(event.x, event.y)
            target.isPressed = true
        } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            target.isPressed = false
        }
        return false
    }
}
