/*
 * Gives the promos that the SDK last loaded, and fetches a single promo by id straight from the
 * server without changing that kept list.
 */
package unnamed

import com.torverel.trumpet.model.Promo

/** The promos that the Trumpet SDK loaded, and a promo that is not among them loaded by its id. */
object PromoStore {
    val promos: List<Promo>
        get() = TrumpetSdk.sdk.promos

    /** Asks the Trumpet server on the calling thread; null when it has no such promo or fails. */
    fun downloadPromo(id: String): Promo? {
        val sdk = TrumpetSdk.sdk
        val app = sdk.repository.app ?: return null
        return try {
            // The whole list is fetched and the first match wins.
            TrumpetApi(sdk.getEnvironment()).fetchPromos(app).firstOrNull { it.id == id }
        } catch (e: Exception) {
            null
        }
    }
}
