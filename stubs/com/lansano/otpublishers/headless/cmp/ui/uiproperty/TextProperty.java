// Stands in for the consent SDK's text style property: colour, size (sp), font style and
// alignment, as strings from the UI configuration.
package com.lansano.otpublishers.headless.cmp.ui.uiproperty;

public class TextProperty {
    public String text;
    public String textColor;
    public String textSize;
    public String fontStyle;
    public String textAlignment;

    // Font fields of the UI configuration (UiConfigParser.parseFont) that the filter screens read.
    public String fontName;
    public String fontSize;
    public String fontFamily;
    public String typeFaceKey;
    /** A Typeface style, or -1 when none is configured. */
    public int fontTextStyle = -1;

    public TextProperty() {
    }

    public TextProperty(int kind) {
    }

    /** A text block (colour f, alignment e_2, text h) whose font (d) is an empty TextProperty. */
    public static com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h block() {
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h block =
                new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h();
        block.d = new TextProperty();
        return block;
    }

    /** The configured style, or the view's current style when none is configured (-1). */
    public static int resolveStyle(int fontTextStyle, android.widget.TextView view) {
        if (fontTextStyle != -1) {
            return fontTextStyle;
        }
        android.graphics.Typeface typeface = view.getTypeface();
        return typeface == null ? android.graphics.Typeface.NORMAL : typeface.getStyle();
    }

    public static int resolveTypefaceStyle(int fontTextStyle, android.widget.TextView view) {
        return resolveStyle(fontTextStyle, view);
    }

    /** The style a font style name gives ("bold", "italic", "bold_italic"), else the view's current one. */
    public static int getTypefaceStyle(String fontStyle, android.widget.TextView view) {
        if (fontStyle != null) {
            switch (fontStyle.toLowerCase(java.util.Locale.ROOT)) {
                case "bold":
                    return android.graphics.Typeface.BOLD;
                case "italic":
                    return android.graphics.Typeface.ITALIC;
                case "bold_italic":
                    return android.graphics.Typeface.BOLD_ITALIC;
                default:
                    break;
            }
        }
        return resolveStyle(-1, view);
    }
}
