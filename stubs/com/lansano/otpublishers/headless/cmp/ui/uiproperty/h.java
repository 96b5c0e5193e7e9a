// Stands in for the consent SDK's text UI property: visibility (c), text (f) and two flags (g, h).
package com.lansano.otpublishers.headless.cmp.ui.uiproperty;

public class h {
    public int c;
    public Object f;
    public Object g;
    public Object h;
}
