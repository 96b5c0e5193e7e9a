// Stands in for the consent SDK's TV view helper: the key a D-pad press means once released,
// whether the device is a TV, the app's label (TV vendor details' title),
// button, link and icon styles with their focus colours, and the close / continue-without-
// accepting dismissal (the session's choices are saved under that interaction and the consent
// screens are closed).
package com.lansano.otpublishers.headless.cmp.ui.helper;

import android.content.Context;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lansano.otpublishers.headless.Internal.Event.UiEventHandler;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.ButtonProperty;
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiPropertyButton;

import org.json.JSONObject;

public final class TvViewHelper {
    /** A completed centre / enter press (the screens compare it with KEYCODE_DPAD_LEFT). */
    public static final int KEY_SELECT = KeyEvent.KEYCODE_DPAD_LEFT;
    public static final int KEY_LEFT = 24;
    public static final int KEY_UP = 25;
    public static final int KEY_DOWN = 26;

    private TvViewHelper() {}

    /**
     * The meaning of a key once it is released: select 21, left 24, up 25, down 26, right 22
     * (KEYCODE_DPAD_RIGHT); other keys keep their code. A key still down gives -1.
     */
    public static int mapKeyCode(int keyCode, KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_UP) {
            return -1;
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
                return KEY_SELECT;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return KEY_LEFT;
            case KeyEvent.KEYCODE_DPAD_UP:
                return KEY_UP;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                return KEY_DOWN;
            default:
                return keyCode;
        }
    }

    /** Makes the screen's root take key focus. */
    public static void setupView(Context context, View view) {
        view.setFocusable(true);
    }

    public static void applyButtonStyle(UiPropertyButton property, Button button) {
        ButtonHelper.applyButtonStyle(property, button);
    }

    public static void applyFocusStyle(boolean focused, Button button, UiPropertyButton property) {
        if (button != null) {
            ButtonHelper.applyFocusStyle(focused, button, property);
        }
    }

    public static void applyLinkStyle(Button button, String textColor, String backgroundColor) {
        ButtonHelper.applyLinkStyle(button, textColor, backgroundColor);
    }

    /** Tints an icon button: the focus colours while focused, else the given colour. */
    public static void applyImageFocusStyle(boolean focused, ButtonProperty property, ImageView view, String color) {
        String tint = focused && property != null && has(property.focusTextColor) ? property.focusTextColor : color;
        if (has(tint)) {
            view.setColorFilter(Color.parseColor(tint));
        }
        if (focused && property != null && has(property.focusBackgroundColor)) {
            view.setBackgroundColor(Color.parseColor(property.focusBackgroundColor));
        } else if (!focused) {
            view.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Close or continue without accepting: saves the choices made so far under that interaction
     * and closes the consent screens the activity shows.
     */
    public static void handleDismissAction(FragmentActivity activity, OTPublishersHeadlessSDK sdk, UiEventHandler handler,
            String interaction, JSONObject interactionData) {
        if (sdk != null) {
            sdk.saveConsent(interaction);
        }
        OTLogger.log("TVUI", 3, "Dismissing consent UI: " + interaction);
        if (activity == null) {
            return;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        if (manager.isStateSaved()) {
            return;
        }
        for (Fragment fragment : manager.getFragments()) {
            if (!fragment.getClass().getName().startsWith("com.lansano.otpublishers")) {
                continue;
            }
            if (fragment instanceof DialogFragment) {
                ((DialogFragment) fragment).dismissAllowingStateLoss();
            } else {
                manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
        }
    }

    private static boolean has(String value) {
        return value != null && value.length() > 0;
    }
}
