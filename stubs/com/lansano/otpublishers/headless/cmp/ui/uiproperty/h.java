// Stands in for the consent SDK's text UI property: visibility (c), text (f) and two flags (g, h).
package com.lansano.otpublishers.headless.cmp.ui.uiproperty;

public class h {
    public int c;
    public Object f;
    public Object g;
    public Object h;

    // The TV vendor filter's properties: background (a), text block (y), buttons (L), clear text
    // (u), cleared message (p), filter summary (s) and back button label (Y).
    public String a;
    public com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h y;
    public FocusColors L;
    public String u;
    public String p;
    public String s;
    public Label Y;

    /** The background colour (a), as the TV rows read it. */
    public String getBackgroundColor() {
        return a;
    }

    /** Focused background (i) and text (j) colours of the TV buttons. */
    public static class FocusColors extends UiPropertyButton {
        public String i;
        public String j;
    }

    /** A label whose text (a()) may be empty. */
    public static class Label {
        public String text;

        public String a() {
            return text == null ? "" : text;
        }
    }
}
