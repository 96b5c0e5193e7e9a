package com.torverel.subscriptionsengine

/**
 * A configuration object that controls how and when discounted plans are shown to the user.
 *
 * Any parameter may be set on its own while the rest keep their defaults.
 *
 * @param [howOftenToShowUpgradeAtAppStartIfStandardIsActiveInDays] The number of days between
 *      upgrade offers at app start while the "standard" subscription plan is active.
 * @param [howOftenToShowUpgradeAtAppStartIfDiscountIsActiveInDays] The number of days between
 *      upgrade offers at app start while a "discounted" subscription plan is active.
 * @param [howFarIntoHistoryToLookToDetectSessionsAndActionsInDays] The number of days to look back
 *      when counting the sessions and actions that count towards
 *      [minimumSessionsAndActionsCombinedToStartShowingDiscounts].
 * @param [minimumSessionsAndActionsCombinedToStartShowingDiscounts] The minimum number of sessions
 *      and actions (the sum of both) a user must have before discounted plans are shown to them.
 * @param [showStandardBetweenDiscounts] Whether to show the standard plan between discounted deals.
 * @param [howManyTimesUserMustSeeStandardPriceToStartShowingDiscounts] How many times a user must
 *      see the standard price before discounts start being shown.
 * @param [minimumVisibilityOfStandardPlanInDays] The minimum number of days the standard plan stays
 *      visible.
 * @param [howManyTimesUserMustSeeDiscountPriceToGoToNextPrice] How many times a user must see a
 *      discounted price before moving on to the next price.
 * @param [minimumVisibilityOfDiscountPlanInDays] The minimum number of days a discounted plan stays
 *      visible.
 */
data class SubscriptionEngineConfiguration(
    val howOftenToShowUpgradeAtAppStartIfStandardIsActiveInDays: Int = 0,
    val howOftenToShowUpgradeAtAppStartIfDiscountIsActiveInDays: Int = 0,
    val howFarIntoHistoryToLookToDetectSessionsAndActionsInDays: Int = 0,
    val minimumSessionsAndActionsCombinedToStartShowingDiscounts: Int = 0,
    val showStandardBetweenDiscounts: Boolean = true,
    val howManyTimesUserMustSeeStandardPriceToStartShowingDiscounts: Int = 0,
    val minimumVisibilityOfStandardPlanInDays: Int = 0,
    val howManyTimesUserMustSeeDiscountPriceToGoToNextPrice: Int = 0,
    val minimumVisibilityOfDiscountPlanInDays: Int = 0,
)
