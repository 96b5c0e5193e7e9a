// Stands in for the shrinker-merged consent SDK text styling helpers (top-level functions in
// package ...render.compose): colours, font styles and sizes from the UI configuration.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.TextProperty

/** The colour the string names, or the default when it is empty or not a colour. */
fun parseColor(default: Int, color: String?): Int =
    if (color.isNullOrEmpty()) default else runCatching { Color.parseColor(color) }.getOrDefault(default)

/** "bold", "italic" or "bold_italic" (case ignored); anything else keeps the view's style. */
fun applyLabelStyle(view: TextView, fontStyle: String?) {
    val style = when (fontStyle?.lowercase()) {
        "bold" -> Typeface.BOLD
        "italic" -> Typeface.ITALIC
        "bold_italic" -> Typeface.BOLD_ITALIC
        else -> return
    }
    view.setTypeface(view.typeface, style)
}

/** The property's colour and size, and the configured font when there is one. */
fun applyLabelProps(view: TextView, property: TextProperty?, configuration: OTConfiguration?) {
    configuration?.typeface?.let { view.typeface = it }
    if (property == null) return
    if (!property.textColor.isNullOrEmpty()) view.setTextColor(parseColor(view.currentTextColor, property.textColor))
    property.textSize?.toFloatOrNull()?.let { view.textSize = it }
}

fun isRtl(context: Context): Boolean =
    context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

/** Styles a text view from the property; the property's own text replaces the view's when set. */
fun applyText(
    view: TextView,
    property: TextProperty?,
    fallbackColor: String?,
    configuration: OTConfiguration?,
    useFallbackSize: Boolean,
    kind: Int
) {
    applyLabelProps(view, property, configuration)
    applyLabelStyle(view, property?.fontStyle)
    if (property != null && !property.text.isNullOrEmpty()) view.text = property.text
    if (property?.textColor.isNullOrEmpty() && !fallbackColor.isNullOrEmpty()) {
        view.setTextColor(parseColor(view.currentTextColor, fallbackColor))
    }
}

fun applyDividerColor(view: View, color: String?) {
    if (!color.isNullOrEmpty()) view.setBackgroundColor(parseColor(Color.LTGRAY, color))
}
