// Stands in for the shrinker-merged consent SDK image and QR helpers (named ...render.compose.x):
// logo loading (no network here: the placeholder is shown) and the QR code "show" flag.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import android.widget.ImageView;

public final class x {
    private x() {}

    /** Shows the placeholder logo; remote logos are not fetched. */
    public static void l(int placeholder, ImageView view, String proxyUrl, String url, String screen) {
        view.setImageResource(placeholder);
    }

    /** Whether the QR code flag is set ("true", case ignored). */
    public static boolean Q(String flag) {
        return "true".equalsIgnoreCase(flag);
    }
}
