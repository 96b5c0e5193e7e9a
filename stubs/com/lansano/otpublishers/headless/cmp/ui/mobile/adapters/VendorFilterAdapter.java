// Stands in for the consent SDK's vendor list filter adapter: one row per purpose (group) with a
// check box; checking a row puts its CustomGroupId into selectedFilters, unchecking removes it.
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.R;
import com.lansano.otpublishers.headless.UI.FilterActionListener;
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiProperties;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.s1;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class VendorFilterAdapter extends RecyclerView.Adapter<PurposeViewHolder> {
    public final JSONArray groups;
    public final Map<String, Boolean> selectedFilters;
    public final UiProperties uiProperties;
    public final OTConfiguration otConfiguration;
    public final FilterActionListener listener;
    public final String groupType;

    public VendorFilterAdapter(JSONArray groups, Map<String, Boolean> selectedFilters, UiProperties uiProperties,
            OTConfiguration otConfiguration, FilterActionListener listener, String groupType) {
        this.groups = groups;
        this.selectedFilters = selectedFilters == null ? new HashMap<>() : new HashMap<>(selectedFilters);
        this.uiProperties = uiProperties;
        this.otConfiguration = otConfiguration;
        this.listener = listener;
        this.groupType = groupType;
    }

    @Override
    public PurposeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PurposeViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ot_vl_purpose_detail_item, parent, false));
    }

    @Override
    public void onBindViewHolder(PurposeViewHolder holder, int position) {
        JSONObject group = groups.optJSONObject(position);
        final String id = group.optString("CustomGroupId");
        holder.itemName.setText(group.optString("GroupName"));
        if (uiProperties != null) {
            holder.itemName.setTextColor(s1.b(Color.DKGRAY, (String) uiProperties.textProperty.f));
        }
        holder.itemCheckBox.setOnCheckedChangeListener(null);
        holder.itemCheckBox.setChecked(selectedFilters.containsKey(id));
        holder.itemCheckBox.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                selectedFilters.put(id, true);
            } else {
                selectedFilters.remove(id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return groups.length();
    }
}
