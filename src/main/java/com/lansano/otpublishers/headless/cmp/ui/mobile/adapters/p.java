/*
 * ViewHolder that keeps a text view, a checkbox and a plain view of its row; these lookups are not
 * null-checked, so an absent id leaves its field null.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class p extends RecyclerView.ViewHolder {
    public final TextView b;
    public final CheckBox c;
    public final View d;

    public p(View view) {
        super(view);
        this.b = (TextView) view.findViewById(2131429054);
        this.c = (CheckBox) view.findViewById(2131429056);
        this.d = view.findViewById(2131429055);
    }
}
