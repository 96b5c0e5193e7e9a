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

    /** Gives a consent screen's root view its title as the accessibility pane title. */
    public static void F(String screen, String title, android.view.View root) {
        androidx.core.view.ViewCompat.setAccessibilityPaneTitle(root, title);
    }

    /**
     * The "powered by" footer: shown with the property's text when the property is a text block,
     * hidden otherwise (no footer is configured for the other screens).
     */
    public static void w(android.widget.TextView view, com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration configuration, Object property) {
        if (property instanceof com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h) {
            Object text = ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h) property).h;
            if (text instanceof String && ((String) text).length() > 0) {
                view.setText((String) text);
                view.setVisibility(android.view.View.VISIBLE);
                return;
            }
        }
        view.setVisibility(android.view.View.GONE);
    }

    /** Shows a disclosure row's labels in bold, its values as they are. */
    public static void C(com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.DisclosureViewHolder holder,
            com.lansano.otpublishers.headless.cmp.ui.uiproperty.VendorDetailsUiProperty properties) {
        android.widget.TextView[] labels = {holder.identifierLabel, holder.typeLabel, holder.domainLabel,
                holder.durationLabel, holder.purposesLabel};
        for (android.widget.TextView label : labels) {
            label.setTypeface(label.getTypeface(), android.graphics.Typeface.BOLD);
        }
    }
}
