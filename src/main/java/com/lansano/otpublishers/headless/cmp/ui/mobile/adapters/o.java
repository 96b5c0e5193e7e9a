/*
 * ViewHolder that keeps four text views of its row, each looked up by id and null-checked through
 * getClass at construction, so a layout lacking any of them fails when the holder is created.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class o extends RecyclerView.ViewHolder {
    public final TextView b;
    public final TextView c;
    public final TextView d;
    public final TextView e;

    public o(View view) {
        super(view);
        view.getClass();
        View value = view.findViewById(2131427953);
        value.getClass();
        this.b = (TextView) value;
        View value2 = view.findViewById(2131427954);
        value2.getClass();
        this.c = (TextView) value2;
        View label = view.findViewById(2131429626);
        label.getClass();
        this.d = (TextView) label;
        View info = view.findViewById(2131429627);
        info.getClass();
        this.e = (TextView) info;
    }
}
