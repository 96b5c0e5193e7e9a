/*
 * Compile-time switches; a false constant turns its feature off everywhere.
 */
package xyz.fenvaria.messenger.shared.data

object FeatureFlags {
    /** Shows the sending status on a secondary device of an account as well. */
    const val REENABLE_SENDING_STATUS_ON_NON_PRIMARY = false
}
