// Stands in for the consent SDK's vendor utilities: purpose filtering and the last filtered list
// per vendor type.
package com.lansano.otpublishers.headless.Public.uiutils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class OTVendorUtils {
    private final Map<String, JSONObject> filtered = new HashMap<>();

    public JSONObject getVendorsByPurpose(Map selectedPurposes, JSONObject vendors) {
        return com.lansano.otpublishers.headless.Internal.Helper.a.b(selectedPurposes, vendors);
    }

    public void setFilteredList(String type, JSONObject vendors, boolean active) {
        filtered.put(type, vendors);
    }

    public JSONObject getFilteredList(String type) {
        return filtered.get(type);
    }
}
