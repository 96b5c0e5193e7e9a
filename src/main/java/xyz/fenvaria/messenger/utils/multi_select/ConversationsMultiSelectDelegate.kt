/*
 * Tints a menu item's icon white after mutate(), so other users of the same icon resource keep
 * their colour; a null item or icon is skipped.
 */
package xyz.fenvaria.messenger.utils.multi_select

import android.graphics.Color
import android.view.MenuItem

/**
 * Multi-select of the conversation list; only its shared menu helper is here.
 */
class ConversationsMultiSelectDelegate {

    companion object {
        /** Tints an action-mode item's icon white, to read on the action mode's dark bar. */
        fun changeMenuItemColor(item: MenuItem?) {
            item?.icon?.mutate()?.setTint(Color.WHITE)
        }
    }
}
