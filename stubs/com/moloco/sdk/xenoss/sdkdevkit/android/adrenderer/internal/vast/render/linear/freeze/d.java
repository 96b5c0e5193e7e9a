// Stands in for the shrinker-merged consent SDK helper (named ...linear.freeze.d): reading a
// LiveData that must hold a value, searching and listing vendors.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze;

import androidx.lifecycle.LiveData;

import com.lansano.otpublishers.headless.cmp.ui.datamodels.m;
import com.lansano.otpublishers.headless.cmp.ui.datamodels.n;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers for the consent screens that read LiveData and vendor JSON and build TV
 * preference centre data from the preference centre JSON stored in the SDK's shared preferences.
 * Every missing key falls back to a fixed default, and a stored value that is not valid JSON is
 * treated as an empty object.
 */
public final class d {
    private d() {}

    /** The LiveData's value; throws when it has none. */
    public static <T> T j(LiveData<T> liveData) {
        T value = liveData.getValue();
        if (value == null) {
            throw new IllegalStateException("LiveData has no value");
        }
        return value;
    }

    /** The vendors whose name contains the query (case ignored); an empty query keeps all. */
    public static JSONObject m(boolean general, String query, JSONObject vendors, JSONObject source) {
        if (query == null || query.length() == 0) {
            return vendors;
        }
        JSONObject result = new JSONObject();
        String needle = query.toLowerCase(Locale.ROOT);
        try {
            Iterator<String> ids = vendors.keys();
            while (ids.hasNext()) {
                String id = ids.next();
                JSONObject vendor = vendors.getJSONObject(id);
                if (vendor.optString("name").toLowerCase(Locale.ROOT).contains(needle)) {
                    result.put(id, vendor);
                }
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return result;
    }

    /** One row per vendor: consent 1 is Grant, 0 Deny, anything else NoToggle. */
    public static List l(int kind, JSONObject vendors) {
        List<m> rows = new ArrayList<>();
        Iterator<String> ids = vendors.keys();
        while (ids.hasNext()) {
            String id = ids.next();
            JSONObject vendor = vendors.optJSONObject(id);
            int consent = vendor.optInt("consent", -1);
            n state = consent == 1 ? n.Grant : consent == 0 ? n.Deny : n.NoToggle;
            rows.add(new m(id, vendor.optString("name"), state));
        }
        return rows;
    }

    /** Whether the SDK should use offline data (the device is offline). */
    public static boolean I(android.content.Context context) {
        return !com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.s1.I(context);
    }

    /**
     * The TV preference centre's data, built from the preference centre data the SDK stores:
     * layout, colours, texts of the buttons, the alert notice heading the list and the dismiss
     * options (a close button when it has a label, continue-without-accepting when it has text).
     */
    public static com.lansano.otpublishers.headless.cmp.ui.datamodels.PreferenceCenterData h(android.content.Context context) {
        JSONObject pc;
        try {
            pc = new JSONObject(context.getSharedPreferences(
                    com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK.PREFERENCES, 0)
                    .getString("OT_CMP_PC_DATA", "{}"));
        } catch (JSONException e) {
            pc = new JSONObject();
        }
        String text = pc.optString("PcTextColor", "#333333");
        String background = pc.optString("PcBackgroundColor", "#FFFFFF");
        com.lansano.otpublishers.headless.cmp.ui.datamodels.PreferenceCenterData data =
                new com.lansano.otpublishers.headless.cmp.ui.datamodels.PreferenceCenterData();
        com.lansano.otpublishers.headless.cmp.ui.uiproperty.PreferenceCenterUiProperty property = data.uiProperty;
        data.showPartnersLink = pc.optBoolean("ShowPartnersLink", false);
        property.layoutType = pc.optString("PCLayoutType", "side");
        property.backgroundColor = background;
        property.listProperty.b = background;
        property.descriptionText = pc.optString("MainText", "");
        property.accessibilityHint = "Use the arrow keys to move between purposes and buttons";
        property.alertNoticeTitle = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h(
                pc.optString("AlertNoticeTitle", ""), text);
        property.alertNoticeDescription = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h(
                pc.optString("MainInfoText", ""), text);
        property.partnersLink.c = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h(
                pc.optString("PCenterVendorsListText", ""), text);
        property.acceptAllButtonProperty = button(pc, pc.optString("AllowAllText", ""));
        property.rejectAllButtonProperty = button(pc, pc.optString("PCenterRejectAllButtonText", ""));
        property.confirmChoicesButtonProperty = button(pc, pc.optString("PreferenceCenterConfirmText", ""));
        property.backButtonProperty = button(pc, pc.optString("PCenterBackText", "Back"));
        property.dismissOptions.closeButton = button(pc, pc.optString("PCCloseButtonText", ""));
        property.dismissOptions.continueWithoutAccepting = button(pc, pc.optString("PCContinueText", ""));
        property.dismissOptions.continueWithoutAccepting.textColor = text;
        property.dismissOptions.continueAsLink = true;
        return data;
    }

    /**
     * A button's flag is true only for non-empty text: with no AllowAllText stored, the accept
     * button gets false, while the back button's text defaults to Back and so gets true.
     */
    private static com.lansano.otpublishers.headless.cmp.ui.uiproperty.ButtonProperty button(JSONObject pc, String text) {
        com.lansano.otpublishers.headless.cmp.ui.uiproperty.ButtonProperty button =
                new com.lansano.otpublishers.headless.cmp.ui.uiproperty.ButtonProperty(text, text.length() > 0);
        button.textColor = pc.optString("PcButtonTextColor", "#FFFFFF");
        button.backgroundColor = pc.optString("PcButtonColor", "#1F6FB5");
        button.focusTextColor = pc.optString("PcFocusButtonTextColor", "#FFFFFF");
        button.focusBackgroundColor = pc.optString("PcFocusButtonColor", "#0B3A66");
        return button;
    }
}
