/*
 * Checks whether the package manager reports the telephony hardware feature.
 */
package xyz.fenvaria.messenger.shared.util

import android.content.Context
import android.content.pm.PackageManager

object DeviceUtils {

    /** True on a device that can send SMS. */
    @JvmStatic
    fun hasTelephony(context: Context): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
}
