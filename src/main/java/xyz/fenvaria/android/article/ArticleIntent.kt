/*
 * Holds an article's display settings and opens a link with a plain view intent. Since the
 * constructor is private, it is built only through Builder.
 */
package xyz.fenvaria.android.article

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens a web article with the reader's colours, theme and text size.
 */
class ArticleIntent private constructor(
        val apiKey: String,
        val toolbarColor: Int,
        val accentColor: Int,
        val theme: Int,
        val textSize: Int
) {

    /** Opens the article in an app that can show web pages; nothing happens when there is none. */
    fun launchUrl(context: Context, uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    /**
     * Starts from the light theme, size 15 and colours 0. Each setter returns the builder for
     * chaining, and build copies the current values, so the builder can be reused.
     */
    class Builder(private val context: Context, private val apiKey: String) {
        private var toolbarColor = 0
        private var accentColor = 0
        private var theme = THEME_LIGHT
        private var textSize = 15

        fun setToolbarColor(color: Int) = apply { toolbarColor = color }
        fun setAccentColor(color: Int) = apply { accentColor = color }
        fun setTheme(theme: Int) = apply { this.theme = theme }
        fun setTextSize(size: Int) = apply { textSize = size }

        fun build() = ArticleIntent(apiKey, toolbarColor, accentColor, theme, textSize)
    }

    companion object {
        /**
         * Values for setTheme; the builder starts at THEME_LIGHT.
         */
        const val THEME_LIGHT = 1
        const val THEME_DARK = 2
    }
}
