/*
 * Builds a mailto intent to support and starts it, optionally adding a device and premium summary
 * to the body.
 */
package xyz.fenvaria.messenger.shared.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import xyz.fenvaria.messenger.api.implementation.Account

/**
 * Writes to the app's support by email.
 */
object SupportHelper {
    private const val SUPPORT_EMAIL = "support@publisher.example"

    /**
     * Opens an email to support; [includeDeviceInfo] adds the device and app state to the body and
     * [aboutSubscription] marks the message as a subscription question.
     */
    @JvmStatic
    @JvmOverloads
    fun contactSupport(context: Context, includeDeviceInfo: Boolean, aboutSubscription: Boolean = false) {
        val subject = if (aboutSubscription) "Subscription help" else "Support"
        // Without device info the body is empty; with it, a missing subscription type is written
        // as "none".
        val body = if (includeDeviceInfo) {
            "\n\n---\nDevice: ${Build.MANUFACTURER} ${Build.MODEL}, Android ${Build.VERSION.RELEASE}\n" +
                "Premium: ${Account.subscriptionType?.name ?: "none"}\n"
        } else ""
        // ACTION_SENDTO with a mailto uri matches only email apps, and NEW_TASK lets a context
        // that is not an activity start it.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$SUPPORT_EMAIL"))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, body)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // When no email app exists, the failure is only printed and the user sees nothing.
            e.printStackTrace()
        }
    }
}
