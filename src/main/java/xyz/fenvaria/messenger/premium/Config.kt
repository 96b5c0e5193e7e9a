/*
 * Holds one purchase screen's close-button delay, three plan ids, and whether its second and third
 * buttons show.
 */
package xyz.fenvaria.messenger.premium

data class Config(
        val closeButtonSecondsToAppear: Int,
        val firstButtonPlanId: String,
        val secondButtonPlanId: String,
        val thirdButtonPlanId: String,
        val showSecondButton: Boolean,
        val showThirdButton: Boolean)
