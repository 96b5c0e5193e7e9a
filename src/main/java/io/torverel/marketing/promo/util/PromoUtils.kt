/*
 * Helpers for color strings, links and image height. Both link functions build an ACTION_VIEW
 * intent and finish in start, which adds the new-task flag when the context is not an activity and
 * turns a missing handler into false. Every failure is logged under TAG.
 */
package io.torverel.marketing.promo.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.widget.ImageView

import io.torverel.marketing.promo.model.ImageInfo

private const val TAG = "MM_MarketingPromo"

/**
 * Parses a promo color: "#RRGGBB", "#AARRGGBB", the same without "#", or a color name that
 * [Color.parseColor] knows. An unreadable color gives black, so a bad value in a promo never
 * stops the dialog from showing.
 */
fun String.toColor(): Int {
    val value = trim()
    // Bare hex is recognized by a length of 6 or 8 and by hex digits only, and gets "#" in front:
    // "ff8800" becomes "#ff8800", and "80ff0000" becomes "#80ff0000" with the alpha first.
    val hex = value.length in setOf(6, 8) && value.all { it in '0'..'9' || it.lowercaseChar() in 'a'..'f' }
    return try {
        Color.parseColor(if (hex) "#$value" else value)
    } catch (e: IllegalArgumentException) {
        Log.w(TAG, "unreadable color '$this'")
        Color.BLACK
    } catch (e: IndexOutOfBoundsException) {
        Log.w(TAG, "unreadable color '$this'")
        Color.BLACK
    }
}

/** Opens [url] in the browser; returns false when no app on the device can open it. */
fun openInBrowser(context: Context, url: String): Boolean {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
    return start(context, intent)
}

/**
 * Without this JVM name, the extension would compile to the same static openInBrowser(Context,
 * String) as the function above and clash; Java callers use openInBrowserFrom.
 */
@JvmName("openInBrowserFrom")
fun Context.openInBrowser(url: String): Boolean = openInBrowser(this, url)

/**
 * Opens a deep link, preferring an activity of this app that handles it; a link that this app
 * does not handle goes to whatever app does.
 */
fun openDeeplink(context: Context, url: String): Boolean {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    // A copy pinned to this app's package is tried first; the unpinned intent is used only when
    // nothing in this app resolves the link.
    val own = Intent(intent).setPackage(context.packageName)
    if (own.resolveActivity(context.packageManager) != null) {
        return start(context, own)
    }
    return start(context, intent)
}

private fun start(context: Context, intent: Intent): Boolean {
    // Starting an activity from a context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK.
    // The flag is added to the caller's intent object itself.
    if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    return try {
        context.startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        Log.w(TAG, "nothing opens ${intent.data}")
        false
    }
}

/**
 * Reserves the image's height before it loads: the view's width (or, before layout, the screen's)
 * scaled by the image's aspect ratio. Without both sizes nothing is reserved.
 */
fun setupMinHeightForImage(imageView: ImageView, image: ImageInfo) {
    val width = image.width ?: return
    val height = image.height ?: return
    if (width <= 0 || height <= 0) return
    // Example: a view 1080 pixels wide with no padding and a 1200 by 600 image reserves 1080 * 600
    // / 1200 = 540 pixels; the division is integer, so fractions are dropped.
    val viewWidth = imageView.width.takeIf { it > 0 } ?: imageView.resources.displayMetrics.widthPixels
    val available = viewWidth - imageView.paddingStart - imageView.paddingEnd
    imageView.minimumHeight = available * height / width + imageView.paddingTop + imageView.paddingBottom
}

/**
 * Renamed on the JVM for the same clash as openInBrowserFrom.
 */
@JvmName("setupMinHeightForImageOn")
fun ImageView.setupMinHeightForImage(image: ImageInfo) = setupMinHeightForImage(this, image)
