package xyz.fenvaria.messenger.shared.util

/**
 * What this build of the app allows without premium.
 */
object AppVersionUtils {
    /** This build limits templates for free users. */
    @JvmStatic
    fun hasUnlimitedTemplates(): Boolean = false

    /** This build shows ads to free users. */
    @JvmStatic
    fun canDisplayAds(): Boolean = true
}
