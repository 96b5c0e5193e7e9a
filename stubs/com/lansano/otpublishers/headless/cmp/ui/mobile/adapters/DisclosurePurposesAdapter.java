// Stands in for the consent SDK's disclosure purposes list: one text row per purpose (its name),
// in the disclosure text colour.
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.s1;

import org.json.JSONArray;
import org.json.JSONObject;

public class DisclosurePurposesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final JSONArray purposes;
    public final String textColor;
    public final com.lansano.otpublishers.headless.cmp.ui.uiproperty.VendorDetailsUiProperty properties;
    public final OTConfiguration configuration;

    public DisclosurePurposesAdapter(JSONArray purposes, String textColor, com.lansano.otpublishers.headless.cmp.ui.uiproperty.VendorDetailsUiProperty properties, OTConfiguration configuration) {
        this.purposes = purposes;
        this.textColor = textColor;
        this.properties = properties;
        this.configuration = configuration;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JSONObject purpose = purposes.optJSONObject(position);
        TextView view = (TextView) holder.itemView;
        view.setText(purpose == null ? "" : purpose.optString("name"));
        view.setTextColor(s1.b(Color.DKGRAY, textColor));
    }

    @Override
    public int getItemCount() {
        return purposes.length();
    }
}
