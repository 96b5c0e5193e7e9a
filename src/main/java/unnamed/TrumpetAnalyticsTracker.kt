/*
 * TrumpetManager forwards tracked events here and reports failed promo loads through
 * trackTrumpetApiError.
 */
package unnamed

import android.os.Bundle

/** Where the Trumpet SDK sends its analytics events and API errors; the app implements it. */
interface TrumpetAnalyticsTracker {
    fun trackTrumpetEvent(event: String, params: Bundle)

    fun trackTrumpetApiError(errorMessage: String)
}
