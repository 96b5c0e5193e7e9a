// Stands in for the consent SDK's banner close control: a close icon and/or a close text button,
// optionally drawn as a link.
package com.lansano.otpublishers.headless.cmp.ui.uiproperty;

import android.view.View;

public class CloseButtonProperty {
    public int closeIconVisibility = View.GONE;
    public boolean showAsLink;
    public UiPropertyButton closeTextButtonProperty = new UiPropertyButton(null, false, 0);
    public CloseIcon closeIconProperty = new CloseIcon();

    /** The close icon and its spoken label. */
    public static class CloseIcon {
        public int visibility = View.GONE;
        public String label = "Close";

        public String label() {
            return label;
        }

        /** TV: 0 keeps the close icon focusable even with the pause background button. */
        public int isAlwaysShowPauseBackgroundButtonEnable = -1;
        /** TV: "true" makes the close icon a focus stop. */
        public String isCloseIconFocusEnable;
    }

    /** The phone banner's close control: icon colour, text and its text button. */
    public String color;
    public String text;
    public UiPropertyButton button = new UiPropertyButton();
    /** TV: 0 makes the close control a focus stop. */
    public int closeIconFocusEnable = -1;
}
