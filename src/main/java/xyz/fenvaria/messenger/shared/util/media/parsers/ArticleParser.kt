/*
 * Holds a single compile-time constant for the article reader.
 */
package xyz.fenvaria.messenger.shared.util.media.parsers

object ArticleParser {
    /** The key the article reader is opened with; no article service is set up. */
    const val ARTICLE_API_KEY = ""
}
