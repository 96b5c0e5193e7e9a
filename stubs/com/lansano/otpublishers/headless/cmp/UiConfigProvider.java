// Stands in for the consent SDK's default banner UI properties (the SDK's built-in look): white
// background, text and link styles to be filled from the banner data, links in the given colour,
// full height.
package com.lansano.otpublishers.headless.cmp;

import android.content.Context;

import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiPropertyItem;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h;

public final class UiConfigProvider {
    private final String linkColor;
    private final Context context;

    public UiConfigProvider(String linkColor, int kind, Context context) {
        this.linkColor = linkColor;
        this.context = context;
    }

    /** The default banner properties; mobile selects the phone layout. */
    public UiPropertyItem getBannerProperty(boolean mobile) {
        UiPropertyItem item = new UiPropertyItem();
        item.backgroundColor = "#FFFFFF";
        ((h) item.policyLinkProperty.c).f = linkColor;
        ((h) item.vendorListLinkProperty.c).f = linkColor;
        return item;
    }
}
