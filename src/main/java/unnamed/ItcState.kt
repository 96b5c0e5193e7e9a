/*
 * Models the ITC discount offer and holds its runtime state. ItcConfigParser turns the remote
 * config JSON into an ItcDiscountOffer. The ItcState singleton keeps the group, product, callbacks
 * and links that DiscountOfferScreen reads, and AnalyticsWrapper forwards events to the host's
 * tracker.
 */
package unnamed

import org.json.JSONObject

/** One product that the discount offer sells in place of a cancelled one. */
data class ItcProduct(val productId: String)

/** The cancelled products of one plan and the discounted products offered for them. */
data class ItcDiscountGroup(
    val name: String,
    val productIds: List<String>,
    val discountProducts: List<ItcProduct>,
)

/** The ITC discount offer: its groups, and how many days must pass between two offers. */
data class ItcDiscountOffer(
    val enabled: Boolean,
    val frequencyDays: Int,
    val groups: List<ItcDiscountGroup>?,
)

/** Reads the ITC remote config; null when the offer is turned off. */
object ItcConfigParser {
    @JvmStatic
    fun parse(json: String): ItcDiscountOffer? {
        val root = JSONObject(json)
        // A missing or false enabled flag yields null, so every non-null result is an enabled
        // offer.
        if (!root.optBoolean("enabled", false)) {
            return null
        }
        // Without subscription_groups, groups stays null rather than empty. A group {name g,
        // canceled_products_ids [a], itc_products [{product_id b}]} becomes ItcDiscountGroup(g,
        // [a], [ItcProduct(b)]).
        val groupsJson = root.optJSONArray("subscription_groups")
        val groups = groupsJson?.let { array ->
            (0 until array.length()).map { index ->
                val group = array.getJSONObject(index)
                // Both arrays are required. A group lacking either, or an offered entry lacking
                // product_id, makes the parse throw JSONException. A missing name becomes empty.
                val canceled = group.getJSONArray("canceled_products_ids")
                val offered = group.getJSONArray("itc_products")
                ItcDiscountGroup(
                    name = group.optString("name"),
                    productIds = (0 until canceled.length()).map { canceled.getString(it) },
                    discountProducts = (0 until offered.length()).map {
                        ItcProduct(offered.getJSONObject(it).getString("product_id"))
                    },
                )
            }
        }
        // A missing discount_cadence_days reads as 0.
        return ItcDiscountOffer(true, root.optInt("discount_cadence_days", 0), groups)
    }
}

/** Sends a library's analytics events (the offer's, the review prompt's) through the host app's tracker. */
class AnalyticsWrapper(val tracker: Any, val source: Int) {
    /**
     * trackEvent casts the tracker to EventTracker, so any other tracker makes it throw
     * ClassCastException.
     */
    constructor(tracker: EventTracker) : this(tracker, 0)

    fun trackEvent(event: String, params: android.os.Bundle?) {
        (tracker as EventTracker).trackEvent(event, params)
    }
}

/** What the ITC discount offer knows while the app runs. */
object ItcState {
    var discountOffer: ItcDiscountOffer? = null
    var discountGroup: ItcDiscountGroup? = null
    var discountProductId: String? = null
    /**
     * Reading this before the host assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var analyticsWrapper: AnalyticsWrapper
    var offerCallbacks: PurchaseClickListener? = null
    var discountOfferScreen: DiscountOfferScreen? = null
    var termsOfServiceUrl: String = ""
    var privacyPolicyUrl: String = ""
    var explanationLayoutRes: Int = 0
}
