// Stands in for the consent SDK's TV interaction data under its shrunk name (datautils.a).
package com.lansano.otpublishers.headless.cmp.ui.tv.datautils;

import org.json.JSONObject;

public final class a {
    private a() {}

    public static JSONObject a() {
        return ConsentInteractionUtils.getInteractionData();
    }
}
