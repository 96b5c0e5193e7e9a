// Stands in for the consent SDK's TV illustrations list: one text row per IAB illustration, in
// the given colour.
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.s1;

import org.json.JSONArray;

public class TvIllustrationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final JSONArray illustrations;
    public final String textColor;

    public TvIllustrationAdapter(Context context, JSONArray illustrations, String textColor) {
        this.context = context;
        this.illustrations = illustrations;
        this.textColor = textColor;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView view = (TextView) holder.itemView;
        view.setText(illustrations.optString(position));
        view.setTextColor(s1.b(Color.GRAY, textColor));
    }

    @Override
    public int getItemCount() {
        return illustrations.length();
    }
}
