/*
 * Contract for sending a named event with optional Bundle parameters.
 */
package io.torverel.marketing.promo.analytics

import android.os.Bundle

interface AnalyticsProvider {
    fun trackEvent(event: String, params: Bundle? = null)
}
