/*
 * Lists the store ids that belong to each billing product type, and gives each type a string
 * identifier. getAvailableProductIds builds its list from literal ids and from the constants of
 * ProductAvailable's companion. SINGLE_PURCHASE gets seven one-time ids and SUBSCRIPTION gets
 * fifty-one. Each listed id has a branch in ProductAvailable.getProductAvailableById that resolves
 * it to the same type, so any returned id can be fed back into that lookup, but this holds only
 * while both places are edited together. The list is rebuilt on every call, and nothing is shared
 * between calls.
 */
package xyz.fenvaria.messenger.shared.util.billing

import xyz.fenvaria.messenger.shared.util.billing.ProductAvailable.Companion.ANNUAL_PLUS_NO_TRIAL_02
import xyz.fenvaria.messenger.shared.util.billing.ProductAvailable.Companion.ANNUAL_PLUS_NO_TRIAL_03
import xyz.fenvaria.messenger.shared.util.billing.ProductAvailable.Companion.FIRST_TIME_ANNUAL_PLUS_FREE_TRIAL_02
import xyz.fenvaria.messenger.shared.util.billing.ProductAvailable.Companion.FIRST_TIME_ANNUAL_PLUS_FREE_TRIAL_03
import xyz.fenvaria.messenger.shared.util.billing.ProductAvailable.Companion.FIRST_TIME_MONTHLY_PLUS_NO_TRIAL_02
import xyz.fenvaria.messenger.shared.util.billing.ProductAvailable.Companion.FIRST_TIME_MONTHLY_PLUS_NO_TRIAL_03
import xyz.fenvaria.messenger.shared.util.billing.ProductAvailable.Companion.FIRST_TIME_ONE_TIME_02
import xyz.fenvaria.messenger.shared.util.billing.ProductAvailable.Companion.FTU_ANNUAL_NO_TRIAL
import xyz.fenvaria.messenger.shared.util.billing.ProductAvailable.Companion.FTU_ANNUAL_PLUS
import xyz.fenvaria.messenger.shared.util.billing.ProductAvailable.Companion.FTU_ANNUAL_TRIAL
import xyz.fenvaria.messenger.shared.util.billing.ProductAvailable.Companion.FTU_LIFETIME
import xyz.fenvaria.messenger.shared.util.billing.ProductAvailable.Companion.FTU_MONTHLY_NO_TRIAL
import xyz.fenvaria.messenger.shared.util.billing.ProductAvailable.Companion.FTU_MONTHLY_PLUS
import xyz.fenvaria.messenger.shared.util.billing.ProductAvailable.Companion.FTU_MONTHLY_TRIAL
import xyz.fenvaria.messenger.shared.util.billing.ProductAvailable.Companion.FTU_WEEKLY_NO_TRIAL
import xyz.fenvaria.messenger.shared.util.billing.ProductAvailable.Companion.FTU_WEEKLY_PLUS
import xyz.fenvaria.messenger.shared.util.billing.ProductAvailable.Companion.FTU_WEEKLY_TRIAL
import xyz.fenvaria.messenger.shared.util.billing.ProductAvailable.Companion.ITC_PULSE_ANNUAL
import xyz.fenvaria.messenger.shared.util.billing.ProductAvailable.Companion.ITC_PULSE_ANNUAL_02
import xyz.fenvaria.messenger.shared.util.billing.ProductAvailable.Companion.ITC_PULSE_ANNUAL_TRIAL_FTU
import xyz.fenvaria.messenger.shared.util.billing.ProductAvailable.Companion.ITC_PULSE_MONTHLY_02
import xyz.fenvaria.messenger.shared.util.billing.ProductAvailable.Companion.ITC_PULSE_ONEYEAR
import xyz.fenvaria.messenger.shared.util.billing.ProductAvailable.Companion.ITC_PULSE_ONEYEAR_UP1
import xyz.fenvaria.messenger.shared.util.billing.ProductAvailable.Companion.MONTHLY_PLUS_NO_TRIAL_02
import xyz.fenvaria.messenger.shared.util.billing.ProductAvailable.Companion.MONTHLY_PLUS_NO_TRIAL_03
import xyz.fenvaria.messenger.shared.util.billing.ProductAvailable.Companion.NEW_ONETIME
import xyz.fenvaria.messenger.shared.util.billing.ProductAvailable.Companion.NEW_ONETIME02
import xyz.fenvaria.messenger.shared.util.billing.ProductAvailable.Companion.ONE_TIME_02
import xyz.fenvaria.messenger.shared.util.billing.ProductAvailable.Companion.PRODUCT_ANNUAL_NO_TRIAL
import xyz.fenvaria.messenger.shared.util.billing.ProductAvailable.Companion.PRODUCT_ANNUAL_PLUS
import xyz.fenvaria.messenger.shared.util.billing.ProductAvailable.Companion.PRODUCT_ANNUAL_TRIAL
import xyz.fenvaria.messenger.shared.util.billing.ProductAvailable.Companion.PRODUCT_ID_DISCOUNT_1
import xyz.fenvaria.messenger.shared.util.billing.ProductAvailable.Companion.PRODUCT_ID_DISCOUNT_2
import xyz.fenvaria.messenger.shared.util.billing.ProductAvailable.Companion.PRODUCT_ID_DISCOUNT_3
import xyz.fenvaria.messenger.shared.util.billing.ProductAvailable.Companion.PRODUCT_ID_SUBSCRIPTION_MONTHLY
import xyz.fenvaria.messenger.shared.util.billing.ProductAvailable.Companion.PRODUCT_ID_SUBSCRIPTION_YEARLY
import xyz.fenvaria.messenger.shared.util.billing.ProductAvailable.Companion.PRODUCT_LIFETIME
import xyz.fenvaria.messenger.shared.util.billing.ProductAvailable.Companion.PRODUCT_MARKETING_PROMO_ANNUAL_20
import xyz.fenvaria.messenger.shared.util.billing.ProductAvailable.Companion.PRODUCT_MARKETING_PROMO_ANNUAL_40
import xyz.fenvaria.messenger.shared.util.billing.ProductAvailable.Companion.PRODUCT_MARKETING_PROMO_ANNUAL_60
import xyz.fenvaria.messenger.shared.util.billing.ProductAvailable.Companion.PRODUCT_MARKETING_PROMO_ANNUAL_75
import xyz.fenvaria.messenger.shared.util.billing.ProductAvailable.Companion.PRODUCT_MARKETING_PROMO_MONTHLY_20
import xyz.fenvaria.messenger.shared.util.billing.ProductAvailable.Companion.PRODUCT_MARKETING_PROMO_MONTHLY_40
import xyz.fenvaria.messenger.shared.util.billing.ProductAvailable.Companion.PRODUCT_MARKETING_PROMO_TRIAL
import xyz.fenvaria.messenger.shared.util.billing.ProductAvailable.Companion.PRODUCT_MONTHLY_NO_TRIAL
import xyz.fenvaria.messenger.shared.util.billing.ProductAvailable.Companion.PRODUCT_MONTHLY_PLUS
import xyz.fenvaria.messenger.shared.util.billing.ProductAvailable.Companion.PRODUCT_MONTHLY_TRIAL
import xyz.fenvaria.messenger.shared.util.billing.ProductAvailable.Companion.PRODUCT_THREE_MONTHS_UP1
import xyz.fenvaria.messenger.shared.util.billing.ProductAvailable.Companion.PRODUCT_WEEKLY_NO_TRIAL
import xyz.fenvaria.messenger.shared.util.billing.ProductAvailable.Companion.PRODUCT_WEEKLY_PLUS
import xyz.fenvaria.messenger.shared.util.billing.ProductAvailable.Companion.PRODUCT_WEEKLY_TRIAL

/**
 * The identifiers "inapp" and "subs" are the product-type strings used by Google Play Billing, so
 * the identifier, not the enum constant's name, is the value that matches the store's types.
 */
enum class ProductType(val identifier: String) {
    /**
     * This type matches what createLifetime builds, so every id returned for it resolves to the
     * LIFETIME period.
     */
    SINGLE_PURCHASE("inapp"),
    /**
     * The companion factories pair this type with a week, month, three-month or year period, never
     * LIFETIME.
     */
    SUBSCRIPTION("subs");

    /**
     * Any value other than SINGLE_PURCHASE takes the else branch, so a newly added constant would
     * receive the subscription ids unless this check is extended.
     */
    fun getAvailableProductIds(): List<String> = if (this == SINGLE_PURCHASE) {
        // setOf keeps insertion order and drops repeats, so toList returns these ids once each, in
        // the order written here. For example, SINGLE_PURCHASE.getAvailableProductIds() starts
        // with the literal "lifetime" and ends with NEW_ONETIME02, seven entries in all.
        setOf(
            "lifetime",
            PRODUCT_LIFETIME,
            FTU_LIFETIME,
            FIRST_TIME_ONE_TIME_02,
            ONE_TIME_02,
            NEW_ONETIME,
            NEW_ONETIME02
        ).toList()
    } else {
        // These fifty-one distinct ids come back in the order written, and the grouping (plain
        // literals, then discount, trial and no-trial, marketing, plus, numbered and ITC ids)
        // affects nothing but that order. Each resolves in getProductAvailableById to SUBSCRIPTION
        // with a fixed period; for instance, PRODUCT_WEEKLY_PLUS gets ONE_WEEK and
        // PRODUCT_THREE_MONTHS_UP1 gets THREE_MONTHS. An id added to ProductAvailable's when but
        // not here is never offered by this list.
        setOf(
            "subscription_one_month_no_trial",

            "subscription_three_months_no_trial",

            "subscription_one_year_no_trial",

            "subscription_one_month",

            "subscription_three_months",

            PRODUCT_THREE_MONTHS_UP1,

            "subscription_one_year",

            PRODUCT_ID_SUBSCRIPTION_MONTHLY,

            PRODUCT_ID_SUBSCRIPTION_YEARLY,

            PRODUCT_ID_DISCOUNT_1,

            PRODUCT_ID_DISCOUNT_2,

            PRODUCT_ID_DISCOUNT_3,

            FTU_ANNUAL_TRIAL,

            FTU_ANNUAL_NO_TRIAL,

            FTU_MONTHLY_TRIAL,

            FTU_MONTHLY_NO_TRIAL,

            FTU_WEEKLY_TRIAL,

            FTU_WEEKLY_NO_TRIAL,

            PRODUCT_ANNUAL_TRIAL,

            PRODUCT_ANNUAL_NO_TRIAL,

            PRODUCT_MONTHLY_TRIAL,

            PRODUCT_MONTHLY_NO_TRIAL,

            PRODUCT_WEEKLY_TRIAL,

            PRODUCT_WEEKLY_NO_TRIAL,

            PRODUCT_MARKETING_PROMO_ANNUAL_60,

            PRODUCT_MARKETING_PROMO_ANNUAL_75,

            PRODUCT_MARKETING_PROMO_ANNUAL_20,

            PRODUCT_MARKETING_PROMO_ANNUAL_40,

            PRODUCT_MARKETING_PROMO_MONTHLY_20,

            PRODUCT_MARKETING_PROMO_MONTHLY_40,

            PRODUCT_MARKETING_PROMO_TRIAL,

            PRODUCT_WEEKLY_PLUS,

            FTU_WEEKLY_PLUS,

            PRODUCT_ANNUAL_PLUS,
            FTU_ANNUAL_PLUS,
            PRODUCT_MONTHLY_PLUS,
            FTU_MONTHLY_PLUS,
            FIRST_TIME_MONTHLY_PLUS_NO_TRIAL_02,
            FIRST_TIME_MONTHLY_PLUS_NO_TRIAL_03,
            FIRST_TIME_ANNUAL_PLUS_FREE_TRIAL_02,
            FIRST_TIME_ANNUAL_PLUS_FREE_TRIAL_03,
            MONTHLY_PLUS_NO_TRIAL_02,
            MONTHLY_PLUS_NO_TRIAL_03,
            ANNUAL_PLUS_NO_TRIAL_02,
            ANNUAL_PLUS_NO_TRIAL_03,
            ITC_PULSE_ANNUAL,
            ITC_PULSE_ONEYEAR_UP1,
            ITC_PULSE_ANNUAL_TRIAL_FTU,
            ITC_PULSE_ONEYEAR,
            ITC_PULSE_ANNUAL_02,
            ITC_PULSE_MONTHLY_02
        ).toList()
    }
}
