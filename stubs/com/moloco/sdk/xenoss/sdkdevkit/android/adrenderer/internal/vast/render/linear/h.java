// Stands in for the consent SDK's text block property (named ...render.linear.h): text (h),
// colour (f), shown flag (g), font (d, a TextProperty) and alignment (e_2).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear;

public class h {
    public Object c;
    public Object d;
    public Object e_2;
    public Object f;
    public Object g;
    public Object h;

    public h() {
    }

    public h(String text, String color) {
        h = text;
        f = color;
        g = "true";
    }
}
