// Stands in for the consent SDK's banner UI property set: the title (g) and description (k)
// texts.
package com.lansano.otpublishers.headless.cmp.ui.uiproperty;

public class UiPropertyItem {
    public h g = new h();
    public TextValue k = new TextValue();

    /** A configured text. */
    public static class TextValue {
        public String c;
    }
}
