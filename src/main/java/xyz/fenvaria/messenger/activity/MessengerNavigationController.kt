package xyz.fenvaria.messenger.activity

import android.view.View

import xyz.fenvaria.messenger.fragment.settings.MyAccountFragment
import xyz.fenvaria.messenger.premium.PremiumHelper
import xyz.fenvaria.messenger.shared.R

/**
 * Answers the navigation drawer of the main screen: fills it and acts on its items.
 */
class MessengerNavigationController(private val activity: MessengerActivity) {

    /** Sets up the drawer's items and their handler. */
    fun initDrawer() {
        val navigationView = activity.binding.navigationView
        navigationView.setNavigationItemSelectedListener { item ->
            drawerItemClicked(item.itemId)
        }
        setNavigationItemSelected(R.id.drawer_conversation)
        // The drawer header's upgrade button opens the upgrade as the drawer's upgrade item does.
        navigationView.findViewById<View>(R.id.drawer_header_upgrade)?.setOnClickListener {
            PremiumHelper.openUpgrade(activity)
        }
    }

    /** Acts on a drawer item; true when the item was handled. */
    fun drawerItemClicked(id: Int): Boolean {
        activity.closeDrawer()
        return when (id) {
            R.id.drawer_conversation -> {
                setNavigationItemSelected(id)
                true
            }
            R.id.drawer_upgrade -> {
                if (MyAccountFragment.isExpirationWarningRequested(activity)) {
                    MyAccountFragment.show(activity)
                } else {
                    PremiumHelper.openPurchaseScreen(activity)
                }
                true
            }
            else -> false
        }
    }

    /** Marks an item of the drawer as the current one. */
    fun setNavigationItemSelected(id: Int) {
        activity.binding.navigationView.setCheckedItem(id)
    }
}
