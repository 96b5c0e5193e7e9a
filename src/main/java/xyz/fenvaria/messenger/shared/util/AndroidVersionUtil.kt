/*
 * Tells whether the device runs Android 10 (API 29) or later.
 */
package xyz.fenvaria.messenger.shared.util

import android.os.Build

object AndroidVersionUtil {
    val isAndroidQ: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
