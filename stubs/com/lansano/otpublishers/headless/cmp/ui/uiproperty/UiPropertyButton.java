// Stands in for the consent SDK's button property: text, colours, visibility, display order and
// focus colours (TV).
package com.lansano.otpublishers.headless.cmp.ui.uiproperty;

import android.view.View;

public class UiPropertyButton {
    public String text;
    public String textColor;
    public String backgroundColor;
    public String focusTextColor;
    public String focusBackgroundColor;
    public int visibility = View.VISIBLE;
    public int displayOrder;

    public UiPropertyButton() {
    }

    public UiPropertyButton(String text, boolean shown, int displayOrder) {
        this.text = text;
        this.visibility = shown ? View.VISIBLE : View.GONE;
        this.displayOrder = displayOrder;
    }

    public TextProperty font = new TextProperty();
    public String borderColor;
    public String borderWidth;
    public String borderRadius;
    /** "true" when the button is shown. */
    public String showFlag;
    public String label;
    // The filter screens' apply button: its font, colour, corner radius and type.
    public TextProperty textProperty = new TextProperty();
    public String buttonColor;
    public String cornerRadius;
    public String buttonType;
    /** The link the button opens, when it acts as a link (TV banner settings button). */
    public String href;
}
