// Stands in for the consent SDK's button property (uiproperty.c): text (g), visibility (l), text
// colour (c), font (a), background (b) and border (d) colours, and its configured position (n;
// 0 or -1 when the layout keeps its default order).
package com.lansano.otpublishers.headless.cmp.ui.uiproperty;

import android.view.View;

public class c {
    public String g;
    public int l = View.VISIBLE;
    public String c;
    public e a = new e();
    public String b;
    public String d;
    public int n;
    /** The focused background (i) and text (j) colours of a TV button. */
    public String i;
    public String j;

    public c() {
    }

    public c(String text, boolean shown) {
        g = text;
        l = shown ? View.VISIBLE : View.GONE;
    }
}
