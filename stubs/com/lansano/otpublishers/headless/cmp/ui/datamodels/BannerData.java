// Stands in for the consent SDK's list UI data (purpose rows): the footer label (headerProperty),
// the row text style, icon, divider and switch colours and the switch's content description.
package com.lansano.otpublishers.headless.cmp.ui.datamodels;

import com.lansano.otpublishers.headless.cmp.ui.uiproperty.TextProperty;

public class BannerData extends a {
    public HeaderProperty headerProperty = new HeaderProperty();
    public TextProperty textProperty = new TextProperty();
    public String iconColor;
    public String dividerColor;
    public String toggleOnColor;
    public String toggleOffColor;
    public String contentDescription;

    /** The footer label of a list. */
    public static class HeaderProperty {
        public boolean isVisible;
        public String text;
        public Style style = new Style();
    }

    /** A label's colour and text style. */
    public static class Style {
        public Object color;
        public Object textProperty = new TextProperty();
    }

    // The phone banner's data: its legacy texts and flags, its UI properties (t) and link theme.
    public String alertMoreInfoText;
    public String alertAllowCookiesText;
    public boolean showRejectAllButton;
    public String rejectAllButtonText;
    public boolean settingsButtonDisplayLink;
    public String mpButtonColor;
    public String mpButtonTextColor;
    public String textColor;
    public String buttonColor;
    public String buttonTextColor;
    public String backgroundColor;
    public String linksTextColor;
    public boolean showAcceptButton;
    public boolean showCookieSettings;
    public String additionalDescPlacement;
    public boolean isIabEnabled;
    public String iabType;
    public String dpdTitle;
    public String dpdDescription;
    public unnamed.GlobalTheme globalTheme;

    public BannerData() {
    }

    public BannerData(String alertMoreInfoText, String alertAllowCookiesText, boolean showRejectAllButton,
            String rejectAllButtonText, boolean settingsButtonDisplayLink, String mpButtonColor, String mpButtonTextColor,
            String textColor, String buttonColor, String buttonTextColor, String backgroundColor, String linksTextColor,
            boolean showAcceptButton, boolean showCookieSettings, String additionalDescPlacement, boolean isIabEnabled,
            String iabType, String dpdTitle, String dpdDescription,
            com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiPropertyItem uiProperty, unnamed.GlobalTheme globalTheme) {
        this.alertMoreInfoText = alertMoreInfoText;
        this.alertAllowCookiesText = alertAllowCookiesText;
        this.showRejectAllButton = showRejectAllButton;
        this.rejectAllButtonText = rejectAllButtonText;
        this.settingsButtonDisplayLink = settingsButtonDisplayLink;
        this.mpButtonColor = mpButtonColor;
        this.mpButtonTextColor = mpButtonTextColor;
        this.textColor = textColor;
        this.buttonColor = buttonColor;
        this.buttonTextColor = buttonTextColor;
        this.backgroundColor = backgroundColor;
        this.linksTextColor = linksTextColor;
        this.showAcceptButton = showAcceptButton;
        this.showCookieSettings = showCookieSettings;
        this.additionalDescPlacement = additionalDescPlacement;
        this.isIabEnabled = isIabEnabled;
        this.iabType = iabType;
        this.dpdTitle = dpdTitle;
        this.dpdDescription = dpdDescription;
        this.t = uiProperty;
        this.globalTheme = globalTheme;
    }

    public com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiPropertyItem getUiProperty() {
        return t;
    }
}
