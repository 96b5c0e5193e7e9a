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
}
