// Stands in for the consent SDK's TV preference-centre UI properties: layout ("bottom" puts the
// buttons under the list), colours, the three choice buttons, the dismiss options, the alert
// notice title and text that head the list, the partners link, the logo and the spoken hint.
package com.lansano.otpublishers.headless.cmp.ui.uiproperty;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h;

public class PreferenceCenterUiProperty {
    public String layoutType;
    public String backgroundColor = "#FFFFFF";
    public String descriptionText;
    public String accessibilityHint;
    public ListProperty listProperty = new ListProperty();
    public ButtonProperty acceptAllButtonProperty = new ButtonProperty();
    public ButtonProperty rejectAllButtonProperty = new ButtonProperty();
    public ButtonProperty confirmChoicesButtonProperty = new ButtonProperty();
    public ButtonProperty backButtonProperty = new ButtonProperty();
    public DismissOptionsProperty dismissOptions = new DismissOptionsProperty();
    public h alertNoticeTitle = new h();
    public h alertNoticeDescription = new h();
    /** The partners link row: its text block in c. */
    public PartnersLink partnersLink = new PartnersLink();
    public Logo logo = new Logo();

    /** The list's colours: background (b). */
    public static class ListProperty {
        public Object b = "#FFFFFF";
    }

    public static class PartnersLink {
        public Object c = new h();
    }

    /** The preference-centre logo: shown only with a URL. */
    public static class Logo {
        public String url;
        public String description = "Logo";

        public boolean isShown() {
            return url != null && url.length() > 0;
        }

        public String getUrl() {
            return url;
        }

        public String getDescription() {
            return description;
        }
    }
}
