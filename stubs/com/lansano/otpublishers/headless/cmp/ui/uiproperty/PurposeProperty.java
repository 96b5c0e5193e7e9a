// Stands in for the consent SDK's SDK-list filter UI property: colours, header, body text and
// apply button of the filter sheet and its rows.
package com.lansano.otpublishers.headless.cmp.ui.uiproperty;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h;

public class PurposeProperty {
    public String backgroundColor;
    public String buttonColor;
    public String checkBoxColor;
    public String lineBreakColor;
    public String dividerColor;
    public String filterTitleText;
    public h textStyle = TextProperty.block();
    public h bodyTextProperty = textStyle;
    public h headerProperty = TextProperty.block();
    public UiPropertyButton applyButtonProperty = new UiPropertyButton();
}
