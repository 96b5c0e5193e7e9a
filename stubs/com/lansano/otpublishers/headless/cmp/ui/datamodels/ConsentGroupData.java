// Stands in for the consent SDK's TV purpose (group) detail data: its title and the UI property
// of the detail panel.
package com.lansano.otpublishers.headless.cmp.ui.datamodels;

import com.lansano.otpublishers.headless.cmp.ui.uiproperty.TextProperty;
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiPropertyButton;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h;

public class ConsentGroupData {
    public String title;
    public UiProperty uiProperty = new UiProperty();
    /** The footer text block of the illustration list (a linear.h); none shows no footer. */
    public Object footerProperty;

    /** Colours, texts and the back button of the detail panel. */
    public static class UiProperty {
        public String backgroundColor;
        public h defaultTextProperty = TextProperty.block();
        public h titleTextProperty = TextProperty.block();
        public h descriptionTextProperty = TextProperty.block();
        public UiPropertyButton backButtonProperty = new UiPropertyButton();
        public Label backButtonLabel = new Label();
    }

    /** A label whose text may be empty. */
    public static class Label {
        public String text;

        public String resolveText() {
            return text == null ? "" : text;
        }
    }
}
