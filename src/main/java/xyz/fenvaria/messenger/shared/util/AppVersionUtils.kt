/*
 * Gives fixed answers that callers check before showing ads or allowing more templates.
 */
package xyz.fenvaria.messenger.shared.util

/**
 * What this version of the app offers without premium: it is the free, ad-supported version, so
 * it shows ads and limits templates.
 */
object AppVersionUtils {
    @JvmStatic
    fun canDisplayAds(): Boolean = true

    @JvmStatic
    fun hasUnlimitedTemplates(): Boolean = false
}
