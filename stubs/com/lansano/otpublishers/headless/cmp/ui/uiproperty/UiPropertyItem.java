// Stands in for the consent SDK's banner UI property set: texts, buttons, close control, logo,
// QR code, background and button placement; g and k are the title and description texts that
// the banner view model reads.
package com.lansano.otpublishers.headless.cmp.ui.uiproperty;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h;

public class UiPropertyItem {
    public com.lansano.otpublishers.headless.cmp.ui.uiproperty.h g = new com.lansano.otpublishers.headless.cmp.ui.uiproperty.h();
    public TextValue k = new TextValue();

    public String backgroundColor = "#FFFFFF";
    public String buttonLayoutPosition;
    public h titleText = new h();
    public h descriptionText = new h();
    public h iabTitleText = new h();
    public h iabDescriptionText = new h();
    public h additionalDescriptionText = new h();
    public String additionalDescriptionPosition;
    public UiPropertyButton acceptButtonProperty = new UiPropertyButton();
    public UiPropertyButton rejectButtonProperty = new UiPropertyButton();
    public UiPropertyButton managePreferencesButtonProperty = new UiPropertyButton();
    public UiPropertyButton vendorListButtonProperty = new UiPropertyButton();
    public CloseButtonProperty closeButtonProperty = new CloseButtonProperty();
    public LogoProperty logoProperty = new LogoProperty();
    public QrCodeProperty qrCodeProperty = new QrCodeProperty();

    /** A configured text. */
    public static class TextValue {
        public String c;
    }

    /** The banner logo: shown only with a URL. */
    public static class LogoProperty {
        public String url;

        public String ariaLabel;

        public boolean isLogoEnabled() {
            return url != null && url.length() > 0;
        }

        public String getLogoUrl() {
            return url;
        }
    }

    /** The TV banner's QR code: instruction text (c), data (d) and the "show" flag (e). */
    public static class QrCodeProperty {
        public Object c = new h();
        public Object d;
        public Object e;
    }

    // The phone banner's names for the texts and buttons above, and its links and layout values.
    public com.moloco.sdk.internal.publisher.nativead.o policyLinkProperty = new com.moloco.sdk.internal.publisher.nativead.o(4);
    public com.moloco.sdk.internal.publisher.nativead.o vendorListLinkProperty = new com.moloco.sdk.internal.publisher.nativead.o(4);
    public String bannerHeightRatio;
    public String vendorListMargin;
    public String policyLinkMargin;
    public String accessibilityAnnouncement;
    public String bannerStyle;
    public boolean isConfigured = true;

    public h getTitleProperty() { return titleText; }
    public void setTitleProperty(h value) { titleText = value; }
    public h getDescriptionProperty() { return descriptionText; }
    public void setDescriptionProperty(h value) { descriptionText = value; }
    public h getAdditionalDescriptionProperty() { return additionalDescriptionText; }
    public void setAdditionalDescriptionProperty(h value) { additionalDescriptionText = value; }
    public h getDpdTitleProperty() { return iabTitleText; }
    public void setDpdTitleProperty(h value) { iabTitleText = value; }
    public h getDpdDescriptionProperty() { return iabDescriptionText; }
    public void setDpdDescriptionProperty(h value) { iabDescriptionText = value; }
    public UiPropertyButton getAcceptAllButtonProperty() { return acceptButtonProperty; }
    public void setAcceptAllButtonProperty(UiPropertyButton value) { acceptButtonProperty = value; }
    public UiPropertyButton getRejectAllButtonProperty() { return rejectButtonProperty; }
    public void setRejectAllButtonProperty(UiPropertyButton value) { rejectButtonProperty = value; }
    public UiPropertyButton getShowPreferencesButtonProperty() { return managePreferencesButtonProperty; }
    public void setShowPreferencesButtonProperty(UiPropertyButton value) { managePreferencesButtonProperty = value; }
    /** The settings (manage preferences) button, as the TV banner's focus setup reads it. */
    public UiPropertyButton getSettingsButton() {
        return managePreferencesButtonProperty;
    }

    /** The close control, as the TV banner's focus setup reads it. */
    public CloseButtonProperty getCloseButton() {
        return closeButtonProperty;
    }
}
