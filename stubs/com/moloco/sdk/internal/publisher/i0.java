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

    /** Whether the array is null or empty. */
    public static boolean M(org.json.JSONArray array) {
        return array == null || array.length() == 0;
    }

    /** Whether the object is null or empty. */
    public static boolean N(org.json.JSONObject object) {
        return object == null || object.length() == 0;
    }

    /** A cookie's lifetime in seconds as text in days (or seconds below a day), with the model's labels. */
    public static String k(long seconds, com.lansano.otpublishers.headless.cmp.ui.datamodels.DisclosureModel model) {
        long days = seconds / 86400;
        if (days > 0) {
            return days + " " + (days == 1 ? model.dayLabel : model.daysLabel);
        }
        return seconds + " " + model.secondsLabel;
    }
}
