package xyz.fenvaria.messenger.shared.util

/**
 * Classifies the addresses that show up on RCS messages. The pieces here decide when an address
 * should be shown as an opaque group address and pull out a short id from it.
 */
object RcsAddressUtils {

    private const val RCS_DOMAIN = "rcs.google.com"
    private const val SHORT_ID_LENGTH = 8

    // Local parts longer than this are treated as opaque, whatever the domain.
    private const val MAX_PLAUSIBLE_LOCAL_PART_LENGTH = 32

    /**
     * Whether the given address is the raw rcs group representation we don't want on the screen.
     */
    fun isOpaqueGroupAddress(address: String?): Boolean {
        // A null address is never opaque.
        val trimmed = address?.trim() ?: return false
        val atIndex = trimmed.indexOf('@')

        // A missing '@', an empty local part or an empty domain makes the address not opaque.
        if (atIndex <= 0 || atIndex == trimmed.length - 1) {
            return false
        }

        val localPart = trimmed.substring(0, atIndex)
        val domain = trimmed.substring(atIndex + 1)

        // The domain check ignores case; a long local part counts as opaque under any domain.
        return domain.equals(RCS_DOMAIN, ignoreCase = true) ||
                localPart.length > MAX_PLAUSIBLE_LOCAL_PART_LENGTH
    }

    /**
     * Short id for the address, pulled off the front of the local part.
     */
    fun shortId(address: String?): String {
        val trimmed = address?.trim()
        if (trimmed.isNullOrEmpty()) {
            return ""
        }

        val atIndex = trimmed.indexOf('@')
        // Without an '@' past the first character, the whole trimmed address is used as the local
        // part.
        val local = if (atIndex > 0) trimmed.substring(0, atIndex) else trimmed
        // Local parts of up to SHORT_ID_LENGTH characters come back unchanged; longer ones are
        // cut, e.g. 12 characters give the first 8.
        return if (local.length <= SHORT_ID_LENGTH) {
            local
        } else {
            local.substring(0, SHORT_ID_LENGTH)
        }
    }
}
