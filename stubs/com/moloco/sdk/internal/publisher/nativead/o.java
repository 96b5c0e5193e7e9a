// Stands in for the consent SDK's link property (its text style c, a linear.h, URL d_3, link
// text e_2 and underline flag f_2) and, under the same shrunk name, its preference centre data parser (named
// com.moloco.sdk.internal.publisher.nativead.o by the shrinker): builds the preference centre's
// UI properties (texts, colours, buttons, close control, links) from the stored PC data JSON.
// Under the same name it also stands in for the shrinker-merged consent SDK parser (named ...publisher.nativead.o) that builds
// the filter screens' UI properties from the stored preference-centre data; the screens fill in
// the colours and texts it leaves empty.
package com.moloco.sdk.internal.publisher.nativead;

import android.content.Context;
import android.view.View;
import com.lansano.otpublishers.headless.cmp.ui.datamodels.g;
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.b;
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.c;
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.e;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h;
import org.json.JSONObject;
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.PurposeProperty;
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiProperties;

public class o {
    /** The UI configuration reader (a uiproperty.b), whose fonts the screen applies. */
    public Object c;

    public Object d_3;
    public Object e_2;
    public Object f_2;

    public o(int kind) {
        c = new h();
    }

    public Object i() {
        return f_2;
    }

    public Context context;

    public o(Context context) {
        this.context = context;
        c = new b(context, 0);
    }

    /** The preference centre data: its title (a) and UI properties (k). */
    public g d(int layoutType, Context context, JSONObject pcData) {
        JSONObject json = pcData == null ? new JSONObject() : pcData;
        com.lansano.otpublishers.headless.cmp.ui.uiproperty.h property = new com.lansano.otpublishers.headless.cmp.ui.uiproperty.h();
        String textColor = json.optString("TextColor", "#000000");
        property.a = json.optString("BackgroundColor", "#FFFFFF");
        property.b = json.optString("DividerColor", "#E0E0E0");
        property.g = json.optString("LinkColor", "#1976D2");
        property.h = json.optBoolean("ShowSdkLevelOptOut", true) ? "true" : "false";
        property.w = "true";
        text(property.x, json.optString("MainText"), textColor, "18");
        text(property.y, json.optString("MainInfoText"), textColor, "14");
        text(property.I, json.optString("VendorSdkListTitle"), textColor, "16");
        text(property.F, json.optString("PreferencesText"), textColor, "16");
        text(property.G, json.optString("GroupNameText"), textColor, "14");
        text(property.H, json.optString("AlwaysActiveText"), json.optString("AlwaysActiveColor", "#1976D2"), "14");
        text(property.z, json.optString("DataSubjectIdTitle"), textColor, "14");
        text(property.E, json.optString("DataSubjectIdDescription"), textColor, "12");
        text(property.A, json.optString("DataSubjectIdTitle").length() == 0 ? "" : "id", textColor, "12");
        text(property.B, json.optString("TimestampTitle"), textColor, "14");
        text(property.C, json.optString("TimestampText"), textColor, "12");
        link(property.Q, json.optString("PolicyLinkText"), json.optString("PolicyLink"), (String) property.g);
        link(property.R, json.optString("VendorListText"), null, (String) property.g);
        link(property.S, json.optString("SdkListText"), null, (String) property.g);
        property.U = json.optString("ShowDataSubjectId", "false");
        property.q = json.optString("CopiedText", "Copied");
        property.T.label = json.optString("CopyText", "Copy");
        property.N.d = View.GONE;
        property.N.label = json.optString("LogoText", "Logo");
        property.J = button(json.optString("AllowAllText"), json.optBoolean("ShowAllowAll", true), "#1976D2");
        property.K = button(json.optString("RejectAllText"), json.optBoolean("ShowRejectAll", true), "#1976D2");
        property.L = button(json.optString("ConfirmText"), true, "#1976D2");
        property.M.h.c_3 = View.VISIBLE;
        property.M.h.label = json.optString("CloseText", "Close");
        property.M.i = new c(json.optString("CloseText", "Close"), false);
        property.M.g = false;
        property.M.f = View.VISIBLE;
        g data = new g();
        data.a = (String) property.x.h;
        data.k = property;
        return data;
    }

    private static void text(h block, String text, String color, String size) {
        block.h = text;
        block.f = color;
        block.g = "true";
        block.c = text == null || text.length() == 0 ? View.GONE : View.VISIBLE;
        e font = new e();
        font.c = size;
        block.d = font;
    }

    private static void link(com.lansano.otpublishers.headless.cmp.ui.uiproperty.h.Link link, String text, String url, String color) {
        h block = new h();
        text(block, text, color, "14");
        link.c = block;
        link.d_3 = url;
    }

    private static c button(String text, boolean shown, String background) {
        c button = new c(text, shown && text != null && text.length() > 0);
        button.c = "#FFFFFF";
        button.b = background;
        button.a.c = "14";
        return button;
    }


    /** The SDK list filter's properties (f); the preference-centre data gives the title. */
    public PurposeProperty f(int uiType, JSONObject pcData) {
        PurposeProperty property = new PurposeProperty();
        property.filterTitleText = pcData.optString("PCenterFilterText");
        return property;
    }

    /** The vendor list filter's properties (e); the preference-centre data gives the title. */
    public UiProperties e(JSONObject pcData, int mode, JSONObject vendorListUi) {
        UiProperties properties = new UiProperties();
        properties.filterTitle = pcData.optString("PCenterFilterText");
        return properties;
    }
}
