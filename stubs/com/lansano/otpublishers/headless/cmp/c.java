// Stands in for the shrinker-merged consent SDK UI-data builder (named cmp.c), built with a kind,
// a mode and a context. Kind 22 builds the TV vendor details' data (i) from the preference
// centre's data that the SDK stores; a() builds the IAB illustration screen's styles from it.
package com.lansano.otpublishers.headless.cmp;

import android.content.Context;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.cmp.ui.datamodels.l;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h;

import org.json.JSONException;
import org.json.JSONObject;

import com.lansano.otpublishers.headless.cmp.ui.uiproperty.VendorDetailsUiProperty;

public final class c {
    public final int kind;
    public final int mode;
    public final Context context;

    public c(int kind, int mode, Context context) {
        this.kind = kind;
        this.mode = mode;
        this.context = context;
    }

    /** The vendor details' labels and colours; null for other kinds. */
    public l i() {
        if (kind != 22) {
            return null;
        }
        JSONObject pcData;
        try {
            pcData = new JSONObject(context.getSharedPreferences(OTPublishersHeadlessSDK.PREFERENCES, 0)
                    .getString("OT_CMP_PC_DATA", "{}"));
        } catch (JSONException e) {
            pcData = new JSONObject();
        }
        l data = new l();
        data.c = pcData.optString("PCenterViewPrivacyPolicyText", "View Privacy Notice");
        VendorDetailsUiProperty toggle = new VendorDetailsUiProperty();
        toggle.labelProperty = new h(pcData.optString("PCenterVendorConsentText", "Consent"),
                pcData.optString("PcTextColor", "#333333"));
        toggle.context = pcData.optString("PcBackgroundColor", "#FFFFFF");
        data.C = toggle;
        return data;
    }

    /**
     * The IAB illustration screen's styles, from the preference centre's data that the SDK stores:
     * the list text (noToggleSdks, a linear.h with the text colour), the background colour
     * (alwaysActiveGroups), the back button (pendingSdkConsent, colour and spoken label) and the
     * list's header text blocks (descriptionProperty, titleProperty).
     */
    public VendorDetailsUiProperty a(JSONObject vendorData, boolean illustrations, com.lansano.otpublishers.headless.cmp.ui.datamodels.g group) {
        JSONObject pcData;
        try {
            pcData = new JSONObject(context.getSharedPreferences(OTPublishersHeadlessSDK.PREFERENCES, 0)
                    .getString("OT_CMP_PC_DATA", "{}"));
        } catch (JSONException e) {
            pcData = new JSONObject();
        }
        String textColor = pcData.optString("PcTextColor", "#333333");
        VendorDetailsUiProperty style = new VendorDetailsUiProperty();
        style.noToggleSdks = new h(null, textColor);
        style.alwaysActiveGroups = pcData.optString("PcBackgroundColor", "#FFFFFF");
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.j back =
                new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.j();
        back.d = textColor;
        back.label = pcData.optString("PCenterBackText", "Back");
        style.pendingSdkConsent = back;
        style.descriptionProperty = com.lansano.otpublishers.headless.cmp.ui.uiproperty.TextProperty.block();
        style.titleProperty = com.lansano.otpublishers.headless.cmp.ui.uiproperty.TextProperty.block();
        return style;
    }
}
