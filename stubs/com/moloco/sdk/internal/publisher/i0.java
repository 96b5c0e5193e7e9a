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
}
