package xyz.fenvaria.messenger.activity

import android.view.View

import xyz.fenvaria.messenger.fragment.settings.MyAccountFragment
import xyz.fenvaria.messenger.premium.PremiumHelper
import xyz.fenvaria.messenger.shared.R
import xyz.fenvaria.messenger.shared.databinding.DrawerHeaderBinding
import xyz.fenvaria.messenger.shared.trumpet.TrumpetHelper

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
        initDrawerHeader()
    }

    /** The drawer's header, added to the navigation view on the first initDrawer. */
    var drawerHeader: DrawerHeaderBinding? = null
        private set

    private fun initDrawerHeader() {
        val navigationView = activity.binding.navigationView
        val header = drawerHeader ?: DrawerHeaderBinding.inflate(activity.layoutInflater, navigationView, false).also {
            navigationView.addHeaderView(it.root)
            drawerHeader = it
        }
        // The Trumpet entry opens the side-menu placement of the cross-promotion.
        header.drawerHeaderTrumpet.visibility =
            if (TrumpetHelper.showNavigationDrawerButton) View.VISIBLE else View.GONE
        header.drawerHeaderTrumpetIcon.label = TrumpetHelper.PLACEMENT_SIDE_MENU
        header.drawerHeaderTrumpet.setOnClickListener {
            activity.closeDrawer()
            TrumpetHelper.onSideMenuItemClicked(activity)
        }
        // The header's upgrade button opens the upgrade as the drawer's upgrade item does.
        header.drawerHeaderUpgrade.setOnClickListener {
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
