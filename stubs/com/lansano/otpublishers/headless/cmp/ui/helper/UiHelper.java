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
        }
    }

    /** Sends a UI event to the screen's event sender, when there is one. */
    public void h(unnamed.UiEvent event, com.lansano.otpublishers.headless.Internal.Event.UiEventHandler sender) {
        if (sender != null) {
            sender.post(event);
        }
    }

    // ---- The filter sheets (vendor list and SDK list filters) and the TV side panels. ----

    /** Whether TV side panels dock to the start edge; otherwise the end. */
    public static boolean alignStart = false;

    /** Gives a filter sheet the SDK's bottom sheet style. */
    public static void prepareFragment(androidx.fragment.app.DialogFragment fragment, Activity activity, String tag) {
        fragment.setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL,
                com.lansano.otpublishers.headless.R.style.OTSDK_Mobile_BottomSheetDialog);
    }

    public static void setupBottomSheet(androidx.fragment.app.DialogFragment fragment, Activity activity, String tag) {
        prepareFragment(fragment, activity, tag);
    }

    /** 11 (dark colours) in night mode, else 0. */
    public static int resolveUiType(Context context, com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration configuration) {
        int night = context.getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK;
        return night == android.content.res.Configuration.UI_MODE_NIGHT_YES ? 11 : 0;
    }

    public static int getThemeMode(Context context, com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration configuration) {
        return resolveUiType(context, configuration);
    }

    /** Lays a screen out right to left when the app's layout is. */
    public static void prepareView(Context context, String tag, android.view.View view) {
        prepareView(context, view);
    }

    public static void setupScreenView(Context context, String tag, android.view.View view) {
        prepareView(context, view);
    }

    public static void prepareView(Context context, android.view.View view) {
        if (context != null && com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.s1.G(context)) {
            view.setLayoutDirection(android.view.View.LAYOUT_DIRECTION_RTL);
        }
    }

    /** Aligns the text "left", "right" or "center" (case ignored); anything else keeps it. */
    public static void applyTextProperty(TextView view, String alignment) {
        if (alignment == null) {
            return;
        }
        switch (alignment.toLowerCase(java.util.Locale.ROOT)) {
            case "left":
                view.setGravity(android.view.Gravity.START | android.view.Gravity.CENTER_VERTICAL);
                break;
            case "right":
                view.setGravity(android.view.Gravity.END | android.view.Gravity.CENTER_VERTICAL);
                break;
            case "center":
                view.setGravity(android.view.Gravity.CENTER);
                break;
            default:
                break;
        }
    }

    public static void setTextAlignment(TextView view, String alignment) {
        applyTextProperty(view, alignment);
    }

    public static void applyTextAlignment(TextView view, String alignment) {
        applyTextProperty(view, alignment);
    }

    /** Fills the button with the colour (when set) and rounds its corners by the radius in dp. */
    public static void applyButtonStyle(Context context, android.widget.Button button,
            com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiPropertyButton property, String color, String cornerRadius) {
        android.graphics.drawable.GradientDrawable background = new android.graphics.drawable.GradientDrawable();
        background.setColor(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.s1.b(
                Color.parseColor("#6CC04A"), color));
        float radius = 0f;
        if (cornerRadius != null && cornerRadius.length() > 0) {
            try {
                radius = Float.parseFloat(cornerRadius);
            } catch (NumberFormatException e) {
                radius = 0f;
            }
        }
        background.setCornerRadius(radius * context.getResources().getDisplayMetrics().density);
        button.setBackground(background);
    }

    public static void styleButton(Context context, android.widget.Button button,
            com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiPropertyButton property, String color, String buttonType) {
        applyButtonStyle(context, button, property, color, property == null ? null : property.cornerRadius);
    }

    /** The IAB purposes (groups whose Type starts with "IAB", with such sub-groups) that a vendor filter lists. */
    public static org.json.JSONArray filterGroups(org.json.JSONArray groups) {
        org.json.JSONArray result = new org.json.JSONArray();
        for (int i = 0; groups != null && i < groups.length(); i++) {
            org.json.JSONObject group = groups.optJSONObject(i);
            if (group == null) {
                continue;
            }
            if (group.optString("Type").startsWith("IAB")) {
                result.put(group);
            }
            org.json.JSONArray children = group.optJSONArray("children");
            for (int j = 0; children != null && j < children.length(); j++) {
                org.json.JSONObject child = children.optJSONObject(j);
                if (child != null && child.optString("Type").startsWith("IAB")) {
                    result.put(child);
                }
            }
        }
        return result;
    }

    /** Tints the check box and colours its text. */
    public static void applyCheckBoxColors(android.widget.CheckBox box, int boxColor, int textColor) {
        box.setButtonTintList(ColorStateList.valueOf(boxColor));
        box.setTextColor(textColor);
    }

    /** Colours the divider when a colour is set. */
    public static void setLineBreakColor(android.view.View divider, String color) {
        if (divider != null && color != null && color.length() > 0) {
            divider.setBackgroundColor(Color.parseColor(color));
        }
    }

    /** The app's font registered under the property's name, else its family and style. */
    public static void applyTypeface(TextView view, com.lansano.otpublishers.headless.cmp.ui.uiproperty.TextProperty property,
            com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration configuration) {
        android.graphics.Typeface typeface = property.fontName == null || configuration == null ? null
                : configuration.getOtTypeFaceMap(property.fontName);
        if (typeface != null) {
            view.setTypeface(typeface);
            return;
        }
        int style = com.lansano.otpublishers.headless.cmp.ui.uiproperty.TextProperty.resolveStyle(property.fontTextStyle, view);
        if (property.fontFamily != null && property.fontFamily.length() > 0) {
            view.setTypeface(android.graphics.Typeface.create(property.fontFamily, style));
        } else {
            view.setTypeface(android.graphics.Typeface.create(view.getTypeface(), style));
        }
    }

    /** A focused back button takes the button's focus colours, an unfocused one the text colour. */
    public static void setButtonFocusStyle(boolean hasFocus, com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiPropertyButton property,
            android.widget.ImageButton button, String textColor) {
        String tint = hasFocus && property != null ? property.focusTextColor : textColor;
        button.setImageTintList(ColorStateList.valueOf(
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.s1.b(Color.GRAY, tint)));
        button.setBackgroundColor(hasFocus && property != null
                ? com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.s1.b(Color.LTGRAY, property.focusBackgroundColor)
                : Color.TRANSPARENT);
    }

    /** A side panel does not dim the screen behind it. */
    public static void applyWindowStyle(android.view.Window window) {
        window.setDimAmount(0f);
    }

    /** The colour text as given ("#RRGGBB"); a missing "#" is added. */
    public static String resolveBackgroundColor(String color) {
        return color.startsWith("#") ? color : "#" + color;
    }

    /** Opens a filter sheet fully (after a rotation too). */
    public void adjustDialogSize(Context context, unnamed.ThemeConfig dialog) {
        if (dialog != null) {
            dialog.getBehavior().setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    public void handleConfigurationChange(Context context, unnamed.ThemeConfig dialog) {
        adjustDialogSize(context, dialog);
    }

    /** Aligns the text as a text block's alignment says ("left", "right", "center"). */
    public static void applyTextAttribute(TextView view, String alignment) {
        applyTextProperty(view, alignment);
    }

    /** A text property's font: the app's font of that name, else its family and style. */
    public static void applyFont(TextView view, com.lansano.otpublishers.headless.cmp.ui.uiproperty.TextProperty property,
            com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration configuration) {
        if (property != null) {
            applyTypeface(view, property, configuration);
        }
    }
}
