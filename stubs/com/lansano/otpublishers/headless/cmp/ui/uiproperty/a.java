// Stands in for the consent SDK's vendor list UI properties: the filter control's texts (B) and
// the list title (c_3, a linear.h).
package com.lansano.otpublishers.headless.cmp.ui.uiproperty;

public class a {
    public FilterProperty B = new FilterProperty();
    public Object c_3 = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h();

    /** The filter control: its label (b) and the state texts when filtered (c) or not (e). */
    public static class FilterProperty {
        public String b;
        public String c;
        public String e;
    }
}
