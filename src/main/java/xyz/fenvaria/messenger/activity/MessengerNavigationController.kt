package xyz.fenvaria.messenger.activity

import android.view.Menu
import android.view.View

import xyz.fenvaria.messenger.api.implementation.Account
import xyz.fenvaria.messenger.fragment.settings.MyAccountFragment
import xyz.fenvaria.messenger.premium.PremiumHelper
import xyz.fenvaria.messenger.shared.R
import xyz.fenvaria.messenger.shared.data.DataSource
import xyz.fenvaria.messenger.shared.data.Settings
import xyz.fenvaria.messenger.shared.databinding.DrawerHeaderBinding
import xyz.fenvaria.messenger.shared.trumpet.TrumpetHelper
import xyz.fenvaria.messenger.shared.util.DrawerItemHelper
import xyz.fenvaria.messenger.shared.util.FolderSortUtils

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
        // A premium user has nothing to upgrade to: the Upgrade item and the header's button hide.
        val premium = Account.isPremium && Settings.premiumIsNotExpired()
        navigationView.menu.findItem(R.id.drawer_upgrade).isVisible = !premium
        initFolders()
        setNavigationItemSelected(R.id.drawer_conversation)
        initDrawerHeader(premium)
    }

    /** The saved folders in their saved order, each an item whose id is the folder's. */
    private fun initFolders() {
        val menu = activity.binding.navigationView.menu
        menu.removeGroup(FOLDERS_GROUP)
        val folders = DrawerItemHelper.folders ?: FolderSortUtils.getReorderedFolders(activity,
                DataSource.getFoldersAsList(activity)).also { DrawerItemHelper.folders = it }
        folders.forEach { menu.add(FOLDERS_GROUP, it.id.toInt(), Menu.NONE, it.name).isCheckable = true }
    }

    /** The drawer's header, added to the navigation view on the first initDrawer. */
    var drawerHeader: DrawerHeaderBinding? = null
        private set

    private fun initDrawerHeader(premium: Boolean) {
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
        header.drawerHeaderUpgrade.visibility = if (premium) View.GONE else View.VISIBLE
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
            R.id.drawer_account -> {
                MyAccountFragment.show(activity)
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
            else -> DrawerItemHelper.folders?.firstOrNull { it.id.toInt() == id }?.let {
                DrawerItemHelper.onFolderClick(it, activity.binding.navigationView)
                true
            } ?: false
        }
    }

    /** Marks an item of the drawer as the current one. */
    fun setNavigationItemSelected(id: Int) {
        activity.binding.navigationView.setCheckedItem(id)
    }

    private companion object {
        const val FOLDERS_GROUP = 1
    }
}
