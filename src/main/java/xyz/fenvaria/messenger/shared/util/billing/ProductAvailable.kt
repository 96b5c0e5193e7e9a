/*
 * Resolves a store product-id string to a billing description made of a product type, the id
 * itself and a billing period. A caller passes an id to getProductAvailableById, whose when
 * expression picks one of five small factories. Each factory fixes the type and period, so every
 * result pairs SUBSCRIPTION with a week, month, three-month or year period, or SINGLE_PURCHASE
 * with LIFETIME. The id constants are shared with ProductType, whose per-type id lists must stay
 * in step with the branches here, and no state is kept between calls.
 */
package xyz.fenvaria.messenger.shared.util.billing

import unnamed.throwIllegalArgumentMessage

/**
 * Instances are compared on all three fields, so two lookups of the same id are equal; the public
 * constructor accepts any type and period pairing, and only the companion factories tie them
 * together.
 */
data class ProductAvailable(val type: ProductType, val productId: String, val period: Period) {

    companion object {
        /**
         * The suffixes in these values, such as freetrial, no_trial or 02, play no part in the
         * mapping; an id's period comes only from the branch it is listed under in
         * getProductAvailableById.
         */
        const val PRODUCT_ID_DISCOUNT_1 = "pulse_discount_1"
        const val PRODUCT_ID_DISCOUNT_2 = "pulse_discount_2"
        const val PRODUCT_ID_DISCOUNT_3 = "pulse_discount_3"
        const val PRODUCT_WEEKLY_PLUS = "com.weekly_plus"
        const val PRODUCT_WEEKLY_TRIAL = "com.weekly_plus_freetrial"
        const val PRODUCT_WEEKLY_NO_TRIAL = "com.weekly_plus_no_trial"
        const val PRODUCT_MONTHLY_PLUS = "com.monthly_plus"
        const val PRODUCT_MONTHLY_TRIAL = "com.monthly_plus_freetrial"
        const val PRODUCT_MONTHLY_NO_TRIAL = "com.monthly_plus_no_trial"
        const val PRODUCT_ANNUAL_PLUS = "com.annual_plus"
        const val PRODUCT_ANNUAL_TRIAL = "com.annual_plus_freetrial"
        const val PRODUCT_ANNUAL_NO_TRIAL = "com.annual_plus_no_trial"
        const val PRODUCT_LIFETIME = "lifetime2"
        const val FIRST_TIME_MONTHLY_PLUS_NO_TRIAL_02 = "com.firsttime_monthly_plus_no_trial_02"
        const val FIRST_TIME_MONTHLY_PLUS_NO_TRIAL_03 = "com.firsttime_monthly_plus_no_trial_03"
        const val FIRST_TIME_ANNUAL_PLUS_FREE_TRIAL_02 = "com.firsttime_annual_plus_freetrial_02"
        const val FIRST_TIME_ANNUAL_PLUS_FREE_TRIAL_03 = "com.firsttime_annual_plus_freetrial_03"
        const val FTU_ANNUAL_PLUS = "com.firsttime_annual_plus"
        const val FTU_ANNUAL_TRIAL = "com.firsttime_annual_plus_freetrial"
        const val FTU_ANNUAL_NO_TRIAL = "com.firsttime_annual_plus_no_trial"
        const val FTU_MONTHLY_PLUS = "com.firsttime_monthly_plus"
        const val FTU_MONTHLY_TRIAL = "com.firsttime_monthly_plus_freetrial"
        const val FTU_MONTHLY_NO_TRIAL = "com.firsttime_monthly_plus_no_trial"
        const val FTU_WEEKLY_PLUS = "com.firsttime_weekly_plus"
        const val FTU_WEEKLY_TRIAL = "com.firsttime_weekly_plus_freetrial"
        const val FTU_WEEKLY_NO_TRIAL = "com.firsttime_weekly_plus_no_trial"
        const val FIRST_TIME_ONE_TIME_02 = "com.firsttime_onetime_02"
        const val ONE_TIME_02 = "com.onetime_02"
        const val FTU_LIFETIME = "com.firsttime_onetime"
        const val MONTHLY_PLUS_NO_TRIAL_02 = "com.monthly_plus_no_trial_02"
        const val MONTHLY_PLUS_NO_TRIAL_03 = "com.monthly_plus_no_trial_03"
        const val ANNUAL_PLUS_NO_TRIAL_02 = "com.annual_plus_no_trial_02"
        const val ANNUAL_PLUS_NO_TRIAL_03 = "com.annual_plus_no_trial_03"

        /**
         * Most of these resolve to a year, but ITC_PULSE_MONTHLY_02, the two monthly marketing ids
         * and PRODUCT_ID_SUBSCRIPTION_MONTHLY resolve to a month, PRODUCT_THREE_MONTHS_UP1 to
         * three months, and NEW_ONETIME and NEW_ONETIME02 to one-time purchases.
         */
        const val ITC_PULSE_ANNUAL = "itc_pulse_annual"
        const val ITC_PULSE_ONEYEAR_UP1 = "itc_pulse_oneyear_up1"
        const val ITC_PULSE_ANNUAL_TRIAL_FTU = "itc_pulse_annual_trial_ftu"
        const val ITC_PULSE_MONTHLY_02 = "itc_pulse_monthly_02"
        const val ITC_PULSE_ANNUAL_02 = "itc_pulse_annual_02"
        const val ITC_PULSE_ONEYEAR = "itc_pulse_oneyear"
        const val PRODUCT_MARKETING_PROMO_ANNUAL_60 = "marketing_promo_annual_60" // <-- for marketing promos
        const val PRODUCT_MARKETING_PROMO_ANNUAL_75 =  "marketing_promo_annual_75" // <-- for marketing promos
        const val PRODUCT_MARKETING_PROMO_ANNUAL_20 = "marketing_promo_annual_20" // <-- for marketing promos
        const val PRODUCT_MARKETING_PROMO_ANNUAL_40 = "marketing_promo_annual_40" // <-- for marketing promos
        const val PRODUCT_MARKETING_PROMO_MONTHLY_20 = "marketing_promo_monthly_20" // <-- for marketing promos
        const val PRODUCT_MARKETING_PROMO_MONTHLY_40 = "marketing_promo_monthly_40" // <-- for marketing promos
        const val PRODUCT_MARKETING_PROMO_TRIAL = "marketing_promo_trial" // <-- for marketing promos
        const val NEW_ONETIME = "com.pulse.onetime"
        const val NEW_ONETIME02 = "com.pulse.onetime02"
        const val PRODUCT_ID_SUBSCRIPTION_YEARLY = "subscription_one_year_up1"
        const val PRODUCT_THREE_MONTHS_UP1 = "subscription_three_months_up1"
        const val PRODUCT_ID_SUBSCRIPTION_MONTHLY = "subscription_one_month_up1"

        /**
         * Keeping the type and period choice inside these factories stops a subscription from
         * getting the LIFETIME period; all but createAnnual are private, so outside code reaches
         * them only through getProductAvailableById.
         */
        private fun createWeekly(productId: String) = ProductAvailable(ProductType.SUBSCRIPTION, productId, Period.ONE_WEEK)
        private fun createMonthly(productId: String) = ProductAvailable(ProductType.SUBSCRIPTION, productId, Period.ONE_MONTH)
        private fun createThreeMonth(productId: String) = ProductAvailable(ProductType.SUBSCRIPTION, productId, Period.THREE_MONTHS)
        /**
         * This factory can be called from outside the companion, and it builds an annual
         * subscription for any string without checking the id against the known list.
         */
        fun createAnnual(productId: String) = ProductAvailable(ProductType.SUBSCRIPTION, productId, Period.ONE_YEAR)
        /**
         * This is the only factory that yields the LIFETIME period, which is what isLifeTime tests
         * for.
         */
        private fun createLifetime(productId: String) = ProductAvailable(ProductType.SINGLE_PURCHASE, productId, Period.LIFETIME)

        /**
         * Lets Java code call the method directly on ProductAvailable instead of through the
         * Companion instance.
         */
        @JvmStatic
        fun getProductAvailableById(productId: String): ProductAvailable? {
            // Matches the whole id exactly and case-sensitively, and the first matching branch
            // wins. For example "com.monthly_plus_freetrial" hits PRODUCT_MONTHLY_TRIAL and yields
            // ProductAvailable(SUBSCRIPTION, "com.monthly_plus_freetrial", ONE_MONTH), while
            // "lifetime2" yields ProductAvailable(SINGLE_PURCHASE, "lifetime2", LIFETIME).
            return when (productId) {
                "subscription_one_month_no_trial" -> createMonthly(productId)
                "subscription_three_months_no_trial" -> createThreeMonth(productId)
                "subscription_one_year_no_trial" -> createAnnual(productId)
                "subscription_one_month" -> createMonthly(productId)
                "subscription_three_months" -> createThreeMonth(productId)
                "subscription_one_year" -> createAnnual(productId)
                "lifetime" -> createLifetime(productId)
                // A new id must be added both here and to the matching set in
                // ProductType.getAvailableProductIds, because nothing links the two; an id listed
                // only there falls through to the else branch.
                PRODUCT_WEEKLY_PLUS -> createWeekly(productId)
                PRODUCT_WEEKLY_TRIAL -> createWeekly(productId)
                PRODUCT_WEEKLY_NO_TRIAL -> createWeekly(productId)
                PRODUCT_MONTHLY_PLUS -> createMonthly(productId)
                PRODUCT_MONTHLY_TRIAL -> createMonthly(productId)
                PRODUCT_MONTHLY_NO_TRIAL -> createMonthly(productId)
                PRODUCT_ANNUAL_PLUS -> createAnnual(productId)
                PRODUCT_ANNUAL_TRIAL -> createAnnual(productId)
                PRODUCT_ANNUAL_NO_TRIAL -> createAnnual(productId)
                PRODUCT_LIFETIME -> createLifetime(productId)
                FIRST_TIME_ANNUAL_PLUS_FREE_TRIAL_02 -> createAnnual(productId)
                FIRST_TIME_MONTHLY_PLUS_NO_TRIAL_02 -> createMonthly(productId)
                FIRST_TIME_MONTHLY_PLUS_NO_TRIAL_03 -> createMonthly(productId)
                FIRST_TIME_ANNUAL_PLUS_FREE_TRIAL_03 -> createAnnual(productId)
                FTU_ANNUAL_PLUS -> createAnnual(productId)
                FTU_ANNUAL_TRIAL -> createAnnual(productId)
                FTU_ANNUAL_NO_TRIAL -> createAnnual(productId)
                FTU_MONTHLY_PLUS -> createMonthly(productId)
                FTU_MONTHLY_TRIAL -> createMonthly(productId)
                FTU_MONTHLY_NO_TRIAL -> createMonthly(productId)
                FTU_WEEKLY_PLUS -> createWeekly(productId)
                FTU_WEEKLY_TRIAL -> createWeekly(productId)
                FTU_WEEKLY_NO_TRIAL -> createWeekly(productId)
                FTU_LIFETIME -> createLifetime(productId)
                FIRST_TIME_ONE_TIME_02 -> createLifetime(productId)
                ONE_TIME_02 -> createLifetime(productId)
                MONTHLY_PLUS_NO_TRIAL_02 -> createMonthly(productId)
                MONTHLY_PLUS_NO_TRIAL_03 -> createMonthly(productId)
                ANNUAL_PLUS_NO_TRIAL_02 -> createAnnual(productId)
                ANNUAL_PLUS_NO_TRIAL_03 -> createAnnual(productId)
                ITC_PULSE_ANNUAL -> createAnnual(productId)
                ITC_PULSE_ONEYEAR_UP1 -> createAnnual(productId)
                ITC_PULSE_ANNUAL_TRIAL_FTU -> createAnnual(productId)
                ITC_PULSE_ONEYEAR -> createAnnual(productId)
                ITC_PULSE_ANNUAL_02 -> createAnnual(productId)
                ITC_PULSE_MONTHLY_02 -> createMonthly(productId)
                PRODUCT_MARKETING_PROMO_ANNUAL_60 -> createAnnual(productId)
                PRODUCT_MARKETING_PROMO_ANNUAL_75 -> createAnnual(productId)
                // This id's value names no period, and it is filed as an annual subscription.
                PRODUCT_MARKETING_PROMO_TRIAL -> createAnnual(productId)
                PRODUCT_MARKETING_PROMO_ANNUAL_20 -> createAnnual(productId)
                PRODUCT_MARKETING_PROMO_ANNUAL_40 -> createAnnual(productId)
                PRODUCT_MARKETING_PROMO_MONTHLY_20 -> createMonthly(productId)
                PRODUCT_MARKETING_PROMO_MONTHLY_40 -> createMonthly(productId)
                PRODUCT_ID_SUBSCRIPTION_YEARLY -> createAnnual(productId)
                PRODUCT_ID_DISCOUNT_1 -> createAnnual(productId)
                PRODUCT_ID_DISCOUNT_2 -> createAnnual(productId)
                PRODUCT_ID_DISCOUNT_3 -> createAnnual(productId)
                PRODUCT_THREE_MONTHS_UP1 -> createThreeMonth(productId)
                PRODUCT_ID_SUBSCRIPTION_MONTHLY -> createMonthly(productId)
                NEW_ONETIME -> createLifetime(productId)
                NEW_ONETIME02 -> createLifetime(productId)
                else -> {
                    // Any id not listed above reaches this branch, and the unmatched id is
                    // appended to the message.
                    throwIllegalArgumentMessage("Unknown product? $productId")
                    // If throwIllegalArgumentMessage returns, the method yields null, so callers
                    // must handle a null result for unknown ids.
                    null
                }
            }
        }

        /**
         * Only the period is checked, not the type, so the answer follows how the instance was
         * built rather than its id.
         */
        fun isLifeTime(product: ProductAvailable) = (product.period == Period.LIFETIME)
    }
}
