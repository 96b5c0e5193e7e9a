// Stands in for the shrinker-merged consent SDK flags and checks (named
// com.moloco.sdk.internal.publisher.i0).
package com.moloco.sdk.internal.publisher;

public final class i0 {
    /** Whether the SDK keeps its data under the CMP (".OT_CMP_DEFAULT_USER") preference files. */
    public static boolean a_4 = false;

    private i0() {}

    /** Whether the device is offline. */
    public static boolean U(android.content.Context context) {
        return !com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.s1.I(context);
    }

    /** Tells the user that the consent data could not be loaded. */
    public static void u(android.content.Context context, String message) {
        android.widget.Toast.makeText(context, message != null ? message : "Consent data could not be loaded",
                android.widget.Toast.LENGTH_SHORT).show();
    }

    /** Where the preference centre asks for its data from (the view source of the fetch). */
    public static String b_3 = "Preference Center";

    /** Whether the preference centre's data must still be fetched (none stored yet). */
    public static boolean V(android.content.Context context) {
        String data = context.getSharedPreferences(
                com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK.PREFERENCES, 0)
                .getString("OT_CMP_PC_DATA", "");
        return data == null || data.length() == 0;
    }

    /** Whether the JSON object is missing or empty. */
    public static boolean N(org.json.JSONObject json) {
        return json == null || json.length() == 0;
    }

    /** Whether the JSON array is missing or empty. */
    public static boolean M(org.json.JSONArray json) {
        return json == null || json.length() == 0;
    }

    /** Applies the configured font settings to a text, when a family is set. */
    public static void z(android.widget.TextView view, unnamed.FontSettings fonts) {
        if (fonts != null && fonts.family != null && fonts.family.length() > 0) {
            view.setTypeface(android.graphics.Typeface.create(fonts.family, fonts.style));
        }
    }

    /** A cookie's lifetime in seconds as text in days (or seconds below a day), with the model's labels. */
    public static String k(long seconds, com.lansano.otpublishers.headless.cmp.ui.datamodels.DisclosureModel model) {
        long days = seconds / 86400;
        if (days > 0) {
            return days + " " + (days == 1 ? model.dayLabel : model.daysLabel);
        }
        return seconds + " " + model.secondsLabel;
    }

    /** The same flag as a_4, under the name the TV preference centre reads. */
    public static boolean a = false;

    /** The preference key under which the SDK keeps the preference centre's data (TV data load). */
    public static String b = "OT_CMP_PC_DATA";
}
