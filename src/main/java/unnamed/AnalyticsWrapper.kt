package unnamed

import android.os.Bundle

/**
 * The review library's way to its analytics: every event goes to the app's tracker.
 */
class AnalyticsWrapper(val delegate: AnalyticsTracker) {

    fun trackEvent(event: String, params: Bundle?) {
        delegate.trackEvent(event, params)
    }
}
