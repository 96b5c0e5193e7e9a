// Stands in for the consent SDK's SDK list screen (mobile fragments c0), which the preference
// centre opens from its "SDK List" link: a bottom sheet listing the SDKs of the purposes named in
// its "OT_GROUP_ID_LIST" argument, from the SDK's local configuration.
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.BaseBottomSheetFragment;

public class c0 extends BaseBottomSheetFragment {
    public OTConfiguration e;
    public OTPublishersHeadlessSDK d_3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        String groupIds = getArguments() == null ? null : getArguments().getString("OT_GROUP_ID_LIST");
        JSONArray groups = d_3 == null ? new JSONArray() : d_3.getPurposes();
        for (int i = 0; i < groups.length(); i++) {
            JSONObject group = groups.optJSONObject(i);
            if (groupIds != null && !groupIds.contains(group.optString("CustomGroupId"))) {
                continue;
            }
            JSONArray sdks = group.optJSONArray("Sdks");
            for (int j = 0; sdks != null && j < sdks.length(); j++) {
                TextView row = new TextView(requireContext());
                row.setText(sdks.optJSONObject(j).optString("Name"));
                list.addView(row);
            }
        }
        return list;
    }
}
