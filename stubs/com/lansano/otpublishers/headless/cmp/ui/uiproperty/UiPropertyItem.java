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

    /** The settings (manage preferences) button, as the TV banner's focus setup reads it. */
    public UiPropertyButton getSettingsButton() {
        return managePreferencesButtonProperty;
    }

    /** The close control, as the TV banner's focus setup reads it. */
    public CloseButtonProperty getCloseButton() {
        return closeButtonProperty;
    }
}
