/*
 * Works out the whole-number percentage an introductory price saves against the base price. It
 * reads Play Billing prices in micros, from either ProductDetails or the older SkuDetails.
 */
package xyz.fenvaria.messenger.premium.discount

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.SkuDetails

import kotlin.math.roundToInt

import xyz.fenvaria.messenger.premium.PremiumHelper

object MoneyUtils {
    private fun calculatePercentage(
        originalPrice: Float,
        discountPrice: Float
    ): Int {
        val ratio = discountPrice / originalPrice
        // For example, 59.99 and 29.99 give a ratio of 0.4999, and 100 - 49.99 = 50.01, which
        // rounds to 50.
        return (100 - ratio * 100).roundToInt()
    }

    /**
     * Micros are millionths of the currency unit, so 29_990_000 becomes 29.99.
     */
    private fun parsePrice(priceMicros: Long) = priceMicros.toFloat() / 1_000_000

    fun calculateIntroductoryPriceDiscount(
        details: ProductDetails
    ): Int {
        return calculatePercentage(
            parsePrice(with(PremiumHelper) { details.baseSubscriptionPriceMicros }),
            parsePrice(with(PremiumHelper) { details.discountSubscriptionPriceMicros })
        )
    }

    fun calculateIntroductoryPriceDiscount(
        details: SkuDetails
    ): Int {
        return calculatePercentage(
            parsePrice(details.originalPriceAmountMicros),
            parsePrice(details.introductoryPriceAmountMicros)
        )
    }
}
