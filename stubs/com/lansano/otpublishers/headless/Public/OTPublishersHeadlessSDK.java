// Stands in for the consent SDK's headless entry point. No network: the banner texts, purposes
// (groups), SDKs and vendors come from the local configuration in OTLocalConfig. Choices are kept
// locally (per purpose, SDK and vendor) until saveConsent writes them to the SDK's preferences,
// from where getConsentStatusFor* read them back.
package com.lansano.otpublishers.headless.Public;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OTPublishersHeadlessSDK {
    public static final String PREFERENCES = "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER";
    static final String KEY_GROUPS = "OT_CMP_CONSENT_STATUS_MAP";
    static final String KEY_LI = "OT_CMP_LI_STATUS_MAP";
    static final String KEY_SDKS = "OT_CMP_SDK_CONSENT_STATUS_MAP";
    static final String KEY_VENDORS = "OT_CMP_VENDOR_CONSENT_MAP";
    static final String KEY_VENDORS_LI = "OT_CMP_VENDOR_LI_MAP";
    static final String KEY_INTERACTION = "OT_CMP_LAST_INTERACTION";

    private final SharedPreferences preferences;
    private final JSONObject config;
    private final JSONObject localGroups;
    private final JSONObject localLegitInterest;
    private final JSONObject localSdks;
    private final JSONObject localVendors;
    private final JSONObject localVendorsLi;

    public OTPublishersHeadlessSDK(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, 0);
        config = OTLocalConfig.read();
        if (!preferences.contains("OT_CMP_PC_GROUPS")) {
            preferences.edit().putString("OT_CMP_PC_GROUPS", config.optJSONArray("groups").toString()).apply();
        }
        storeLocalPcData();
        localGroups = stored(KEY_GROUPS);
        localLegitInterest = stored(KEY_LI);
        localSdks = stored(KEY_SDKS);
        localVendors = stored(KEY_VENDORS);
        localVendorsLi = stored(KEY_VENDORS_LI);
    }

    private JSONObject stored(String key) {
        try {
            return new JSONObject(preferences.getString(key, "{}"));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    private static int status(JSONObject map, String id) {
        return map.has(id) ? map.optInt(id, -1) : -1;
    }

    private static void put(JSONObject map, String id, int value) {
        try {
            map.put(id, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The legacy banner texts and flags that OTBannerFragment binds. */
    public JSONObject getLegacyBannerData() {
        return config.optJSONObject("banner");
    }

    /** The purposes (groups) that the preference centre lists. */
    public JSONArray getPurposes() {
        return config.optJSONArray("groups");
    }

    /** Whether the user has not chosen yet (no consent saved). */
    public boolean shouldShowBanner() {
        return !preferences.contains(KEY_INTERACTION);
    }

    public String getLastInteractionType() {
        return preferences.getString(KEY_INTERACTION, null);
    }

    private boolean isAlwaysActive(String groupId) {
        JSONArray groups = getPurposes();
        for (int i = 0; i < groups.length(); i++) {
            JSONObject group = groups.optJSONObject(i);
            if (groupId.equals(group.optString("CustomGroupId"))) {
                return "always active".equalsIgnoreCase(group.optString("Status"));
            }
        }
        return false;
    }

    public void updatePurposeConsent(String groupId, boolean consented) {
        put(localGroups, groupId, consented || isAlwaysActive(groupId) ? 1 : 0);
    }

    public void updatePurposeConsent(String groupId, boolean consented, boolean updateChildren) {
        updatePurposeConsent(groupId, consented);
    }

    public void updatePurposeLegitInterest(String groupId, boolean consented) {
        put(localLegitInterest, groupId, consented ? 1 : 0);
    }

    /** The choice made in this session (or the saved one); -1 when the purpose is unknown. */
    public int getPurposeConsentLocal(String groupId) {
        if (isAlwaysActive(groupId)) {
            return 1;
        }
        return status(localGroups, groupId);
    }

    public int getPurposeLegitInterestLocal(String groupId) {
        return status(localLegitInterest, groupId);
    }

    /** The saved consent of a purpose: 1 given, 0 refused, -1 never saved or unknown. */
    public int getConsentStatusForGroupId(String groupId) {
        return status(stored(KEY_GROUPS), groupId);
    }

    public void updateSDKConsentStatus(String sdkId, boolean consented) {
        put(localSdks, sdkId, consented ? 1 : 0);
    }

    public void updateAllSDKConsentStatus(JSONArray sdkIds, boolean consented) {
        for (int i = 0; i < sdkIds.length(); i++) {
            updateSDKConsentStatus(sdkIds.optString(i), consented);
        }
    }

    public int getConsentStatusForSDKId(String sdkId) {
        return status(localSdks, sdkId);
    }

    private static JSONObject vendorsOf(JSONObject vendors, String type) {
        JSONObject map = vendors.optJSONObject(type);
        if (map == null) {
            map = new JSONObject();
            try {
                vendors.put(type, map);
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
        }
        return map;
    }

    public void updateVendorConsent(String type, String vendorId, boolean consented) {
        put(vendorsOf(localVendors, type), vendorId, consented ? 1 : 0);
    }

    public void updateVendorLegitInterest(String type, String vendorId, boolean consented) {
        put(vendorsOf(localVendorsLi, type), vendorId, consented ? 1 : 0);
    }

    public int getVendorLegitInterest(String type, String vendorId) {
        return status(vendorsOf(localVendorsLi, type), vendorId);
    }

    /** An IAB vendor's consent (the TV screens name no type). */
    public void updateVendorConsent(String vendorId, boolean consented) {
        updateVendorConsent("iab", vendorId, consented);
    }

    public void updateVendorLegitInterest(String vendorId, boolean consented) {
        updateVendorLegitInterest("iab", vendorId, consented);
    }

    public int getVendorConsent(String type, String vendorId) {
        return status(vendorsOf(localVendors, type), vendorId);
    }

    /** The configured vendors of one type ("iab", "google", "general"), keyed by vendor id. */
    public JSONObject getVendorListData(String type) {
        JSONObject vendors = config.optJSONObject("vendors");
        JSONObject list = vendors == null ? null : vendors.optJSONObject(type);
        return list == null ? new JSONObject() : list;
    }

    /** Like getVendorListData, each vendor carrying its current "consent" (1, 0 or -1). */
    public JSONObject getVendorListUI(String type) {
        JSONObject result = new JSONObject();
        try {
            JSONObject list = new JSONObject(getVendorListData(type).toString());
            Iterator<String> ids = list.keys();
            while (ids.hasNext()) {
                String id = ids.next();
                JSONObject vendor = list.getJSONObject(id);
                vendor.put("consent", getVendorConsent(type, id));
                result.put(id, vendor);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return result;
    }

    /** Sets every purpose that has a toggle on or off in this session. */
    public void setAllToggleChecked(boolean consented) {
        JSONArray groups = getPurposes();
        for (int i = 0; i < groups.length(); i++) {
            updatePurposeConsent(groups.optJSONObject(i).optString("CustomGroupId"), consented);
        }
    }

    /**
     * Saves the choices. An "Allow All" interaction first turns every purpose, SDK and vendor on,
     * a "Reject All" one turns them off (always-active purposes stay on); other interactions save
     * each purpose as the screen shows it (on only when chosen on, so one left alone is refused).
     */
    public void saveConsent(String interactionType) {
        String type = interactionType == null ? "" : interactionType;
        if (type.contains("Allow All") || type.contains("Reject All")) {
            boolean all = type.contains("Allow All");
            setAllToggleChecked(all);
            JSONArray groups = getPurposes();
            for (int i = 0; i < groups.length(); i++) {
                JSONArray sdks = groups.optJSONObject(i).optJSONArray("Sdks");
                for (int j = 0; sdks != null && j < sdks.length(); j++) {
                    updateSDKConsentStatus(sdks.optJSONObject(j).optString("SdkId"), all);
                }
            }
            String[] types = {"iab", "google", "general"};
            for (String vendorType : types) {
                Iterator<String> ids = getVendorListData(vendorType).keys();
                while (ids.hasNext()) {
                    updateVendorConsent(vendorType, ids.next(), all);
                }
            }
        } else {
            JSONArray groups = getPurposes();
            for (int i = 0; i < groups.length(); i++) {
                String groupId = groups.optJSONObject(i).optString("CustomGroupId");
                updatePurposeConsent(groupId, getPurposeConsentLocal(groupId) == 1);
            }
        }
        preferences.edit()
                .putString(KEY_GROUPS, localGroups.toString())
                .putString(KEY_LI, localLegitInterest.toString())
                .putString(KEY_SDKS, localSdks.toString())
                .putString(KEY_VENDORS, localVendors.toString())
                .putString(KEY_VENDORS_LI, localVendorsLi.toString())
                .putString(KEY_INTERACTION, type)
                .apply();
    }

    /** Sets every vendor of one type ("iab", "google", "general") on or off in this session. */
    public void updateAllVendorsConsentLocal(String type, boolean consented) {
        Iterator<String> ids = getVendorListData(type).keys();
        while (ids.hasNext()) {
            updateVendorConsent(type, ids.next(), consented);
        }
    }
    /** Stores the preference centre data and the vendors as the SDK's downloaded data. */
    private void storeLocalPcData() {
        if (!preferences.contains("OT_CMP_PC_DATA")) {
            JSONObject vendors = config.optJSONObject("vendors");
            preferences.edit()
                    .putString("OT_CMP_PC_DATA", OTLocalConfig.readPc().toString())
                    .putString("OT_CMP_VENDOR_DATA", vendors == null ? "{}" : vendors.toString())
                    .apply();
        }
    }

    /** Drops the choices made since the last save, going back to the saved ones. */
    public void resetUpdatedConsent() {
        reset(localGroups, stored(KEY_GROUPS));
        reset(localLegitInterest, stored(KEY_LI));
        reset(localSdks, stored(KEY_SDKS));
        reset(localVendors, stored(KEY_VENDORS));
        reset(localVendorsLi, stored(KEY_VENDORS_LI));
    }

    private static void reset(JSONObject local, JSONObject saved) {
        java.util.List<String> keys = new java.util.ArrayList<>();
        Iterator<String> names = local.keys();
        while (names.hasNext()) {
            keys.add(names.next());
        }
        for (String key : keys) {
            local.remove(key);
        }
        Iterator<String> savedNames = saved.keys();
        while (savedNames.hasNext()) {
            String key = savedNames.next();
            try {
                local.put(key, saved.get(key));
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
        }
    }

    /** The active profile (data subject) id; one local profile here. */
    public String getCurrentActiveProfile() {
        return preferences.getString("OT_ACTIVE_PROFILE_ID", "local");
    }
}
