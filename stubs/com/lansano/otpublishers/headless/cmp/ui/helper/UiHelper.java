// Stands in for the consent SDK's UI helper: the members the brought-in consent rows call.
package com.lansano.otpublishers.headless.cmp.ui.helper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;

import android.app.Activity;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

public final class UiHelper {
    /** Shows the text (null as empty). */
    public static void setText(Context context, TextView view, String text) {
        view.setText(text == null ? "" : text);
    }

    /** QR codes are shown only when the app has allowed them for this screen in the SDK's settings. */
    public static boolean isQrCodeAllowed(Activity activity, String screen) {
        return activity != null && activity.getSharedPreferences(
                "com.lansano.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION", 0)
                .getBoolean("OT_QR_CODE_" + screen, false);
    }

    /** Same as setSwitchColors, for callers holding an instance. */
    public void l(Context context, SwitchCompat view, String trackColor, String thumbColor) {
        setSwitchColors(context, view, trackColor, thumbColor);
    }

    /** Tints the switch's track and thumb with the given colours; empty colours are skipped. */
    public static void setSwitchColors(Context context, SwitchCompat view, String trackColor, String thumbColor) {
        if (trackColor != null && trackColor.length() > 0) {
            view.setTrackTintList(ColorStateList.valueOf(Color.parseColor(trackColor)));
        }
        if (thumbColor != null && thumbColor.length() > 0) {
            view.setThumbTintList(ColorStateList.valueOf(Color.parseColor(thumbColor)));
        }
    }

    /** Sends a UI event to the screen's event sender, when there is one. */
    public void h(unnamed.UiEvent event, com.lansano.otpublishers.headless.Internal.Event.UiEventHandler sender) {
        if (sender != null) {
            sender.post(event);
        }
    }
}
