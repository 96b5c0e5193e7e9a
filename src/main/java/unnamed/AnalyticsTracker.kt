package unnamed

import android.os.Bundle

/**
 * Receives the review library's analytics events; the app hands one in at start.
 */
interface AnalyticsTracker {
    fun trackEvent(event: String, params: Bundle?)
}
