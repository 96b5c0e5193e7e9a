/*
 * Reports whether mobile data looks enabled, and returns null when the context is null or the
 * telephony lookup throws.
 */
package xyz.fenvaria.messenger.shared.util

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager

object NetworkUtils {
    fun isMobileDataEnabled(context: Context?): Boolean? {
        var mobileDataEnabled: Boolean? = null

        context?.let {
            try {
                val cm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // Android O and later ask the telephony manager directly; older releases count a
                // ready SIM with any data state other than disconnected as enabled.
                mobileDataEnabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    cm.isDataEnabled
                } else {
                    cm.simState == TelephonyManager.SIM_STATE_READY && cm.dataState != TelephonyManager.DATA_DISCONNECTED
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mobileDataEnabled = null
            }
        }

        return mobileDataEnabled
    }
}
