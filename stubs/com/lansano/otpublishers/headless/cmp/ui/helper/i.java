// Stands in for the consent SDK's screen helper (cmp.ui.helper.i): inflating a consent layout,
// styling texts, buttons, switches and dividers from the UI properties, sizing the bottom sheet
// and sending UI events.
// Under the same name it also stands in for the shrinker-merged consent SDK group helper (named cmp.ui.helper.i): the purposes
// that the TV vendor filter lists.
package com.lansano.otpublishers.headless.cmp.ui.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.c;
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.e;
import unnamed.ThemeConfig;
import unnamed.UiEvent;
import org.json.JSONArray;

public class i {
    /** Whether a consent screen can be shown: it needs a context. */
    public static boolean B(Context context, String screen) {
        if (context == null) {
            OTLogger.c("OTCMP", 5, screen + ": no context, not shown");
            return false;
        }
        return true;
    }

    /** The layout type of the consent screens: 0, the bottom sheet, is the only one here. */
    public static int a(Context context, OTConfiguration configuration) {
        return 0;
    }

    /** Logs which consent screen is being created. */
    public static void f(Fragment fragment, Activity activity, String screen) {
        OTLogger.c("OTCMP", 3, "Creating " + screen + (activity == null ? " without an activity" : ""));
    }

    /** Inflates a consent layout into the container without attaching it. */
    public static View c(Context context, LayoutInflater inflater, ViewGroup container, int layout) {
        return inflater.inflate(layout, container, false);
    }

    /** Raises the footer above the scrolling content. */
    public static void j(Context context, View footer) {
        footer.setElevation(4 * context.getResources().getDisplayMetrics().density);
    }

    /** Sends a UI event to the sender, when there is one. */
    public static void h(UiEvent event, com.lansano.otpublishers.headless.Internal.Event.a sender) {
        if (sender != null) {
            sender.post(event);
        }
    }

    /** Shows the text (null as empty). */
    public static void D(Context context, TextView view, String text) {
        view.setText(text == null ? "" : text);
    }

    /** Draws a link: underlined text, or a tinted icon when the value is a colour. */
    public static void q(View view, String value) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            text.setPaintFlags(text.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else if (view instanceof ImageView && value != null && value.startsWith("#")) {
            ((ImageView) view).setColorFilter(Color.parseColor(value));
        }
    }

    /** Paints a divider in the colour, when one is given. */
    public static void E(View divider, String color) {
        if (color != null && color.length() > 0) {
            divider.setBackgroundColor(Color.parseColor(color));
        }
    }

    /** Hides a section divider. */
    public static void o(View divider) {
        divider.setVisibility(View.GONE);
    }

    /** One measure of the screen: the height when asked for it, else the width (pixels). */
    public static int b(Activity activity, boolean height) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return height ? metrics.heightPixels : metrics.widthPixels;
    }

    /** Aligns the text: "left"/"start", "center" or "right"/"end". */
    public static void u(TextView view, String alignment) {
        if (alignment == null || alignment.length() == 0) {
            return;
        }
        switch (alignment.toLowerCase(java.util.Locale.ROOT)) {
            case "center":
                view.setGravity(Gravity.CENTER_HORIZONTAL);
                break;
            case "right":
            case "end":
                view.setGravity(Gravity.END);
                break;
            default:
                view.setGravity(Gravity.START);
                break;
        }
    }

    /** Applies a text property's font: the app's typeface of that name, else family and style. */
    public static void t(TextView view, e property, OTConfiguration configuration) {
        if (property == null) {
            return;
        }
        if (configuration != null && property.a != null) {
            Typeface typeface = configuration.getOtTypeFaceMap(property.a);
            if (typeface != null) {
                view.setTypeface(typeface);
                return;
            }
        }
        int style = property.e == null ? Typeface.NORMAL
                : property.e.contains("bold") ? (property.e.contains("italic") ? Typeface.BOLD_ITALIC : Typeface.BOLD)
                : property.e.contains("italic") ? Typeface.ITALIC : Typeface.NORMAL;
        if (property.a != null && property.a.length() > 0) {
            view.setTypeface(Typeface.create(property.a, style));
        } else if (style != Typeface.NORMAL) {
            view.setTypeface(Typeface.create(view.getTypeface(), style));
        }
    }

    /** A button's font, as for texts. */
    public static void r(TextView view, e property, OTConfiguration configuration) {
        t(view, property, configuration);
    }

    /** A button's background colour with a border colour, when they are given. */
    public static void k(Context context, TextView button, c property, String backgroundColor, String borderColor) {
        boolean hasBackground = backgroundColor != null && backgroundColor.length() > 0;
        boolean hasBorder = borderColor != null && borderColor.length() > 0;
        if (!hasBackground && !hasBorder) {
            return;
        }
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(hasBackground ? Color.parseColor(backgroundColor) : Color.TRANSPARENT);
        if (hasBorder) {
            shape.setStroke((int) context.getResources().getDisplayMetrics().density, Color.parseColor(borderColor));
        }
        button.setBackground(shape);
    }

    /** Tints a consent switch (track and thumb colours). */
    public static void l(Context context, SwitchCompat view, String trackColor, String thumbColor) {
        UiHelper.setSwitchColors(context, view, trackColor, thumbColor);
    }

    /** Opens the bottom sheet fully, so the whole consent screen is shown. */
    public static void v(Activity activity, ThemeConfig dialog) {
        if (dialog != null) {
            BottomSheetBehavior<?> behavior = dialog.getBehavior();
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }


    public static JSONArray e(JSONArray groups) {
        return UiHelper.filterGroups(groups);
    }
}
