// Stands in for the consent SDK's preference centre purpose list (mobile adapters k): one row per
// stored purpose (group) with its name, description and consent switch (holder j, listener i);
// an "always active" purpose shows the always-active label instead of a switch.
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.R;
import com.lansano.otpublishers.headless.cmp.ui.datamodels.g;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class k extends RecyclerView.Adapter<j> {
    /** The stored preference centre data, shared by every instance. */
    public static JSONObject u;

    public final Context i_2;
    public final OTPublishersHeadlessSDK j;
    public final com.lansano.otpublishers.headless.Internal.Event.a k;
    public final com.lansano.otpublishers.headless.UI.a listener;
    public final OTConfiguration configuration;
    public final JSONArray groups;
    public final g pcData;
    /** Switch track colour, and thumb colours when on (r) and off (s). */
    public String q = "#BDBDBD";
    public String r = "#1976D2";
    public String s = "#FAFAFA";

    public k(Context context, OTPublishersHeadlessSDK sdk, com.lansano.otpublishers.headless.Internal.Event.a eventSender,
             com.lansano.otpublishers.headless.UI.a listener, OTConfiguration configuration, JSONArray groups, g pcData) {
        this.i_2 = context;
        this.j = sdk;
        this.k = eventSender;
        this.listener = listener;
        this.configuration = configuration;
        this.groups = groups == null ? new JSONArray() : groups;
        this.pcData = pcData;
    }

    @Override
    public j onCreateViewHolder(ViewGroup parent, int viewType) {
        return new j(LayoutInflater.from(parent.getContext()).inflate(R.layout.ot_pc_list_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return groups.length();
    }

    @Override
    public void onBindViewHolder(j holder, int position) {
        JSONObject group = groups.optJSONObject(position);
        String groupId = group.optString("CustomGroupId");
        holder.b.setText(group.optString("GroupName"));
        holder.d.setText(group.optString("GroupDescription"));
        holder.f.setVisibility(View.GONE);
        com.lansano.otpublishers.headless.cmp.ui.uiproperty.h property = pcData == null ? null : pcData.k;
        if (property != null && property.b != null) {
            holder.g.setBackgroundColor(Color.parseColor(property.b));
        }
        holder.e.setOnCheckedChangeListener(null);
        if ("always active".equalsIgnoreCase(group.optString("Status"))) {
            holder.e.setVisibility(View.GONE);
            holder.c.setVisibility(View.VISIBLE);
            h alwaysActive = property == null ? null : property.H;
            holder.c.setText(alwaysActive == null || alwaysActive.h == null ? "Always Active" : (String) alwaysActive.h);
            if (alwaysActive != null && alwaysActive.f != null) {
                holder.c.setTextColor(Color.parseColor((String) alwaysActive.f));
            }
            return;
        }
        holder.c.setVisibility(View.GONE);
        holder.e.setVisibility(View.VISIBLE);
        boolean on = j.getPurposeConsentLocal(groupId) == 1;
        holder.e.setChecked(on);
        com.lansano.otpublishers.headless.cmp.ui.helper.i.l(i_2, holder.e, q, on ? r : s);
        JSONObject row;
        try {
            row = new JSONObject(group.toString()).put("groupId", groupId);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        holder.e.setOnCheckedChangeListener(new i(row, this, holder, 0));
    }
}
