/*
 * Process-wide holder for a forced discount id; null forces none.
 */
package xyz.fenvaria.messenger.shared.util

object DebugTool {

    var FORCE_DISCOUNT_ID: String? = null
}
