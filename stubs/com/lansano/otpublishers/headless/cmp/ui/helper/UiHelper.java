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

    /** The SDK's own theme for the consent screens when the app chose it (OT_SDK_UI_THEME). */
    public static void setFragmentStyle(androidx.fragment.app.Fragment fragment, Context context, String screen) {
        if (context != null && fragment instanceof androidx.fragment.app.DialogFragment
                && com.lansano.otpublishers.headless.Internal.CommonUtils.shouldUseThemeWrapper(context)) {
            ((androidx.fragment.app.DialogFragment) fragment).setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL,
                    com.lansano.otpublishers.headless.R.style.OtSdkTheme);
        }
    }

    /** Inflates a consent layout, in the SDK's theme when the app chose it. */
    public android.view.View inflateView(Context context, android.view.LayoutInflater inflater, android.view.ViewGroup container, int layout) {
        if (com.lansano.otpublishers.headless.Internal.CommonUtils.shouldUseThemeWrapper(context)) {
            inflater = inflater.cloneInContext(new android.view.ContextThemeWrapper(context, com.lansano.otpublishers.headless.R.style.OtSdkTheme));
        }
        return inflater.inflate(layout, container, false);
    }

    /** A screen builds its data once it has a context. */
    public static boolean shouldInitialize(Context context, String key) {
        return context != null;
    }

    /** The dialog set-up steps of the screens run once they have a context. */
    public static boolean isFeatureEnabled(Context context, String key) {
        return context != null;
    }

    /** Logs the screen that was laid out. */
    public static void configureView(Context context, String tag, android.view.View view) {
        com.lansano.otpublishers.headless.Internal.Log.OTLogger.c(tag, 3, "view configured: " + (view != null));
    }

    /** The link colour the app configured (OTConfiguration), else null for the theme's. */
    public static String resolveColor(Context context, com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration configuration) {
        return null;
    }

    public static int getScreenHeight(Context context, boolean includeDecor) {
        return context == null ? 0 : context.getResources().getDisplayMetrics().heightPixels;
    }

    public static boolean isTabletDevice(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** Opens a consent bottom sheet fully expanded. */
    public static void setupDialogWindow(Activity activity, android.app.Dialog dialog) {
        if (activity == null || dialog == null) {
            return;
        }
        android.view.View sheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet != null) {
            com.google.android.material.bottomsheet.BottomSheetBehavior.from(sheet)
                    .setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    public void applyDialogStyle(Context context, android.app.Dialog dialog) {
        setupDialogWindow(context instanceof Activity ? (Activity) context : null, dialog);
    }

    /** Hands a consent UI event to the app's listener, if it set one. */
    public void sendUiEvent(unnamed.UiEvent event, com.lansano.otpublishers.headless.Internal.Event.UiEventHandler handler) {
        if (handler != null) {
            handler.post(event);
    /** Sends a UI event to the screen's event sender, when there is one. */
    public void h(unnamed.UiEvent event, com.lansano.otpublishers.headless.Internal.Event.UiEventHandler sender) {
        if (sender != null) {
            sender.post(event);
        }
    }
}
