package unnamed

import android.content.Context
import android.util.TypedValue

// Density conversions of the marketing promo dialogs.

/** [dp] in whole pixels at the display's density. */
fun Context.dpToPx(dp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()

/** [dp] in pixels at the display's density, unrounded. */
fun Context.dpToPxFloat(dp: Int): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics)

/** [dp] in whole pixels at the display's density of [context]. */
fun toPx(context: Context, dp: Float): Int = context.dpToPx(dp)
