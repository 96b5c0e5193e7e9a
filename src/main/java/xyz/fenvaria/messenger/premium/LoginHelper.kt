/*
 * Acts on results from the login and purchase flows for a FragmentActivity. Depending on the
 * result, it hides the drawer's upgrade header, reopens LoginActivity, resets premium-expiry
 * tracking, uploads or restores account data, or opens the purchase screen. A restore shows a
 * blocking dialog, clears local tables on a background thread, then starts a download on the UI
 * thread. Most paths end in returnToConversations, which pushes a primary account's subscription
 * to the server and then refreshes, finishes or recreates the activity.
 */
package xyz.fenvaria.messenger.premium

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.android.material.navigation.NavigationView
import xyz.fenvaria.messenger.R
import xyz.fenvaria.messenger.activity.MessengerActivity
import xyz.fenvaria.messenger.activity.SettingsActivity
import xyz.fenvaria.messenger.api.implementation.Account
import xyz.fenvaria.messenger.api.implementation.ApiUtils
import xyz.fenvaria.messenger.api.implementation.LoginActivity
import xyz.fenvaria.messenger.premium.discount.DiscountActivity
import xyz.fenvaria.messenger.shared.data.DataSource
import xyz.fenvaria.messenger.shared.data.Settings
import xyz.fenvaria.messenger.shared.data.pojo.AppFont
import xyz.fenvaria.messenger.shared.service.ApiDownloadService
import xyz.fenvaria.messenger.shared.service.ApiUploadService
import xyz.fenvaria.messenger.shared.service.SimpleSubscriptionCheckService
import xyz.fenvaria.messenger.shared.service.jobs.PremiumExpirationCheckWork
import xyz.fenvaria.messenger.shared.util.AppExecutors
import xyz.fenvaria.messenger.shared.util.TimeUtils

object LoginHelper {

    private const val TAG = "LoginHelper"

    /**
     * Returns true only for request 55000. Request 55555 is acted on but still returns false, and
     * unknown result codes within either request do nothing.
     */
    fun onLoginResult(activity: FragmentActivity, requestCode: Int, resultCode: Int): Boolean {
        if (requestCode == 55555) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val navigationView = activity.findViewById<View>(R.id.navigation_view) as? NavigationView
                    Log.d(TAG, "premiumPurchased: hide drawer_header_upgrade")
                    navigationView?.findViewById<View>(R.id.drawer_header_upgrade)?.visibility = View.GONE
                    returnToConversations(activity)
                }
                // 55321 hides the upgrade header like RESULT_OK, but it opens LoginActivity
                // instead of going back to the conversation list.
                55321 -> {
                    val navigationView = activity.findViewById<View>(R.id.navigation_view) as? NavigationView
                    Log.d(TAG, "premiumPurchased: hide drawer_header_upgrade")
                    navigationView?.findViewById<View>(R.id.drawer_header_upgrade)?.visibility = View.GONE
                    startLoginActivity(activity)
                }
                55323 -> {
                    startLoginActivity(activity)
                }
                55324 -> {
                    startLoginActivity(activity)
                }
            }
        } else if (requestCode == 55000 && resultCode != Activity.RESULT_CANCELED) {
            Log.d(TAG, "onActivityResult: SETUP_REQUEST")
            when (resultCode) {
                32 -> {
                    Log.d(TAG, "onActivityResult: SETUP_REQUEST: RESULT_START_NETWORK_SYNC > restoreAccount")
                    // Clearing the expired flag and the last check time, then scheduling a check
                    // TimeUtils.MINUTE * 5 ahead, makes the expiry check run again for the newly
                    // set-up account.
                    Settings.resetPremiumExpiredStatus(activity)
                    PremiumExpirationCheckWork.resetLastCheckTimestamp(activity)
                    PremiumExpirationCheckWork.forceScheduleWithDelay(activity, TimeUtils.MINUTE * 5)
                    restoreAccount(activity)
                }
                33 -> {
                    Log.d(TAG, "onActivityResult: SETUP_REQUEST: RESULT_START_DEVICE_SYNC")
                    Settings.resetPremiumExpiredStatus(activity)
                    PremiumExpirationCheckWork.resetLastCheckTimestamp(activity)
                    PremiumExpirationCheckWork.forceScheduleWithDelay(activity, TimeUtils.MINUTE * 5)
                    // Unlike result 32, local data is kept and uploaded rather than cleared and
                    // downloaded again.
                    ApiUploadService.start(activity)
                    val navigationView = activity.findViewById<View>(R.id.navigation_view) as? NavigationView
                    navigationView?.menu?.findItem(R.id.drawer_account)?.setTitle(R.string.menu_account)
                    SimpleSubscriptionCheckService.runNow(activity.applicationContext, "LoginHelper: onActivityResult: RESULT_START_DEVICE_SYNC")
                    returnToConversations(activity)
                }
                35 -> {
                    Log.d(TAG, "onActivityResult: SETUP_REQUEST: RESULT_SIGN_UP > startInitialPurchase")
                    // The purchase screen always opens here. The canceled branch below opens it
                    // only when the same PaywallHelper check is true.
                    PremiumHelper.openPurchaseScreen(activity, PaywallHelper.shouldDisplayPaywallAfterOnboarding(activity))
                }
            }
            return true
        } else if (requestCode == 55000) {
            if (PaywallHelper.shouldDisplayPaywallAfterOnboarding(activity)) {
                PremiumHelper.openPurchaseScreen(activity, true)
            }
            return true
        }
        return false
    }

    /**
     * requestDeviceSync is true only on the restore path. There, a Purchase, Discount or Settings
     * host is replaced by a fresh MessengerActivity in a new task instead of just finishing.
     */
    private fun returnToConversations(activity: FragmentActivity, requestDeviceSync: Boolean = false) {
        val navigationView = activity.findViewById<View>(R.id.navigation_view) as? NavigationView
        navigationView?.setCheckedItem(R.id.drawer_conversation)
        // Only a primary account with a positive expiration sends its subscription;
        // subscriptionType must be non-null here, or !! throws.
        if (Account.exists() && Account.primary && Account.subscriptionExpiration > 0) {
            ApiUtils.updateSubscription(
                    Account.accountId,
                    Account.subscriptionType!!.typeCode,
                    Account.subscriptionExpiration)
        }
        if (Account.isPremium && Settings.premiumIsNotExpired() && navigationView != null) {
            val upgradeBtn = navigationView.findViewById<View>(R.id.drawer_header_upgrade)
            if (upgradeBtn != null) {
                upgradeBtn.visibility = View.GONE
            }
        }
        // The UI work is posted to the main-thread executor. If AppExecutors.INSTANCE or its
        // mainThread is null, the block never runs.
        AppExecutors.INSTANCE?.mainThread?.execute {
            val activity1 = activity as? MessengerActivity
            if (activity1 != null) {
                activity1.displayConversations()
                activity1.setTitle(PremiumHelper.getAppTitleRes())
                activity1.navController.initDrawer()
            } else if (activity is PurchaseActivity || activity is DiscountActivity || activity is SettingsActivity) {
                activity.finish()
                if (requestDeviceSync) {
                    activity.startActivity(Intent(activity, MessengerActivity::class.java)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            } else {
                activity.recreate()
            }
        }
    }

    private fun restoreAccount(context: FragmentActivity) {
        val progressDialog = ProgressDialog(context)
        progressDialog.setCancelable(false)
        progressDialog.isIndeterminate = true
        progressDialog.setMessage(context.getString(R.string.preparing_new_account))
        progressDialog.show()
        // Table clearing runs on a plain background thread. The subscription check starts at once,
        // without waiting for the clearing to finish.
        Thread { clearDataAndNotify(progressDialog, context) }.start()
        SimpleSubscriptionCheckService.runNow(context.applicationContext, "LoginHelper: restoreAccount")
    }

    private fun clearDataAndNotify(progressDialog: ProgressDialog, context: FragmentActivity) {
        DataSource.clearTables(context, "LoginHelper.restoreAccount")
        // Views may only be touched on the UI thread, so the dialog and drawer updates are posted
        // back through runOnUiThread after clearing ends.
        context.runOnUiThread { dismissDialogAndUpdateDrawer(progressDialog, context) }
    }

    private fun dismissDialogAndUpdateDrawer(progressDialog: ProgressDialog, context: FragmentActivity) {
        // dismiss can throw if the activity's window is gone by the time clearing ends; the
        // exception is printed and the flow continues.
        try {
            progressDialog.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val navigationView = context.findViewById<View>(R.id.navigation_view) as? NavigationView
        navigationView?.menu?.findItem(R.id.drawer_account)?.setTitle(R.string.menu_account)

        ApiDownloadService.start(context)
        returnToConversations(context, true)
        // The sync UI appears one second after returning to conversations, and only when the host
        // is a MessengerActivity.
        Handler(Looper.getMainLooper()).postDelayed({
            val activity = context as? MessengerActivity
            activity?.showSyncUI()
        }, 1000)
    }

    /**
     * The login screen is themed from current settings: colors always, and a font name only for
     * Montserrat or Ubuntu. Its result comes back under request 55000, which onLoginResult
     * handles.
     */
    fun startLoginActivity(context: FragmentActivity, startFromSignup: Boolean = false, startFromLogin: Boolean = false) {
        val intent = Intent(context, LoginActivity::class.java)
        intent.putExtra("arg_background_color", Settings.mainColorSet.color)
        intent.putExtra("arg_accent_color", Settings.mainColorSet.colorAccent)
        if (Settings.appFont == AppFont.MONTSERRAT) {
            intent.putExtra("arg_font", "montserrat")
        } else if (Settings.appFont == AppFont.UBUNTU) {
            intent.putExtra("arg_font", "ubuntu")
        }
        intent.putExtra("arg_start_from_signup", startFromSignup)
        intent.putExtra("arg_start_from_login", startFromLogin)
        context.startActivityForResult(intent, 55000)
    }

}
