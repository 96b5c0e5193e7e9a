/*
 * Turns promo and modal popup interactions into named analytics events, each sent through the
 * injected AnalyticsProvider. Every public method builds a fresh Bundle through getCampaignParams,
 * adds an event-specific key when it has a value, and passes the Bundle with a fixed event name.
 * No state is kept between calls, so the methods can be called in any order.
 */
package io.torverel.marketing.promo.analytics

import android.os.Bundle

class AnalyticsWrapper(private val analyticsProvider: AnalyticsProvider) {

    // Helpers
    private fun getCampaignAndActionUrlParams(campaignId: String?, campaignName: String?, actionUrl: String?): Bundle {
        val params = getCampaignParams(campaignId, campaignName)
        if (!actionUrl.isNullOrBlank()) params.putString("url", actionUrl)

        return params
    }
    private fun getCampaignParams(campaignId: String?, campaignName: String?): Bundle {
        // Each call makes a new Bundle, so callers can add keys without touching the Bundle of any
        // other event.
        val params = Bundle()
        // Null, empty and whitespace-only values are left out rather than stored as empty strings,
        // so an event may be sent with an empty Bundle.
        if (!campaignId.isNullOrBlank()) params.putString("campaignId", campaignId)
        if (!campaignName.isNullOrBlank()) params.putString("campaignName", campaignName)

        return params
    }

    // Tracking
    fun trackModalButton2Clicked(campaignId: String?, campaignName: String?, actionUrl: String?) {
        val params = getCampaignAndActionUrlParams(campaignId, campaignName, actionUrl)
        analyticsProvider.trackEvent("modal_popup_button_2", params)
    }

    fun trackModalButtonClicked(campaignId: String?, campaignName: String?, actionUrl: String?) {
        val params = getCampaignAndActionUrlParams(campaignId, campaignName, actionUrl)
        analyticsProvider.trackEvent("modal_popup_button", params)
    }

    /**
     * Close and display events for the modal carry only the campaign keys.
     */
    fun trackModalClosed(campaignId: String?, campaignName: String?) {
        val params = getCampaignParams(campaignId, campaignName)
        analyticsProvider.trackEvent("modal_popup_closed", params)
    }

    fun trackModalDisplayed(campaignId: String?, campaignName: String?) {
        val params = getCampaignParams(campaignId, campaignName)
        analyticsProvider.trackEvent("modal_popup_shown", params)
    }

    fun trackPromoClosed(campaignId: String?, campaignName: String?, promoProductId: String?) {
        val params = getCampaignParams(campaignId, campaignName)
        // productId is added after the campaign keys and skipped when blank; the shown and
        // purchased events below follow the same rule.
        if (!promoProductId.isNullOrBlank()) params.putString("productId", promoProductId)
        analyticsProvider.trackEvent("marketing_promo_closed", params)
    }

    fun trackPromoDisplayed(campaignId: String?, campaignName: String?, promoProductId: String?) {
        val params = getCampaignParams(campaignId, campaignName)
        if (!promoProductId.isNullOrBlank()) params.putString("productId", promoProductId)
        analyticsProvider.trackEvent("marketing_promo_shown", params)
    }

    fun trackPromoPurchased(campaignId: String?, campaignName: String?, promoProductId: String?) {
        val params = getCampaignParams(campaignId, campaignName)
        if (!promoProductId.isNullOrBlank()) params.putString("productId", promoProductId)
        analyticsProvider.trackEvent("marketing_promo_purchased", params)
    }

}
