package xyz.fenvaria.messenger.shared.util

import android.content.Context
import android.util.TypedValue

import unnamed.ArgumentChecks as ReportHelper

object DensityUtil
{
    // Applies the given TypedValue unit to the amount using the display metrics
    private fun convert(context: Context?, px: Int, conversionUnit: Int): Int
    {
        // Negative input is rejected before the context check; if the report call returns, the
        // result is 0.
        if (px < 0)
        {
            ReportHelper.throwIllegalArgumentMessage("px should not be less than zero")
            return 0
        }
        if(context == null) return 0
        return TypedValue.applyDimension(
                conversionUnit, px.toFloat(),
                context.resources.getDisplayMetrics()).toInt()
    }

    // Takes the amount as raw pixels
    fun toPx(context: Context?, dp: Int): Int
    {
        return convert(context, dp, TypedValue.COMPLEX_UNIT_PX)
    }

    // Scales the amount by the display density
    fun toDp(context: Context?, px: Int): Int
    {
        return convert(context, px, TypedValue.COMPLEX_UNIT_DIP)
    }

    fun spToPx(context: Context?, sp: Int): Int
    {
        if(context == null) return 0
        // Truncates toward zero: 14 sp at scaledDensity 2.625 gives 36.75, returned as 36.
        return (sp * context.resources.displayMetrics.scaledDensity).toInt()
    }
}
