package xyz.fenvaria.messenger.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import xyz.fenvaria.messenger.fragment.conversation.ConversationListFragment
import xyz.fenvaria.messenger.premium.LoginHelper
import xyz.fenvaria.messenger.premium.PremiumHelper
import xyz.fenvaria.messenger.premium.PurchaseActivity
import xyz.fenvaria.messenger.premium.UpgradePrompt
import xyz.fenvaria.messenger.shared.R
import xyz.fenvaria.messenger.shared.data.Settings
import xyz.fenvaria.messenger.shared.databinding.ActivityMessengerBinding
import xyz.fenvaria.messenger.shared.util.billing.ProductPurchased
import xyz.fenvaria.messenger.shared.ivory.IvoryInitializer
import xyz.fenvaria.messenger.shared.marketingpromo.MarketingPromoPurchases
import xyz.fenvaria.messenger.tutorial.TutorialDialogFragment

/**
 * The main screen: the toolbar, the navigation drawer and the conversation list's container.
 */
class MessengerActivity : AppCompatActivity() {

    lateinit var binding: ActivityMessengerBinding
    private lateinit var drawerLayout: DrawerLayout
    val navController = MessengerNavigationController(this)
    private lateinit var marketingPromoPurchases: MarketingPromoPurchases

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMessengerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        title = getString(R.string.app_name)

        drawerLayout = binding.root.findViewById<DrawerLayout>(R.id.drawer_layout)!!
        val toggle = ActionBarDrawerToggle(this, drawerLayout, binding.toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        navController.initDrawer()
        if (savedInstanceState == null) {
            displayConversations()
        }
        IvoryInitializer.checkConsent {}
        if (!PremiumHelper.showExpirationWarningIfAppropriate(this)) {
            UpgradePrompt.showUpgradePromptAfterAppOpen(this)
        }
        marketingPromoPurchases = MarketingPromoPurchases(this).also { it.attach() }
        // The first start shows the tutorial; closing it ends the first start (onTutorialDismissed).
        if (Settings.firstStart && savedInstanceState == null) {
            TutorialDialogFragment.newInstance().show(supportFragmentManager, "tutorial")
        }
        // RedirectToMyAccount asks for the account page or the purchase screen's backup page.
        if (savedInstanceState == null && intent.getBooleanExtra("start_my_account", false)) {
            navController.drawerItemClicked(R.id.drawer_account)
        } else if (savedInstanceState == null && intent.getBooleanExtra("start_messages_backup_upgrade", false)) {
            PremiumHelper.openPurchaseScreen(this, selectedPage = PurchaseActivity.Pages.MESSAGES_BACKUP.position)
        }
    }

    override fun onDestroy() {
        marketingPromoPurchases.detach()
        super.onDestroy()
    }

    /** Rebuilds the drawer after its folders or the account changed; callable from any thread. */
    fun refreshDrawer() {
        runOnUiThread { navController.initDrawer() }
    }

    /** The first-start tutorial was closed: the app's first start is over. */
    fun onTutorialDismissed() {
        Settings.setFirstStart(this, false)
    }

    /**
     * Purchases the store reported: a fresh purchase makes the user premium, others restore it;
     * the drawer then shows the new state.
     */
    fun onOwnedPurchasesLoaded(purchased: List<ProductPurchased>, isFreshPurchase: Boolean) {
        if (isFreshPurchase) {
            PremiumHelper.onPremiumPurchased(this, purchased)
        } else {
            PremiumHelper.onPremiumRestored(this, purchased)
        }
        refreshDrawer()
    }

    fun closeDrawer() {
        drawerLayout.closeDrawer(GravityCompat.START)
    }

    /** Results of the purchase (55555) and sign-in (55000) screens go to LoginHelper. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LoginHelper.onLoginResult(this, requestCode, resultCode)
    }

    /** Shows the conversation list in its container, in place of a message list or search results. */
    fun displayConversations() {
        supportFragmentManager.beginTransaction()
                .replace(R.id.conversation_list_container, ConversationListFragment()).commit()
        binding.conversationListContainer.visibility = View.VISIBLE
        binding.messageListContainer.visibility = View.GONE
        binding.conversationSearchList.visibility = View.GONE
    }

    /** Tells the user that a sync with the account has started. */
    fun showSyncUI() {
        Toast.makeText(this, R.string.sync_started, Toast.LENGTH_SHORT).show()
    }
}
