// Stands in for the consent SDK's TV filter row focus listener: a focused row is drawn light grey
// with dark text, an unfocused one in the configured background (kind 0 purpose, 1 vendor rows).
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.R;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.s1;

public final class TvFocusChangeListener implements View.OnFocusChangeListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final Object adapter;
    public final String backgroundColor;

    public TvFocusChangeListener(int kind, RecyclerView.ViewHolder holder, Object adapter, String backgroundColor) {
        this.kind = kind;
        this.holder = holder;
        this.adapter = adapter;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        view.setBackgroundColor(hasFocus ? Color.LTGRAY : s1.b(Color.BLACK, backgroundColor));
        TextView name = holder.itemView.findViewById(R.id.item_name);
        if (hasFocus && name != null) {
            name.setTextColor(Color.BLACK);
        }
    }
}
