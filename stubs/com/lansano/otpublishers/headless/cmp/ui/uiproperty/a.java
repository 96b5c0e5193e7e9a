// Stands in for the consent SDK's vendor-list UI property as the TV vendor filter reads it:
// background (a), apply button (x, its text g), filter title (n), IAB and Google labels (j, k),
// vendor type header (p) and purpose header (q).
package com.lansano.otpublishers.headless.cmp.ui.uiproperty;

public class a {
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
