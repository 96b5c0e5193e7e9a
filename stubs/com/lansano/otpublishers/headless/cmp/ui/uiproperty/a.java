// Stands in for the consent SDK's vendor list UI properties: the filter control's texts (B) and
// the list title (c_3, a linear.h).
// Under the same name it also stands in for the consent SDK's vendor-list UI property as the TV vendor filter reads it:
// background (a), apply button (x, its text g), filter title (n), IAB and Google labels (j, k),
// vendor type header (p) and purpose header (q).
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

    public String a;
    public Button x;
    public String n;
    public String j;
    public String k;
    public String p;
    public String q;

    /** A button's text (g). */
    public static class Button {
        public String g;
    }
}
