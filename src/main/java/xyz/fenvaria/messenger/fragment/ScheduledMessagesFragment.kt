/*
 * One MultiSelector is made per fragment instance and lasts as long as the fragment.
 */
package xyz.fenvaria.messenger.fragment

import androidx.fragment.app.Fragment
import xyz.fenvaria.messenger.utils.multi_select.base.MultiSelector

/**
 * The scheduled-messages screen; only the selection its rows share is here.
 */
class ScheduledMessagesFragment : Fragment() {

    val multiSelect = MultiSelector()
}
