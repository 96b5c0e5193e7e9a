/*
 * Supplies the promotion plan and keeps a process-wide, in-memory list of analytics events. One
 * engine per process is created lazily and shared, and the log is lost when the process ends.
 */
package unnamed

import android.content.Context
import com.torverel.subscriptionsengine.SubscriptionEngineConfiguration
import xyz.fenvaria.messenger.shared.util.billing.ProductAvailable

/** A plan that the subscriptions engine offers: one store product. */
data class PlanDefinition(val productId: String, val discounted: Boolean)

enum class EventCategory { USER_ACTION, SYSTEM }

/** One event for the engine's history. */
open class AnalyticsEvent(val name: String, val category: EventCategory)

/** The paywall events of one plan. */
class PaywallEventState private constructor(name: String, val plan: PlanDefinition) :
    AnalyticsEvent(name, EventCategory.USER_ACTION) {

    /**
     * The constructor is private, so a view_paywall event for a plan is the only kind made here.
     */
    companion object {
        @JvmStatic
        fun viewPaywall(plan: PlanDefinition) = PaywallEventState("view_paywall", plan)
    }
}

/**
 * The subscriptions engine: picks the plan that the discount screen offers and keeps the history
 * of events it decides on.
 */
class SubscriptionEngine private constructor(val configuration: SubscriptionEngineConfiguration) {

    /**
     * log guards this list with its own lock, and loggedEvents hands out a copy, so callers never
     * hold the live list.
     */
    private val events = mutableListOf<AnalyticsEvent>()

    val loggedEvents: List<AnalyticsEvent>
        get() = events.toList()

    /** The discounted annual plan offered to a user who claimed the promotion. */
    fun getPromoPlan(): PlanDefinition = PlanDefinition(ProductAvailable.PRODUCT_ID_DISCOUNT_1, true)

    fun log(event: AnalyticsEvent) {
        synchronized(events) { events.add(event) }
    }

    companion object {
        @Volatile
        private var instance: SubscriptionEngine? = null

        @JvmStatic
        fun getInstance(context: Context): SubscriptionEngine =
            instance ?: synchronized(this) {
                // The second check inside the lock stops two threads that both saw null from
                // building two engines.
                instance ?: SubscriptionEngine(SubscriptionEngineConfiguration()).also { instance = it }
            }
    }
}
