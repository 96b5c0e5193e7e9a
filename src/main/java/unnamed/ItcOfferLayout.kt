package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The ITC offer's layout params: t is the view's top-to-top constraint and v its top-to-bottom
 * one, so the offer's style can pin the close button to the top.
 */
class ps0 : ConstraintLayout.LayoutParams {
    constructor(width: Int, height: Int) : super(width, height)

    constructor(source: ViewGroup.LayoutParams) : super(source)

    constructor(source: ConstraintLayout.LayoutParams) : super(source)

    var t: Int
        get() = topToTop
        set(value) {
            topToTop = value
        }

    var v: Int
        get() = topToBottom
        set(value) {
            topToBottom = value
        }
}

/** The ITC offer's root: a ConstraintLayout whose children carry [ps0] params. */
class ItcOfferLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        val params = super.generateLayoutParams(attrs)
        return ps0(params).apply {
            topToTop = params.topToTop
            endToEnd = params.endToEnd
        }
    }
}
