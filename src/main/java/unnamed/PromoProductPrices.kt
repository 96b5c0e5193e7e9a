/*
 * Kotlin extension forms of ProductPrices' static helpers. Each one delegates directly, so the
 * price and period rules live in ProductPrices.
 */
package unnamed

import com.android.billingclient.api.ProductDetails

// ProductPrices' helpers as Kotlin extensions, the names the promo dialog reads prices by.

val ProductDetails.isYearly: Boolean get() = ProductPrices.isYearly(this)
/**
 * A getter with no backing field: each read calls ProductPrices again.
 */
val ProductDetails.isMonthly: Boolean get() = ProductPrices.isMonthly(this)
/**
 * Same delegation, to isWeekly, recomputed on every read.
 */
val ProductDetails.isWeekly: Boolean get() = ProductPrices.isWeekly(this)

/** The regular price: the one-time price, or a subscription's highest paid phase; "" if none. */
fun ProductDetails.formatPrice(): String = ProductPrices.getFormattedPrice(this)

/** The price in micros that [formatPrice] shows. */
fun ProductDetails.priceMicros(): Long = ProductPrices.getPriceAmountMicros(this)

/** A subscription's highest paid pricing phase, or null. */
fun ProductDetails.pricingPhase(): ProductDetails.PricingPhase? = ProductPrices.getMaxPricingPhase(this)

/** The introductory price, a paid phase below the regular one; "" when there is none. */
fun ProductDetails.introPrice(): String = ProductPrices.getLowestPriceFormatted(this)
