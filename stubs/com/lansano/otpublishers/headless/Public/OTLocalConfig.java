// Part of the consent SDK stand-in: the local configuration that replaces the SDK's downloaded
// data (banner texts, preference-centre data, purposes with their SDKs, vendors by type). No network.
package com.lansano.otpublishers.headless.Public;

import org.json.JSONException;
import org.json.JSONObject;

final class OTLocalConfig {
    static final String JSON = "{"
            + "\"banner\":{"
            + "\"BannerTitle\":\"We value your privacy\","
            + "\"AlertNoticeText\":\"We and our partners use data to show ads and measure how the app is used.\","
            + "\"AlertAllowCookiesText\":\"Accept All\","
            + "\"BannerShowRejectAllButton\":true,"
            + "\"BannerRejectAllButtonText\":\"Reject All\","
            + "\"AlertMoreInfoText\":\"Show Purposes\","
            + "\"ShowBannerAcceptButton\":true,"
            + "\"ShowBannerCookieSettings\":true,"
            + "\"BannerSettingsButtonDisplayLink\":false,"
            + "\"BannerCloseButtonText\":\"Close\","
            + "\"BannerLinkText\":\"Privacy Policy\","
            + "\"BannerLink\":\"https://example.invalid/privacy\","
            + "\"IsIabEnabled\":false"
            + "},"
            + "\"pcData\":{\"PcBackgroundColor\":\"#FFFFFF\",\"PcTextColor\":\"#696969\",\"PcButtonColor\":\"#6CC04A\","
            + "\"PcButtonTextColor\":\"#FFFFFF\",\"PCenterFilterText\":\"Filter\",\"PCenterApplyFiltersText\":\"Apply\","
            + "\"PCenterCancelFiltersText\":\"Cancel\"},"
            + "\"groups\":["
            + "{\"CustomGroupId\":\"C0001\",\"GroupName\":\"Strictly Necessary\",\"Status\":\"always active\","
            + "\"GroupDescription\":\"Needed for the app to work.\",\"Sdks\":[]},"
            + "{\"CustomGroupId\":\"C0002\",\"GroupName\":\"Performance\",\"Status\":\"active\","
            + "\"GroupDescription\":\"Measures how the app is used.\",\"GeneralVendorsIds\":[\"V1\"],"
            + "\"Sdks\":[{\"SdkId\":\"analytics\",\"Name\":\"Analytics\",\"Description\":\"Usage statistics\"}]},"
            + "{\"CustomGroupId\":\"C0003\",\"GroupName\":\"Functional\",\"Status\":\"active\","
            + "\"GroupDescription\":\"Remembers your settings and sends notifications.\","
            + "\"Sdks\":[{\"SdkId\":\"push\",\"Name\":\"Push\",\"Description\":\"Push notifications\"}]},"
            + "{\"CustomGroupId\":\"C0004\",\"GroupName\":\"Targeting\",\"Status\":\"active\","
            + "\"GroupDescription\":\"Shows ads that fit your interests.\",\"GeneralVendorsIds\":[\"V2\"],"
            + "\"Sdks\":[{\"SdkId\":\"ads\",\"Name\":\"Ads\",\"Description\":\"Banner ads\"},"
            + "{\"SdkId\":\"attribution\",\"Name\":\"Attribution\",\"Description\":\"Install attribution\"}]}"
            + "],"
            + "\"vendors\":{"
            + "\"iab\":{"
            + "\"1\":{\"id\":\"1\",\"name\":\"Ad Exchange One\",\"purposes\":[\"1\",\"2\"]},"
            + "\"2\":{\"id\":\"2\",\"name\":\"Measurement Two\",\"purposes\":[\"7\"]},"
            + "\"3\":{\"id\":\"3\",\"name\":\"Ad Network Three\",\"purposes\":[\"2\",\"7\"]}},"
            + "\"google\":{"
            + "\"89\":{\"id\":\"89\",\"name\":\"Google Ads\",\"purposes\":[\"1\"]}},"
            + "\"general\":{"
            + "\"V1\":{\"id\":\"V1\",\"name\":\"Crash Reporter\",\"purposes\":[\"C0002\"]},"
            + "\"V2\":{\"id\":\"V2\",\"name\":\"Promo Partner\",\"purposes\":[\"C0004\"]}}"
            + "}}";

    private OTLocalConfig() {}

    static JSONObject read() {
        try {
            return new JSONObject(JSON);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The preference centre's texts and colours (the SDK's "PC data"). */
    static final String PC_JSON = "{"
            + "\"MainText\":\"Privacy Preference Center\","
            + "\"MainInfoText\":\"Choose which purposes the app and its partners may use your data for.\","
            + "\"PolicyLinkText\":\"Privacy Policy\","
            + "\"PolicyLink\":\"https://example.invalid/privacy\","
            + "\"AllowAllText\":\"Allow All\","
            + "\"RejectAllText\":\"Reject All\","
            + "\"ConfirmText\":\"Confirm My Choices\","
            + "\"CloseText\":\"Close\","
            + "\"VendorSdkListTitle\":\"Partners\","
            + "\"VendorListText\":\"List of Vendors\","
            + "\"SdkListText\":\"SDK List\","
            + "\"PreferencesText\":\"Manage Consent Preferences\","
            + "\"AlwaysActiveText\":\"Always Active\","
            + "\"ShowDataSubjectId\":\"false\","
            + "\"TextColor\":\"#212121\","
            + "\"BackgroundColor\":\"#FFFFFF\","
            + "\"DividerColor\":\"#E0E0E0\","
            + "\"LinkColor\":\"#1976D2\""
            + "}";

    /**
     * The preference centre data with the filter screens' texts and colours of the configuration,
     * and the TV preference centre's keys that these do not set.
     */
    static JSONObject readPc() {
        try {
            JSONObject pc = new JSONObject(PC_JSON);
            JSONObject filters = read().getJSONObject("pcData");
            java.util.Iterator<String> keys = filters.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                pc.put(key, filters.get(key));
            }
            JSONObject tv = readPreferenceCenter();
            java.util.Iterator<String> tvKeys = tv.keys();
            while (tvKeys.hasNext()) {
                String key = tvKeys.next();
                if (!pc.has(key)) {
                    pc.put(key, tv.get(key));
                }
            }
            return pc;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The TV preference centre's texts, layout and focus colours (the SDK's PC data). */
    static final String PREFERENCE_CENTER_JSON = "{"
            + "\"MainText\":\"Privacy Preference Center\","
            + "\"MainInfoText\":\"Choose which purposes may use your data. Your choices apply to this app.\","
            + "\"AlertNoticeTitle\":\"Your Privacy\","
            + "\"PCenterRejectAllButtonText\":\"Reject All\","
            + "\"PreferenceCenterConfirmText\":\"Confirm My Choices\","
            + "\"PCCloseButtonText\":\"Close\","
            + "\"PCContinueText\":\"\","
            + "\"PCenterBackText\":\"Back\","
            + "\"PCenterVendorsListText\":\"List of Partners\","
            + "\"ShowPartnersLink\":false,"
            + "\"PCLayoutType\":\"side\","
            + "\"PcBackgroundColor\":\"#FFFFFF\","
            + "\"PcTextColor\":\"#333333\","
            + "\"PcButtonColor\":\"#1F6FB5\","
            + "\"PcButtonTextColor\":\"#FFFFFF\","
            + "\"PcFocusButtonColor\":\"#0B3A66\","
            + "\"PcFocusButtonTextColor\":\"#FFFFFF\","
            + "\"PCenterApplyFiltersText\":\"Apply\","
            + "\"PCenterCancelFiltersText\":\"Clear\""
            + "}";

    static JSONObject readPreferenceCenter() {
        try {
            return new JSONObject(PREFERENCE_CENTER_JSON);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
