/*
 * Draws one oval dot per page in a horizontal row, colouring the dot at selectedPosition dark grey
 * and the rest light grey. setDotsCount rebuilds the row and reapplies the current selection; a
 * tap selects its dot and then tells the listener.
 */
package xyz.fenvaria.messenger.shared.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * A row of dots, one per page, with the current page's dot highlighted; a tap on a dot selects
 * its page.
 */
class DotsIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    interface DotSelectionListener {
        fun onSelected(position: Int)
    }

    private var listener: DotSelectionListener? = null

    var selectedPosition = 0
        private set

    init {
        orientation = HORIZONTAL
    }

    fun setSelectionListener(listener: DotSelectionListener) {
        this.listener = listener
    }

    fun setDotsCount(count: Int) {
        removeAllViews()
        // Eight density-independent pixels: at density 2.0 a dot is 16 px across, with 8 px of
        // margin on each side.
        val size = (8 * resources.displayMetrics.density).toInt()
        for (position in 0 until count) {
            val dot = View(context)
            dot.layoutParams = LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) }
            dot.setOnClickListener {
                // Only taps reach the listener. Calling selectPosition from code does not, so
                // other code can move the dot without being called back; a position outside the
                // row leaves every dot light.
                selectPosition(position)
                listener?.onSelected(position)
            }
            addView(dot)
        }
        selectPosition(selectedPosition)
    }

    fun selectPosition(position: Int) {
        selectedPosition = position
        for (i in 0 until childCount) {
            getChildAt(i).background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(if (i == position) Color.DKGRAY else Color.LTGRAY)
            }
        }
    }
}
