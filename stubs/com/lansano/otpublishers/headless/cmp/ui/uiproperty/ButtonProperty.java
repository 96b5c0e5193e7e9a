// Stands in for the consent SDK's TV preference-centre button property: a button's text, colours,
// focus colours and visibility (as the banner's UiPropertyButton), read under its shrunk names
// too (j the focused text colour, i the focused background colour).
package com.lansano.otpublishers.headless.cmp.ui.uiproperty;

public class ButtonProperty extends UiPropertyButton {
    public ButtonProperty() {
    }

    public ButtonProperty(String text, boolean shown) {
        super(text, shown, 0);
    }

    public String getText() {
        return text;
    }

    public String getJ() {
        return focusTextColor;
    }

    public String getI() {
        return focusBackgroundColor;
    }
}
