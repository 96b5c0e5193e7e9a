// Stands in for the consent SDK's button styling helper (TV banner): text, colours and focus look
// of the banner buttons, and the key code of a completed key press.
package com.lansano.otpublishers.headless.cmp.ui.helper;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiPropertyButton;

public final class ButtonHelper {
    private ButtonHelper() {}

    private static boolean has(String value) {
        return value != null && value.length() > 0;
    }

    public static void applyButtonStyle(UiPropertyButton property, Button button) {
        if (property == null) {
            return;
        }
        button.setText(property.text);
        button.setVisibility(property.visibility);
        applyFocusStyle(false, button, property);
    }

    /** Draws the button as an underlined link on the banner background. */
    public static void applyLinkStyle(Button button, String textColor, String backgroundColor) {
        if (has(textColor)) {
            button.setTextColor(Color.parseColor(textColor));
        }
        if (has(backgroundColor)) {
            button.setBackgroundColor(Color.parseColor(backgroundColor));
        }
        button.setPaintFlags(button.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    /** Focused buttons take the focus colours, others their normal ones. */
    public static void applyFocusStyle(boolean focused, Button button, UiPropertyButton property) {
        if (property == null) {
            return;
        }
        String text = focused ? property.focusTextColor : property.textColor;
        String background = focused ? property.focusBackgroundColor : property.backgroundColor;
        if (has(text)) {
            button.setTextColor(Color.parseColor(text));
        }
        if (has(background)) {
            button.setBackgroundColor(Color.parseColor(background));
        }
    }

    public static void applyCloseIconStyle(boolean focused, UiPropertyButton property, ImageButton icon, String color) {
        String tint = focused ? property.focusTextColor : color;
        if (has(tint)) {
            icon.setColorFilter(Color.parseColor(tint));
        }
        if (focused && has(property.focusBackgroundColor)) {
            icon.setBackgroundColor(Color.parseColor(property.focusBackgroundColor));
        }
    }

    /**
     * The released key in the consent screens' own codes: 21 for select (centre or enter), 24, 25
     * and 26 for left, up and down, other keys as they are; -1 while the key is down.
     */
    public static int getKeyCode(int keyCode, KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_UP) {
            return -1;
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
                return KeyEvent.KEYCODE_DPAD_LEFT;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return 24;
            case KeyEvent.KEYCODE_DPAD_UP:
                return 25;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                return 26;
            default:
                return keyCode;
        }
    }

    /** Makes the banner take key focus. */
    public static void prepareView(android.app.Activity activity, View view) {
        view.setFocusable(true);
    }
}
