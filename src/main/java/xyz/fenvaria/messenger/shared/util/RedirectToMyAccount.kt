/*
 * A trampoline activity with no UI of its own: it starts the messenger activity with one of two
 * boolean extras and then finishes at once, with transitions suppressed both before and after the
 * launch.
 */
package xyz.fenvaria.messenger.shared.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import xyz.fenvaria.messenger.shared.data.Settings

/**
 * Redirect to my account page
 */
class RedirectToMyAccount : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityUtils.setAppFont(this, Settings.appFont)
        super.onCreate(savedInstanceState)

        overridePendingTransition(0, 0)

        val intent = ActivityUtils.buildForComponent(ActivityUtils.MESSENGER_ACTIVITY).apply {
            // The backup-upgrade flag picks the extra; without it, the messenger is told to open
            // the account page.
            if (getIntent().getBooleanExtra(ARG_START_MESSAGES_BACKUP_UPGRADE, false)) {
                putExtra("start_messages_backup_upgrade", true)
            } else {
                putExtra("start_my_account", true)
            }
        }

        startActivity(intent)
        overridePendingTransition(0, 0)

        finish()
    }

    companion object {

        const val ARG_START_MESSAGES_BACKUP_UPGRADE = "arg_start_messages_backup_upgrade"

        /**
         * Builds an intent for this activity with the backup-upgrade flag set, so the redirect
         * opens the upgrade flow instead of the account page.
         */
        fun newInstanceStartMessagesBackupUpgrade(activity: Activity): Intent {
            val intent = Intent(activity, RedirectToMyAccount::class.java)
            intent.putExtra(ARG_START_MESSAGES_BACKUP_UPGRADE, true)
            return intent
        }
    }
}
