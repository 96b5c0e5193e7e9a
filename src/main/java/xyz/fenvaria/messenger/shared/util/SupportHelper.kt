package xyz.fenvaria.messenger.shared.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import xyz.fenvaria.messenger.shared.R

/**
 * Opens an e-mail to the app's support in the user's mail app.
 */
object SupportHelper {

    private const val SUPPORT_EMAIL = "support@mail.example"

    /**
     * [includeDeviceInfo] adds the device and app version under the user's text;
     * [aboutSubscription] puts the premium subscription in the subject.
     */
    @JvmStatic
    @JvmOverloads
    fun contactSupport(context: Context, includeDeviceInfo: Boolean, aboutSubscription: Boolean = false) {
        val appName = context.getString(R.string.app_name)
        val subject = context.getString(
            if (aboutSubscription) R.string.support_subject_subscription else R.string.support_subject, appName)
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(SUPPORT_EMAIL))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
        if (includeDeviceInfo) {
            val version = try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
            } catch (e: Exception) {
                null
            }
            intent.putExtra(Intent.EXTRA_TEXT, "\n\n\n\nDevice: ${Build.MANUFACTURER} ${Build.MODEL}" +
                    "\nAndroid: ${Build.VERSION.RELEASE}\nApp version: $version")
        }
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No mail app: nothing to open.
        }
    }
}
