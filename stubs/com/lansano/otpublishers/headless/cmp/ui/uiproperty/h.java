// Stands in for the consent SDK's text UI property: visibility (c), text (f) and two flags (g, h);
// on the TV vendor details, the text block (y) and the button property (L).
package com.lansano.otpublishers.headless.cmp.ui.uiproperty;

public class h {
    public int c;
    public Object f;
    public Object g;
    public Object h;

    // The preference centre's UI property set, as PreferenceCenterFragment reads it.
    /** Background and section divider colours. */
    public String a;
    public String b;
    /** Title (x), description (y), vendor and SDK section title (I), purposes list title (F). */
    public com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h x = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h();
    public com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h y = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h();
    public com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h I = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h();
    public com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h F = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h();
    /** The group name label of detail screens. */
    public com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h G = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h();
    /** "Always active" label (text h, colour f). */
    public com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h H = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h();
    /** Data subject id title (z), description (E), value (A); timestamp title (B) and value (C). */
    public com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h z = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h();
    public com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h E = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h();
    public com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h A = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h();
    public com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h B = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h();
    public com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h C = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h();
    /** Policy link (Q), vendor list link (R), SDK list link (S). */
    public Link Q = new Link();
    public Link R = new Link();
    public Link S = new Link();
    /** Spoken suffixes of the policy link. */
    public String Z;
    public String a0;
    /** Link underline flag of the list links. */
    public String w;
    /** The logo (uiproperty.e: visibility d, label b(), URL c()). */
    public e N = new e();
    /** Allow all (J), reject all (K) and confirm (L) buttons. */
    public c J = new c();
    public c K = new c();
    public c L = new c();
    /** The close control. */
    public Close M = new Close();
    /** Whether section dividers are hidden. */
    public boolean X;
    /** "true" shows the data subject id block. */
    public String U;
    /** The copy icon of the data subject id (label a()). */
    public Icon T = new Icon();
    /** The toast shown when the id is copied. */
    public String q;

    /** A link: its text block (c), URL (d_3) and link text (i()). */
    public static class Link {
        public Object c = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h();
        public Object d_3;

        public String i() {
            return (String) ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h) c).h;
        }
    }

    /** An icon: visibility (c_3), colour (d) and spoken label (a()). */
    public static class Icon {
        public int c_3 = android.view.View.VISIBLE;
        public Object d;
        public String label;

        public String a() {
            return label;
        }
    }

    /** The close control: icon (h), text button (i), close-as-link flag (g), icon visibility (f). */
    public static class Close {
        public Icon h = new Icon();
        public c i = new c(null, false);
        public boolean g;
        public int f = android.view.View.VISIBLE;
    }
    // The TV vendor filter's properties: background (a), text block (y), buttons (L, with their
    // focus colours), clear text (u), cleared message (p), filter summary (s), back label (Y).
    public String u;
    public String p;
    public String s;
    public Label Y;

    /** The background colour (a), as the TV rows read it. */
    public String getBackgroundColor() {
        return a;
    }

    /** A label whose text (a()) may be empty. */
    public static class Label {
        public String text;

        public String a() {
            return text == null ? "" : text;
        }
    }
}
