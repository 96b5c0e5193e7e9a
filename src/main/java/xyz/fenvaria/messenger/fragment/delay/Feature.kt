/*
 * Lists the premium features that can open the upgrade popup, each with its subtitle string.
 */
package xyz.fenvaria.messenger.fragment.delay

import xyz.fenvaria.messenger.R

enum class Feature(val text: Int) {
    SEND_DELAY(R.string.get_unlimited_access),
    SCHEDULED_MESSAGE(R.string.get_unlimited_access_scheduled_messages),
}
