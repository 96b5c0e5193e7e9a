/*
 * Connects the marketing promo SDK to Ivory_Java's in-app message flow. initialize sends the SDK's
 * analytics to AnalyticsHelper, listens for custom-message system events, and starts the in-app
 * message module with the user's subscription status. Both the event path and the module path pick
 * a placement's content the same way: a promo comes first, then a modal, and either is shown only
 * when the current activity is a FragmentActivity. When the module's queue completes, the
 * completion is passed on the main thread to callbacks held in a shared list, which the register
 * and unregister methods edit.
 */
package xyz.fenvaria.messenger.shared.marketingpromo

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.torverel.ivorysdk.core.Ivory_Java
import com.torverel.ivorysdk.core.PlatformHelper
import io.torverel.marketing.promo.MM_MarketingPromo
import io.torverel.marketing.promo.analytics.AnalyticsProvider
import xyz.fenvaria.messenger.api.implementation.firebase.AnalyticsHelper
import xyz.fenvaria.messenger.logger.Alog

object MarketingPromoHelper {

    /**
     * Tag used for every Alog entry written by this helper.
     */
    private const val TAG = "MarketingPromo"

    /**
     * Read when the module's queue completes and edited by the register and unregister methods. A
     * listener registered twice sits in the list twice and is called twice, and each remove drops
     * only one of those entries.
     */
    private var onMarketingPromoQueueCompletedCallbacks = mutableListOf<MarketingPromoQueueCompletedCallback>()

    interface MarketingPromoQueueCompletedCallback {
        fun onCompleted()
    }

    /**
     * Both module callbacks post through this handler, so listener calls and promo display run on
     * the main looper.
     */
    private val mainThread: Handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Turns the flag into Ivory's enum: true gives Subscriber and false gives NonSubscriber.
     */
    private fun getIvorySubscriptionStatus(isSubscriber: Boolean) = if (isSubscriber) {
        Ivory_Java.SubscriptionStatus.Subscriber
    } else {
        Ivory_Java.SubscriptionStatus.NonSubscriber
    }

    /**
     * Initialize Marketing Promo SDK
     */
    fun initialize(isSubscriber: Boolean) {
        Alog.addLogMessage(TAG, "initialize: ivory status ${getIvorySubscriptionStatus(isSubscriber)}")
        // Every event from the promo SDK is passed unchanged, bundle included, to
        // AnalyticsHelper.logEvent.
        MM_MarketingPromo.initialize(object : AnalyticsProvider {
            override fun trackEvent(event: String, params: Bundle?) {
                AnalyticsHelper.logEvent(event, params)
            }
        })

        // SYSTEM EVENTS
        Ivory_Java.Instance.Events.AddSystemEventListener(Ivory_Java.SystemEvents.IN_APP_MESSAGES_ShowCustomMessage) { _, placementId ->
            if (MM_MarketingPromo.shouldShowMarketingPromo(placementId)) {
                (PlatformHelper.Instance.GetActivity() as? FragmentActivity?)?.run {
                    // Runs only when a promo is due and the current activity is a
                    // FragmentActivity. If a promo is due but the cast fails, nothing is shown,
                    // because the modal branch is skipped once the promo check has passed.
                    Alog.addLogMessage(TAG, "showing marketing promo")
                    MM_MarketingPromo.showMarketingPromo(this, placementId)
                }
            } else if (MM_MarketingPromo.shouldShowMarketingModal(placementId)) {
                (PlatformHelper.Instance.GetActivity() as? FragmentActivity?)?.run {
                    // A modal is tried only when no promo is due for the placement. This path
                    // never falls back to emitting an event.
                    Alog.addLogMessage(TAG, "showing marketing modal")
                    MM_MarketingPromo.showMarketingModal(this, placementId)
                }
            }
        }

        // The first lambda handles queue completion. The second receives a placement id and an
        // event name, which it emits when nothing is shown.
        Ivory_Java.Instance.InAppMessages.StartModuleProcess(getIvorySubscriptionStatus(isSubscriber),
            null,
            { _ ->
                // Notify any listeners that the queue is completed
                mainThread.post {
                    if (onMarketingPromoQueueCompletedCallbacks.isNotEmpty()) {
                        // Iterating over a copy means a callback can unregister itself, or
                        // register another, while the list is being walked.
                        onMarketingPromoQueueCompletedCallbacks.toList().forEach {
                            it.onCompleted()
                        }
                    }
                }
            },
            { placementId, eventName ->
                // Show a promo if one exists, otherwise emit the provided event
                mainThread.post {
                    // Same promo-then-modal order as the system event listener, plus a fallback.
                    // For example, a placement with no promo and no modal emits eventName. A due
                    // promo with no FragmentActivity shows nothing and emits nothing.
                    if (MM_MarketingPromo.shouldShowMarketingPromo(placementId)) {
                        (PlatformHelper.Instance.GetActivity() as? FragmentActivity?)?.run {
                            Alog.addLogMessage(TAG, "showing marketing promo")
                            MM_MarketingPromo.showMarketingPromo(this, placementId)
                        }
                    } else if (MM_MarketingPromo.shouldShowMarketingModal(placementId)) {
                        (PlatformHelper.Instance.GetActivity() as? FragmentActivity?)?.run {
                            Alog.addLogMessage(TAG, "showing marketing modal")
                            MM_MarketingPromo.showMarketingModal(this, placementId)
                        }
                    } else {
                        Ivory_Java.Instance.Events.Emit(eventName)
                    }
                }
            },
            "")
    }


    fun premiumStatusChanged(isSubscriber: Boolean) {
        Alog.addLogMessage(TAG, "premiumStatusChanged: ivory status ${getIvorySubscriptionStatus(isSubscriber)}")
        // Only updates the Ivory user profile. The module started in initialize keeps the status
        // it was started with.
        Ivory_Java.Instance.UserProfile.SetAppSubscriptionStatus(getIvorySubscriptionStatus(isSubscriber))
    }

    fun productPurchased(productId: String?) {
        // Passed straight through, null included.
        MM_MarketingPromo.productPurchased(productId)
    }

    /**
     * Register a callback to listen for events from marketing promo
     */
    fun registerListener(listener: MM_MarketingPromo.EventsListener) {
        MM_MarketingPromo.registerEventsListener(listener)
    }

    /**
     * Register a callback to listen for when the promo queue processing completes
     */
    fun registerPromoQueueCompletedListener(listener: MarketingPromoQueueCompletedCallback?) {
        // A null listener is ignored, so registering or unregistering null has no effect.
        listener ?: return

        onMarketingPromoQueueCompletedCallbacks.add(listener)
    }

    /**
     * Unregister a previously registered events listener
     */
    fun unregisterListener(listener: MM_MarketingPromo.EventsListener) {
        MM_MarketingPromo.unregisterEventsListener(listener)
    }

    /**
     * Unregister a previously registered promo queue completed listener
     */
    fun unregisterPromoQueueCompletedListener(listener: MarketingPromoQueueCompletedCallback?) {
        listener ?: return

        onMarketingPromoQueueCompletedCallbacks.remove(listener)
    }
}
