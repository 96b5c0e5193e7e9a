// Stands in for the consent SDK's banner UI parser: builds the banner's UI properties from the
// SDK's banner data (the stand-in's local configuration).
package com.lansano.otpublishers.headless.cmp;

import android.content.Context;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiPropertyButton;
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiPropertyItem;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h;

import org.json.JSONObject;

public final class CompleteBannerParser {
    private final Context context;

    public CompleteBannerParser(int kind, int mode, Context context) {
        this.context = context;
    }

    public UiPropertyItem getBannerUiProperties(boolean mobile) {
        JSONObject banner = new OTPublishersHeadlessSDK(context).getLegacyBannerData();
        String textColor = banner.optString("TextColor", "#333333");
        UiPropertyItem item = new UiPropertyItem();
        item.backgroundColor = banner.optString("BackgroundColor", "#FFFFFF");
        item.buttonLayoutPosition = banner.optString("ButtonLayoutPosition", "right");
        item.titleText = new h(banner.optString("BannerTitle"), textColor);
        item.descriptionText = new h(banner.optString("AlertNoticeText"), textColor);
        item.iabTitleText = new h(banner.optBoolean("IsIabEnabled") ? banner.optString("BannerDPDTitle") : "", textColor);
        item.iabDescriptionText = new h(banner.optBoolean("IsIabEnabled") ? banner.optString("BannerDPDDescription") : "", textColor);
        item.additionalDescriptionText = new h(banner.optString("BannerAdditionalDescription"), textColor);
        item.additionalDescriptionPosition = banner.optString("BannerAdditionalDescPlacement", "AfterDescription");
        item.acceptButtonProperty = button(banner.optString("AlertAllowCookiesText"), banner.optBoolean("ShowBannerAcceptButton"), 1, banner);
        item.rejectButtonProperty = button(banner.optString("BannerRejectAllButtonText"), banner.optBoolean("BannerShowRejectAllButton"), 2, banner);
        item.managePreferencesButtonProperty = button(banner.optString("AlertMoreInfoText"), banner.optBoolean("ShowBannerCookieSettings"), 3, banner);
        item.vendorListButtonProperty = button(banner.optString("VendorListText"), banner.optBoolean("IsIabEnabled"), 4, banner);
        item.closeButtonProperty.closeTextButtonProperty = button(banner.optString("BannerCloseButtonText"),
                banner.optString("BannerCloseButtonText").length() > 0, 0, banner);
        item.closeButtonProperty.showAsLink = true;
        return item;
    }

    private static UiPropertyButton button(String text, boolean shown, int order, JSONObject banner) {
        UiPropertyButton button = new UiPropertyButton(text, shown, order);
        button.textColor = banner.optString("ButtonTextColor", "#FFFFFF");
        button.backgroundColor = banner.optString("ButtonColor", "#1F6FB2");
        button.focusTextColor = button.backgroundColor;
        button.focusBackgroundColor = button.textColor;
        return button;
    }
}
