/*
 * Loads a stored JSON document of UI settings into uiConfig once, at construction, then maps its
 * "UIConfig" object into theme and style objects on request. The constructor's
 * preferenceStoreBehavior picks the source: 1 reads "OT_MOBILE_DATA" from a profile-dependent
 * preference file, and any other value reads "OTT_UX_PARAMS_JSON" from the app-configuration file.
 * getGlobalTheme and getVendorDetailsTheme each go through getUiConfig and return null when their
 * section is absent. The static parse helpers each build a button, font, text or input style from
 * one JSON object, copying only the keys that are present. Checked exceptions leave every method
 * unchecked through sneakyThrow.
 */
package com.lansano.otpublishers.headless.cmp.ui.uiproperty;

import android.content.Context;
import android.content.SharedPreferences;

import com.moloco.sdk.internal.publisher.i0;
import com.moloco.sdk.internal.publisher.nativead.o;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h;
import com.lansano.otpublishers.headless.Internal.CommonUtils;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Internal.profile.ProfileHelper;

import org.json.JSONException;
import org.json.JSONObject;

import com.lansano.otpublishers.headless.cmp.ui.uiproperty.VendorDetailsUiProperty;
import unnamed.GlobalTheme;
import unnamed.InputStyle;
import unnamed.PreferencesStore;

public final class UiConfigParser {
    /**
     * Never null once the constructor returns: an absent source yields an empty JSONObject, and
     * malformed JSON on the default path throws from the constructor instead.
     */
    public final JSONObject uiConfig;

    /**
     * A preferenceStoreBehavior of 1 selects the mobile-data path; every other value, 0 included,
     * takes the default branch.
     */
    public UiConfigParser(Context context, int preferenceStoreBehavior) {
        try {
            switch (preferenceStoreBehavior) {
                case 1: {
                    Boolean defaultValue = Boolean.FALSE;
                    // sharedPrefsV1 is the default-user file; it supplies OT_ACTIVE_PROFILE_ID and
                    // is the fallback source for mobile data when multi-profile is off.
                    SharedPreferences sharedPrefsV1 = context.getSharedPreferences(
                        "com.lansano.otpublishers.headless.preference".concat("OTT_DEFAULT_USER"),
                        Context.MODE_PRIVATE);
                    boolean isCmp = i0.a_4;
                    SharedPreferences ottProfilePrefs = null;
                    SharedPreferences cmpProfilePrefs;
                    boolean useMultiProfile;
                    // When i0.a_4 is true and h.n returns true for key OT_ENABLE_MULTI_PROFILE on
                    // the CMP default-user store, a profile-scoped preference object is built with
                    // last argument 0 and kept in cmpProfilePrefs.
                    if (isCmp && com.appsflyer.internal.h.n(defaultValue,
                            (isCmp ? new PreferencesStore(context, ".OT_CMP_DEFAULT_USER", 0)
                            : new PreferencesStore(context, "OTT_DEFAULT_USER", 0)).getPreferences(),
                            "OT_ENABLE_MULTI_PROFILE")) {
                        String activeProfileId = sharedPrefsV1.getString("OT_ACTIVE_PROFILE_ID", "");
                        OTLogger.c("OTCMP", 3, "activeprofileId = " + activeProfileId);
                        cmpProfilePrefs = new com.lansano.otpublishers.headless.Internal.Preferences.a(context, sharedPrefsV1, activeProfileId, 0);
                        useMultiProfile = true;
                    } else if (com.appsflyer.internal.h.n(defaultValue,
                            (i0.a_4 ? new PreferencesStore(context, ".OT_CMP_DEFAULT_USER", 0)
                            : new PreferencesStore(context, "OTT_DEFAULT_USER", 0)).getPreferences(),
                            "OT_ENABLE_MULTI_PROFILE")) {
                        String activeProfileId = sharedPrefsV1.getString("OT_ACTIVE_PROFILE_ID", "");
                        ottProfilePrefs = new com.lansano.otpublishers.headless.Internal.Preferences.a(context, sharedPrefsV1, activeProfileId, 1);
                        cmpProfilePrefs = null;
                        useMultiProfile = true;
                    } else {
                        // Neither profile object is set here, so the read below falls back to
                        // sharedPrefsV1.
                        useMultiProfile = false;
                        cmpProfilePrefs = null;
                    }

                    // CMP default user preferences
                    SharedPreferences cmpPrefs = context.getSharedPreferences(
                        "com.lansano.otpublishers.headless.preference".concat(".OT_CMP_DEFAULT_USER"),
                        Context.MODE_PRIVATE);
                    isCmp = i0.a_4;
                    // The same flag test is repeated for the CMP default-user file. The active
                    // profile id is resolved to a key through ProfileHelper.findProfileKey, with
                    // getDefaultProfileKey used when that returns null, and the key is passed with
                    // prefsName to h.m.
                    if (isCmp && com.appsflyer.internal.h.n(defaultValue,
                            (isCmp ? new PreferencesStore(context, ".OT_CMP_DEFAULT_USER", 0)
                            : new PreferencesStore(context, "OTT_DEFAULT_USER", 0)).getPreferences(),
                            "OT_ENABLE_MULTI_PROFILE")) {
                        String activeProfileId = cmpPrefs.getString("OT_ACTIVE_PROFILE_ID", "");
                        StringBuilder prefsName = com.appsflyer.internal.h.e(3, "activeprofileId = ", activeProfileId, "OTCMP",
                                "com.lansano.otpublishers.headless.preference.OT_CMP_USER.");
                        ProfileHelper profileHelper = new ProfileHelper(context);
                        String profileKey = profileHelper.findProfileKey(activeProfileId);
                        com.appsflyer.internal.h.m(prefsName, profileKey == null ? profileHelper.getDefaultProfileKey() : profileKey,
                                context, 0, cmpPrefs);
                    } else if (com.appsflyer.internal.h.n(defaultValue,
                            (i0.a_4 ? new PreferencesStore(context, ".OT_CMP_DEFAULT_USER", 0)
                            : new PreferencesStore(context, "OTT_DEFAULT_USER", 0)).getPreferences(),
                            "OT_ENABLE_MULTI_PROFILE")) {
                        // Same lookup, using the OTT_USER_ prefix; when neither test holds,
                        // nothing is called.
                        String activeProfileId = cmpPrefs.getString("OT_ACTIVE_PROFILE_ID", "");
                        StringBuilder prefsName = new StringBuilder("com.lansano.otpublishers.headless.preference.OTT_USER_");
                        ProfileHelper profileHelper = new ProfileHelper(context);
                        String profileKey = profileHelper.findProfileKey(activeProfileId);
                        com.appsflyer.internal.h.m(prefsName, profileKey == null ? profileHelper.getDefaultProfileKey() : profileKey,
                                context, 0, cmpPrefs);
                    }

                    JSONObject mobileData = null;
                    try {
                        SharedPreferences sharedPrefs = sharedPrefsV1;
                        // The pairing follows the branches above: with i0.a_4 true and
                        // multi-profile on, the first branch set cmpProfilePrefs; with it false,
                        // the second branch set ottProfilePrefs.
                        if (i0.a_4 && useMultiProfile) {
                            sharedPrefs = cmpProfilePrefs;
                        } else if (useMultiProfile) {
                            sharedPrefs = ottProfilePrefs;
                        }
                        String str = sharedPrefs.getString("OT_MOBILE_DATA", "");
                        // A missing or empty value leaves mobileData null; only a non-empty string
                        // is parsed.
                        if (!CommonUtils.isNullOrEmpty(str)) {
                            mobileData = new JSONObject(str);
                        }
                    } catch (JSONException e) {
                        // Malformed mobile data does not fail construction: the error is passed to
                        // h.l, and the empty object below is used.
                        com.appsflyer.internal.h.l("error while getting mobile data json, err: ", e, 6, "OneTrust");
                    }
                    if (mobileData == null) {
                        mobileData = new JSONObject();
                    }
                    this.uiConfig = mobileData;
                    return;
                }
                default: {
                    // Unlike the case-1 path, a JSONException from a malformed value is not caught
                    // here and ends construction through the outer catch.
                    JSONObject uxParams = new JSONObject();
                    String data = context.getSharedPreferences(
                        "com.lansano.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION",
                        Context.MODE_PRIVATE
                    ).getString("OTT_UX_PARAMS_JSON", "");
                    if (!CommonUtils.isNullOrEmpty(data)) {
                        uxParams = new JSONObject(data);
                    }
                    this.uiConfig = uxParams;
                    return;
                }
            }
        } catch (Throwable th) {
            // Any Throwable, checked or not, is rethrown unchanged rather than wrapped.
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns null when the stored JSON has no UIConfig key; a UIConfig value that is not an
     * object throws JSONException from getJSONObject.
     */
    public JSONObject getUiConfig() throws JSONException {
        if (this.uiConfig.has("UIConfig")) {
            return this.uiConfig.getJSONObject("UIConfig");
        }
        return null;
    }

    public GlobalTheme getGlobalTheme() {
        // Null when either UIConfig or its globalTheme object is missing. Example:
        // {"UIConfig":{"globalTheme":{"linkColor":"#0000FF"}}} yields shouldShowLinkUnderline true
        // and linkColor "#0000FF".
        GlobalTheme globalTheme = null;
        try {
            JSONObject uiConfig = this.getUiConfig();
            JSONObject themeJson = null;
            if (uiConfig != null) {
                if (uiConfig.has("globalTheme")) {
                    themeJson = uiConfig.getJSONObject("globalTheme");
                }
            }
            if (themeJson != null) {
                globalTheme = new GlobalTheme();
                // The underline defaults to true and is overridden only by the key spelled
                // shouldShowlinkUnderline, with a lower-case l, so the JSON must use that exact
                // spelling.
                globalTheme.shouldShowLinkUnderline = true;
                if (themeJson.has("shouldShowlinkUnderline")) {
                    globalTheme.shouldShowLinkUnderline = themeJson.getBoolean("shouldShowlinkUnderline");
                }
                if (themeJson.has("linkColor")) {
                    globalTheme.linkColor = themeJson.getString("linkColor");
                }
            }
            return globalTheme;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public VendorDetailsUiProperty getVendorDetailsTheme() {
        // Stays null, and so does the result, unless UIConfig contains vendorDetailsTheme.
        JSONObject vendorTheme = null;
        try {
            JSONObject uiConfig = this.getUiConfig();
            JSONObject themeJson = null;
            if (uiConfig != null) {
                if (uiConfig.has("vendorDetailsTheme")) {
                    vendorTheme = uiConfig.getJSONObject("vendorDetailsTheme");
                }
                themeJson = vendorTheme;
            }
            VendorDetailsUiProperty consentstore = null;
            if (themeJson != null) {
                // Each key is copied into the field assigned on its line, and the field names
                // differ from the keys: backgroundColor goes to context, toggleThumbColorOn to
                // pendingConsent, and so on. Code that reads this object must follow the same
                // mapping.
                consentstore = new VendorDetailsUiProperty(2);
                if (themeJson.has("backgroundColor")) {
                    consentstore.context = themeJson.getString("backgroundColor");
                }
                if (themeJson.has("toggleThumbColorOn")) {
                    consentstore.pendingConsent = themeJson.getString("toggleThumbColorOn");
                }
                if (themeJson.has("toggleThumbColorOff")) {
                    consentstore.pendingLiConsent = themeJson.getString("toggleThumbColorOff");
                }
                if (themeJson.has("toggleTrackColor")) {
                    consentstore.consentStatusMap = themeJson.getString("toggleTrackColor");
                }
                if (themeJson.has("backButtonColor")) {
                    consentstore.preferences = themeJson.getString("backButtonColor");
                }
                if (themeJson.has("title")) {
                    consentstore.liStatusMap = UiConfigParser.parseTextStyle(themeJson.getJSONObject("title"));
                }
                // Title and description are read from inside detailsSummary, not from the theme
                // root; absent keys leave their fields untouched.
                if (themeJson.has("detailsSummary")) {
                    JSONObject summaryJson = themeJson.getJSONObject("detailsSummary");
                    if (summaryJson.has("title")) {
                        consentstore.alwaysActiveSdks = UiConfigParser.parseTextStyle(summaryJson.getJSONObject("title"));
                    }
                    if (summaryJson.has("description")) {
                        consentstore.noToggleSdks = UiConfigParser.parseTextStyle(summaryJson.getJSONObject("description"));
                    }
                }
                if (themeJson.has("consentTitle")) {
                    consentstore.pendingSdkConsent = UiConfigParser.parseTextStyle(themeJson.getJSONObject("consentTitle"));
                }
                if (themeJson.has("legitInterestTitle")) {
                    consentstore.sdkIds = UiConfigParser.parseTextStyle(themeJson.getJSONObject("legitInterestTitle"));
                }
                // Only privacyNotice is read from links; other link entries are ignored.
                if (themeJson.has("links")) {
                    JSONObject linksJson = themeJson.getJSONObject("links");
                    if (linksJson.has("privacyNotice")) {
                        consentstore.alwaysActiveGroups = UiConfigParser.parseTextBlock(linksJson.getJSONObject("privacyNotice"));
                    }
                }
            }
            return consentstore;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Keys absent from buttonJson leave the fields as the UiPropertyButton constructor set them.
     */
    public static UiPropertyButton parseButtonStyle(JSONObject buttonJson) throws JSONException {
        UiPropertyButton buttonObj = new UiPropertyButton();
        // Font fields are read from the same object as the colors, so a button JSON carries
        // fontName, fontSize, fontTextStyle and typeFaceKey at its top level.
        buttonObj.font = UiConfigParser.parseFont(buttonJson);
        if (buttonJson.has("backgroundColor")) {
            buttonObj.backgroundColor = buttonJson.getString("backgroundColor");
        }
        if (buttonJson.has("textColor")) {
            buttonObj.textColor = buttonJson.getString("textColor");
        }
        if (buttonJson.has("borderColor")) {
            buttonObj.borderColor = buttonJson.getString("borderColor");
        }
        if (buttonJson.has("borderWidth")) {
            buttonObj.borderWidth = buttonJson.getString("borderWidth");
        }
        if (buttonJson.has("borderRadius")) {
            buttonObj.borderRadius = buttonJson.getString("borderRadius");
        }
        return buttonObj;
    }

    /**
     * Missing keys keep the TextProperty(1) defaults; fontTextStyle is read with getInt, so a
     * value that cannot be read as an int throws JSONException.
     */
    public static TextProperty parseFont(JSONObject font) throws JSONException {
        TextProperty textproperty = new TextProperty(1);
        if (font.has("fontName")) {
            textproperty.fontName = font.getString("fontName");
        }
        if (font.has("fontSize")) {
            textproperty.fontSize = font.getString("fontSize");
        }
        if (font.has("fontTextStyle")) {
            textproperty.fontTextStyle = font.getInt("fontTextStyle");
        }
        if (font.has("typeFaceKey")) {
            textproperty.typeFaceKey = font.getString("typeFaceKey");
        }
        return textproperty;
    }

    /**
     * The whole style object is parsed as a text style and stored in field c of a new o(4); no
     * other keys are read.
     */
    public static o parseTextBlock(JSONObject style) throws JSONException {
        o textblock = new o(4);
        textblock.c = UiConfigParser.parseTextStyle(style);
        return textblock;
    }

    public static InputStyle parseInputStyle(JSONObject textStyle) throws JSONException {
        // Colors and border values are copied when present; of the text-related keys, only
        // typeFaceKey is applied.
        InputStyle inputstyle = new InputStyle(1);
        if (textStyle.has("backgroundColor")) {
            inputstyle.backgroundColor = textStyle.getString("backgroundColor");
        }
        if (textStyle.has("textColor")){
            inputstyle.textColor = textStyle.getString("textColor");
        }
        if (textStyle.has("placeholderTextColor")) {
            inputstyle.placeholderTextColor = textStyle.getString("placeholderTextColor");
        }
        if (textStyle.has("iconColor")) {
            inputstyle.iconColor = textStyle.getString("iconColor");
        }
        if (textStyle.has("clearButtonColor")) {
            inputstyle.clearButtonColor = textStyle.getString("clearButtonColor");
        }
        if (textStyle.has("borderColor")) {
            inputstyle.borderColor = textStyle.getString("borderColor");
        }
        if (textStyle.has("borderWidth")) {
            inputstyle.borderWidth = textStyle.getString("borderWidth");
        }
        if (textStyle.has("borderRadius")) {
            inputstyle.borderRadius = textStyle.getString("borderRadius");
        }
        // The cast throws ClassCastException unless inputstyle.textStyle is an h whose d is a
        // TextProperty, and a null at either step throws NullPointerException.
        if (textStyle.has("typeFaceKey")) {
            ((TextProperty) ((h) inputstyle.textStyle).d).typeFaceKey = textStyle.getString("typeFaceKey");
        }
        return inputstyle;
    }

    /**
     * Font fields come from the same object through parseFont, so one JSON such as
     * {"fontSize":"14","textColor":"#333333"} fills both the font's fontSize and the style's f.
     */
    public static h parseTextStyle(JSONObject textStyle) throws JSONException {
        h textstyle = new h();
        textstyle.d = UiConfigParser.parseFont(textStyle);
        if (textStyle.has("textAlignment")) {
            textstyle.e_2 = textStyle.getString("textAlignment");
        }
        if (textStyle.has("textColor")) {
            textstyle.f = textStyle.getString("textColor");
        }
        return textstyle;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(th) to end a
        // branch.
        throw (T) thrown;
    }
}
