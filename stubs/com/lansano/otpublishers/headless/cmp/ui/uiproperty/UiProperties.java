// Stands in for the consent SDK's vendor-list filter UI property: colours, body text, the apply
// button and the clear-filters header of the filter sheet.
package com.lansano.otpublishers.headless.cmp.ui.uiproperty;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h;

public class UiProperties {
    public String containerBackground;
    public String buttonColor;
    public String dividerColor;
    public String filterTitle;
    public h textProperty = TextProperty.block();
    public h clearFiltersProperty = TextProperty.block();
    public UiPropertyButton positiveButton = new UiPropertyButton();
}
