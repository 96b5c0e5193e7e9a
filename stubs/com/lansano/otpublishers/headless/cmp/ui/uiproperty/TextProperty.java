// Stands in for the consent SDK's text style property: colour, size (sp), font style and
// alignment, as strings from the UI configuration.
package com.lansano.otpublishers.headless.cmp.ui.uiproperty;

public class TextProperty {
    public String text;
    public String textColor;
    public String textSize;
    public String fontStyle;
    public String textAlignment;

    public String fontName;
    public String fontSize;
    public int fontTextStyle = -1;
    public String typeFaceKey;

    public TextProperty() {
    }

    public TextProperty(int kind) {
    }
}
