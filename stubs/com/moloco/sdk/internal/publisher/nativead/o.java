// Stands in for the consent SDK's link property (named ...publisher.nativead.o): its text style
// (c, a linear.h), URL (d_3), link text (e_2) and underline flag (f_2).
package com.moloco.sdk.internal.publisher.nativead;

public class o {
    public Object c = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h();
    public Object d_3;
    public Object e_2;
    public Object f_2;

    public o(int kind) {
    }

    public Object i() {
        return f_2;
    }
}
