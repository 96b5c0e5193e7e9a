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

    /** The same flag as a_4, under the name the TV preference centre reads. */
    public static boolean a = false;

    /** The preference key under which the SDK keeps the preference centre's data. */
    public static String b = "OT_CMP_PC_DATA";

    /** Whether the preference centre's data must still be loaded (the SDK has not stored it). */
    public static boolean V(android.content.Context context) {
        return !context.getSharedPreferences(
                com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK.PREFERENCES, 0).contains(b);
    }

    /** Whether the preference centre's data is empty. */
    public static boolean N(org.json.JSONObject pcData) {
        return pcData == null || pcData.length() == 0;
    }
}
