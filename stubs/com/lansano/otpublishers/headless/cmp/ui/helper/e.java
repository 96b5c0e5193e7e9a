// Stands in for the consent SDK's TV view helper under its shrunk name (cmp.ui.helper.e), as the
// TV vendor details and SDK list call it; the same work as TvViewHelper.
package com.lansano.otpublishers.headless.cmp.ui.helper;

import android.content.Context;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.lansano.otpublishers.headless.Internal.Event.UiEventHandler;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiPropertyButton;

import org.json.JSONObject;

public final class e {
    private e() {}

    public static int a(int keyCode, KeyEvent event) {
        return TvViewHelper.mapKeyCode(keyCode, event);
    }

    /** The colour as #RRGGBB-style text, or null when it is not a colour. */
    public static String b(String color) {
        try {
            Color.parseColor(color);
            return color;
        } catch (IllegalArgumentException | NullPointerException ex) {
            return null;
        }
    }

    public static void c(Context context, View view) {
        view.setFocusable(true);
    }

    public static void h(FragmentActivity activity, OTPublishersHeadlessSDK sdk, UiEventHandler handler, String interaction,
            JSONObject interactionData) {
        TvViewHelper.handleDismissAction(activity, sdk, handler, interaction, interactionData);
    }

    public static void o(boolean focused, Button button, UiPropertyButton property) {
        TvViewHelper.applyFocusStyle(focused, button, property);
    }
}
