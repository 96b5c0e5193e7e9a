/*
 * Holds formatted prices for each plan length, each defaulting to empty, together with the billing
 * period and the Play Billing product they describe.
 */
package xyz.fenvaria.messenger.premium

import com.android.billingclient.api.ProductDetails

import xyz.fenvaria.messenger.shared.util.billing.Period

data class PlanDetails(
    val weeklyPrice: String = "",
    val monthlyPrice: String = "",
    val threeMonthPrice: String = "",
    val annualPrice: String = "",
    val oneTimePrice: String = "",
    val period: Period,
    val details: ProductDetails
)
