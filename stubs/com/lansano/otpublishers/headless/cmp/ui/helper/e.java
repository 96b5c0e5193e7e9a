// Stands in for the consent SDK's link helper (cmp.ui.helper.e): link texts in their colour.
// Under the same name it also stands in for the shrinker-merged consent SDK TV helper (named cmp.ui.helper.e): button and
// back icon focus colours, the select key, the side panel's edge and window, and colour text;
// closing the consent screens on a dismiss action (TV SDK list, as TvViewHelper.handleDismissAction).
package com.lansano.otpublishers.headless.cmp.ui.helper;

import android.graphics.Color;
import android.widget.TextView;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.h;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.s1;

import androidx.fragment.app.FragmentActivity;

import com.lansano.otpublishers.headless.Internal.Event.UiEventHandler;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import org.json.JSONObject;

public final class e {
    private e() {}

    public static void g(TextView link, String color) {
        link.setTextColor(Color.parseColor(color));
    }

    /** Whether side panels dock to the start edge (right-to-left layouts); otherwise the end. */
    public static boolean a = false;


    /** KEYCODE_DPAD_LEFT (21) for a released select (centre or enter) key, else 0. */
    public static int a(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER)
                && event.getAction() == KeyEvent.ACTION_UP) {
            return KeyEvent.KEYCODE_DPAD_LEFT;
        }
        return 0;
    }

    /** The colour text as given ("#RRGGBB"); a missing "#" is added. */
    public static String b(String color) {
        return color.startsWith("#") ? color : "#" + color;
    }

    /** Lays the panel out in the activity's direction. */
    public static void c(Activity activity, View view) {
        if (activity != null) {
            view.setLayoutDirection(activity.getWindow().getDecorView().getLayoutDirection());
        }
    }

    /** A side panel does not dim the screen behind it. */
    public static void e(Window window) {
        window.setDimAmount(0f);
    }

    /** A focused button takes the focus colours, an unfocused one the button's own colours. */
    public static void o(boolean hasFocus, Button button, com.lansano.otpublishers.headless.cmp.ui.uiproperty.c colors) {
        if (colors == null) {
            return;
        }
        if (hasFocus) {
            button.setBackgroundColor(s1.b(Color.LTGRAY, colors.i));
            button.setTextColor(s1.b(Color.BLACK, colors.j));
        } else {
            button.setBackgroundColor(s1.b(Color.DKGRAY, colors.b));
            button.setTextColor(s1.b(Color.WHITE, colors.c));
        }
    }

    /** The back icon is tinted with the focus text colour when focused, else with the text colour. */
    public static void l(boolean hasFocus, com.lansano.otpublishers.headless.cmp.ui.uiproperty.c colors, ImageButton icon, String textColor) {
        int tint = hasFocus ? s1.b(Color.BLACK, colors.j) : s1.b(Color.GRAY, textColor);
        icon.setImageTintList(ColorStateList.valueOf(tint));
        icon.setBackgroundColor(hasFocus ? s1.b(Color.LTGRAY, colors.i) : Color.TRANSPARENT);
    }

    public static void h(FragmentActivity activity, OTPublishersHeadlessSDK sdk, UiEventHandler handler, String interaction,
            JSONObject interactionData) {
        TvViewHelper.handleDismissAction(activity, sdk, handler, interaction, interactionData);
    }
}
