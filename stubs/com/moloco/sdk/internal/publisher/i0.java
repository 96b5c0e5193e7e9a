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

    /** The key under which the preference-centre data fetch reports. */
    public static String b_3 = "OT_PC_DATA";

    /** Whether a vendor list is missing or empty. */
    public static boolean N(org.json.JSONObject vendors) {
        return vendors == null || vendors.length() == 0;
    }

    /** Whether the preference-centre data must be fetched first; the stand-in's data is local. */
    public static boolean V(android.content.Context context) {
        return false;
    }

    /** Tells the user that the consent data could not be loaded. */
    public static void u(android.content.Context context, String message) {
        android.widget.Toast.makeText(context, message != null ? message : "Consent data could not be loaded",
                android.widget.Toast.LENGTH_SHORT).show();
    }
}
