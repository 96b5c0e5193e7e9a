/*
 * Tells phrase entries apart from number entries.
 */
package xyz.fenvaria.messenger.shared.util

object BlacklistUtils {

    /**
     * True when an entry cannot be a phone number or short code: it has a letter in it (short
     * codes and numbers hold only digits, spaces and + - ( ) . signs).
     */
    @JvmStatic
    fun canOnlyBePhrase(entry: String): Boolean {
        // Letters of any script count; an empty or blank entry has no letters and is not a phrase.
        return entry.trim().any { Character.isLetter(it) }
    }
}
