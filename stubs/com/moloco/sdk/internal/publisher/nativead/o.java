// Stands in for the shrinker-merged consent SDK parser (named ...publisher.nativead.o) that builds
// the filter screens' UI properties from the stored preference-centre data; the screens fill in
// the colours and texts it leaves empty.
package com.moloco.sdk.internal.publisher.nativead;

import android.content.Context;

import com.lansano.otpublishers.headless.cmp.ui.uiproperty.PurposeProperty;
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiProperties;

import org.json.JSONObject;

public final class o {
    public final Context context;

    public o(Context context) {
        this.context = context;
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
