/*
 * Derives a product's full price from its Play Billing details.
 */
package unnamed

import com.android.billingclient.api.ProductDetails

/**
 * The product's full price, as shown struck out beside a cheaper plan: the highest paid phase of
 * a subscription's first offer, or a one-time product's price; "" when it has neither.
 */
fun ProductDetails.getOriginalCopyOfPrice(): String {
    val phases = subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList
    if (phases != null) {
        // Free phases are dropped, so phases of 0, 2.99 and 9.99 give 9.99. If every phase is free
        // the result is an empty string, with no fallback to the one-time price.
        return phases.filter { it.priceAmountMicros != 0L }
            .maxByOrNull { it.priceAmountMicros }
            ?.formattedPrice ?: ""
    }
    return oneTimePurchaseOfferDetails?.formattedPrice ?: ""
}
