/*
 * Added without a view, this fragment owns a BillingProcessorHelper from onCreate to onDestroy. It
 * shows the expiration warning once per request in the activity's intent and buys products through
 * purchaseProduct. When billing reports a fresh purchase, the purchase is handed to PremiumHelper
 * and the fragment removes itself, sending the drawer back to conversations.
 */
package xyz.fenvaria.messenger.fragment.settings

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.ProductDetails
import xyz.fenvaria.messenger.activity.MessengerActivity
import xyz.fenvaria.messenger.premium.PremiumHelper
import xyz.fenvaria.messenger.premium.expiration.ExpirationWarningDialogFragment
import xyz.fenvaria.messenger.shared.R
import xyz.fenvaria.messenger.shared.util.billing.BillingProcessorHelper
import xyz.fenvaria.messenger.shared.util.billing.ProductPurchased

/**
 * The account's premium actions on the main screen: it shows the expiration warning that the
 * host activity's intent asks for, and buys the product that the warning renews.
 */
class MyAccountFragment : Fragment(), BillingProcessorHelper.IBillingProcessorHelperCallbacks {

    private var billingHelper: BillingProcessorHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        billingHelper = BillingProcessorHelper(requireActivity(), this)
    }

    override fun onStart() {
        super.onStart()
        val intent = activity?.intent ?: return
        if (intent.getBooleanExtra(EXTRA_SHOW_EXPIRATION_WARNING, false)) {
            // The extra is removed first so that a later onStart does not show the warning again.
            // A missing expired flag counts as expired.
            intent.removeExtra(EXTRA_SHOW_EXPIRATION_WARNING)
            val expired = intent.getBooleanExtra(EXTRA_EXPIRATION_WARNING_EXPIRED, true)
            ExpirationWarningDialogFragment.newInstance(expired)
                .show(childFragmentManager, EXPIRATION_WARNING_TAG)
        }
    }

    override fun onDestroy() {
        billingHelper?.onDestroy()
        // The helper is destroyed before super.onDestroy and then dropped, so purchaseProduct does
        // nothing afterwards.
        billingHelper = null
        super.onDestroy()
    }

    /** Leaves the account for the conversations. */
    fun navigateBack() {
        (activity as? MessengerActivity)?.navController?.setNavigationItemSelected(R.id.drawer_conversation)
        // commitAllowingStateLoss lets the removal go through even after the activity has saved
        // its state.
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    fun purchaseProduct(productId: String) {
        billingHelper?.purchase(productId)
    }

    override fun onOwnedPurchasesLoaded(purchased: List<ProductPurchased>, refresh: Boolean) {
        val activity = activity ?: return
        // Only a refresh, which is a purchase that has just completed, grants premium and leaves;
        // a plain load of owned purchases is ignored here.
        if (refresh) {
            PremiumHelper.onPremiumPurchased(activity, purchased)
            navigateBack()
        }
    }

    override fun onInAppPurchaseDetailLoaded(productDetails: ProductDetails) {}

    override fun onPurchaseCancelled() {}

    companion object {
        const val TAG = "MyAccountFragment"
        private const val EXPIRATION_WARNING_TAG = "expiration_warning"
        private const val EXTRA_SHOW_EXPIRATION_WARNING = "show_expiration_warning"
        private const val EXTRA_EXPIRATION_WARNING_EXPIRED = "is_expiration_warning_expired"

        /** True when the host's intent asks the account to show the expiration warning. */
        fun isExpirationWarningRequested(activity: FragmentActivity): Boolean =
            activity.intent?.getBooleanExtra(EXTRA_SHOW_EXPIRATION_WARNING, false) == true

        fun show(activity: FragmentActivity) {
            val manager = activity.supportFragmentManager
            val existing = manager.findFragmentByTag(TAG)
            // Any earlier instance is removed first, so at most one is attached. commitNow applies
            // both transactions before show returns, so a second call finds the instance just
            // added.
            if (existing != null) {
                manager.beginTransaction().remove(existing).commitNow()
            }
            manager.beginTransaction().add(MyAccountFragment(), TAG).commitNow()
        }
    }
}
