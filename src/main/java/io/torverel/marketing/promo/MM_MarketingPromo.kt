/*
 * A process-wide singleton: initialize sets the analytics wrapper, and listeners register for
 * purchase and event callbacks. Each check or show call fetches the placement from PromoServer
 * anew and extracts the "promo" or "modal" object as JSON. The should-show checks also require
 * Promo or Modal parsing to succeed. Pending promo purchases wait in a shared list until
 * productPurchased confirms them. Both lists are CopyOnWriteArrayLists, so they can be read while
 * other threads change them.
 */
package io.torverel.marketing.promo

import android.util.Log
import androidx.fragment.app.FragmentActivity

import com.google.gson.JsonObject
import com.google.gson.JsonParser

import io.torverel.marketing.promo.analytics.AnalyticsProvider
import io.torverel.marketing.promo.analytics.AnalyticsWrapper
import io.torverel.marketing.promo.model.Modal
import io.torverel.marketing.promo.model.Promo
import io.torverel.marketing.promo.server.PromoServer
import io.torverel.marketing.promo.ui.MarketingModalDialogFragment
import io.torverel.marketing.promo.ui.MarketingPromoDialogFragment

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The marketing promo SDK: looks up the campaign that the promo server holds for a placement and
 * shows it as a full-screen promo or as a modal, reports what the user does through the
 * analytics provider, and hands purchases, restores and Ivory events to the app's listeners.
 */
object MM_MarketingPromo {

    private const val TAG = "MM_MarketingPromo"

    /** What the dialogs ask of the app; every callback runs on the thread of the click. */
    interface EventsListener {
        /** The user asked to buy [productId]. */
        fun onPurchase(productId: String)

        /** A promo for [productId] was shown; the app may prepare its purchase. */
        fun onPreparePurchase(productId: String)

        /** The user asked to restore earlier purchases. */
        fun onRestorePurchase()

        /** A campaign names an Ivory event to emit, e.g. when it closes. */
        fun emitIvoryEvent(event: String)
    }

    /** A purchase started from a promo, reported as purchased once the app confirms it. */
    data class PendingConfirmationPromoPurchase(
        val productId: String,
        val promoId: String?,
        val campaignName: String?
    )

    /** Null until [initialize]; the dialogs then track nothing. */
    var analyticsWrapper: AnalyticsWrapper? = null
        /**
         * Only initialize assigns it; calling initialize again replaces the wrapper.
         */
        private set

    /**
     * Entries stay until productPurchased confirms their product.
     */
    val analyticsPendingConfirmationPromoPurchase: MutableList<PendingConfirmationPromoPurchase> =
        CopyOnWriteArrayList()

    private val listeners = CopyOnWriteArrayList<EventsListener>()

    fun initialize(analyticsProvider: AnalyticsProvider) {
        analyticsWrapper = AnalyticsWrapper(analyticsProvider)
    }

    fun registerEventsListener(listener: EventsListener) {
        // Registering the same listener twice keeps a single entry, so it is called once per
        // event.
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun unregisterEventsListener(listener: EventsListener) {
        listeners.remove(listener)
    }

    /** Runs [event] for every registered listener, in registration order. */
    fun emitEvent(event: (EventsListener) -> Unit) {
        // Iterates a snapshot of the list, so listeners added or removed during an emit take
        // effect only on the next one.
        listeners.forEach(event)
    }

    /**
     * The app confirmed the purchase of [productId]: every promo purchase pending for it is
     * tracked as purchased and no longer pending. A purchase not started from a promo tracks
     * nothing.
     */
    fun productPurchased(productId: String?) {
        // Null, empty or whitespace-only IDs are ignored.
        if (productId.isNullOrBlank()) return
        // Filtering first gives a fixed copy, e.g. two pending "gold" purchases are both tracked,
        // then both removed.
        val confirmed = analyticsPendingConfirmationPromoPurchase.filter { it.productId == productId }
        confirmed.forEach { purchase ->
            analyticsWrapper?.trackPromoPurchased(purchase.promoId, purchase.campaignName, purchase.productId)
        }
        // Removal uses data-class equality, so it removes exactly the confirmed entries and any
        // identical ones.
        analyticsPendingConfirmationPromoPurchase.removeAll(confirmed)
    }

    /**
     * False when the fetch, extraction or Promo.fromJson yields null; the show call later fetches
     * again.
     */
    fun shouldShowMarketingPromo(placementId: String?): Boolean =
        promoJson(placementId)?.let { Promo.fromJson(it) } != null

    fun shouldShowMarketingModal(placementId: String?): Boolean =
        modalJson(placementId)?.let { Modal.fromJson(it) } != null

    fun showMarketingPromo(activity: FragmentActivity, placementId: String?) {
        // With nothing to show, no dialog is opened and the call returns quietly.
        val json = promoJson(placementId) ?: return
        MarketingPromoDialogFragment.show(activity, json)
    }

    fun showMarketingModal(activity: FragmentActivity, placementId: String?) {
        val json = modalJson(placementId) ?: return
        MarketingModalDialogFragment.show(activity, json)
    }

    private fun promoJson(placementId: String?): String? = campaign(placementId, "promo")

    private fun modalJson(placementId: String?): String? = campaign(placementId, "modal")

    /**
     * The campaign of [kind] ("promo" or "modal") that the server holds for the placement, as
     * JSON; null when the placement has none or the server's answer is unreadable.
     */
    private fun campaign(placementId: String?, kind: String): String? {
        // Blank placement IDs never reach the server.
        if (placementId.isNullOrBlank()) return null
        val response = PromoServer.fetchPlacement(placementId) ?: return null
        return try {
            val campaign: JsonObject = JsonParser.parseString(response).asJsonObject
            // The kind must be a JSON object, e.g. {"modal":{...}} gives that object's text, while
            // a string or a missing key gives null.
            campaign.get(kind)?.takeIf { it.isJsonObject }?.toString()
        } catch (e: Exception) {
            Log.w(TAG, "unreadable campaign for placement $placementId", e)
            null
        }
    }
}
