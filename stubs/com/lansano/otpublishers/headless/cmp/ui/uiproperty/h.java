// Stands in for the consent SDK's text UI property: visibility (c), text (f) and two flags (g, h);
// on the TV vendor details, the text block (y) and the button property (L).
package com.lansano.otpublishers.headless.cmp.ui.uiproperty;

public class h {
    public int c;
    public Object f;
    public Object g;
    public Object h;
    public com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h y =
            new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h();
    public ButtonProperty L = new ButtonProperty();
}
