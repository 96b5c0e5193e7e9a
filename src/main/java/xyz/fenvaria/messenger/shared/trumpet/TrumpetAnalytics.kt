/*
 * Forwards Trumpet SDK events to the app's Firebase analytics helper. It also turns Trumpet API
 * errors into Crashlytics non-fatal exceptions, but only when the user has given performance
 * consent.
 */
package xyz.fenvaria.messenger.shared.trumpet

import android.os.Bundle

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.torverel.ivorysdk.core.Ivory_Java

import unnamed.TrumpetAnalyticsTracker

import xyz.fenvaria.messenger.api.implementation.firebase.AnalyticsHelper

object TrumpetAnalytics : TrumpetAnalyticsTracker {

    override fun trackTrumpetEvent(event: String, params: Bundle) {
        AnalyticsHelper.logEvent(event, params)
    }

    override fun trackTrumpetApiError(errorMessage: String) {
        // only report to Crashlytics when the user allowed performance tracking
        val consent = Ivory_Java.Instance.Consents.GetUserConsentStatus(Ivory_Java.ConsentCategory.Performance)
        if (consent == Ivory_Java.ConsentStatus.ConsentGiven) {
            // The message is wrapped in an Exception so Crashlytics can record it. The stack trace
            // points here, not at where the SDK failed.
            val exception = Exception(errorMessage)
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }
}
