/*
 * Holds the mime type strings that messages carry, plus small tests that sort a type into image,
 * video, audio, contact card or the app's own media kinds by prefix or exact match.
 */
package xyz.fenvaria.messenger.shared.data

/**
 * The content types a message can have: real mime types, and the app's own media types for
 * previews of links.
 */
object MimeType {

    const val TEXT_PLAIN = "text/plain"
    const val TEXT_VCARD = "text/vcard"
    const val TEXT_X_VCARD = "text/x-vcard"
    const val IMAGE_GIF = "image/gif"
    const val MEDIA_YOUTUBE_V2 = "media/youtube-v2"
    const val MEDIA_TWITTER = "media/twitter"
    const val MEDIA_MAP = "media/map"
    const val MEDIA_ARTICLE = "media/web"

    fun isStaticImage(mimeType: String?): Boolean {
        // image/png gives true, while image/gif and null give false.
        return mimeType != null && mimeType.startsWith("image/") && mimeType != IMAGE_GIF
    }

    fun isVideo(mimeType: String): Boolean = mimeType.startsWith("video/")

    fun isAudio(mimeType: String): Boolean = mimeType.startsWith("audio/")

    /**
     * Both the standard and the x- prefixed vCard types count.
     */
    fun isVcard(mimeType: String): Boolean = mimeType == TEXT_VCARD || mimeType == TEXT_X_VCARD

    /** The app's link previews, whose data is the preview and not a file. */
    fun isExpandedMedia(mimeType: String?): Boolean = mimeType != null && mimeType.startsWith("media/")
}
