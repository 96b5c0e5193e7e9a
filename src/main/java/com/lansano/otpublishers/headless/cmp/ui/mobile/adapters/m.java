/*
 * ViewHolder that binds nine text views and a nested RecyclerView of its row once at construction,
 * so binding code can fill them without repeated lookups.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class m extends RecyclerView.ViewHolder {
    public final TextView b;
    public final TextView c;
    public final TextView d;
    public final TextView e;
    public final TextView f;
    public final TextView g;
    public final TextView h;
    public final TextView i;
    public final TextView j;
    /**
     * Nested list, stored as found; this constructor attaches no adapter or layout manager to it.
     */
    public final RecyclerView k;

    public m(View view) {
        super(view);
        view.getClass();
        // Each getClass call throws NullPointerException for an id absent from the layout, and
        // each cast throws ClassCastException for a view of another type.
        View text_tv = view.findViewById(2131427940);
        text_tv.getClass();
        this.b = (TextView) text_tv;
        View label_1 = view.findViewById(2131427934);
        label_1.getClass();
        this.c = (TextView) label_1;
        View subtext_1 = view.findViewById(2131427937);
        subtext_1.getClass();
        this.d = (TextView) subtext_1;
        View label_2 = view.findViewById(2131427931);
        label_2.getClass();
        this.e = (TextView) label_2;
        View subtext_2 = view.findViewById(2131427943);
        subtext_2.getClass();
        this.f = (TextView) subtext_2;
        View label_3 = view.findViewById(2131427936);
        label_3.getClass();
        this.g = (TextView) label_3;
        View subtext_3 = view.findViewById(2131427945);
        subtext_3.getClass();
        this.h = (TextView) subtext_3;
        View cookie_type = view.findViewById(2131427939);
        cookie_type.getClass();
        this.i = (TextView) cookie_type;
        View cookie_heading = view.findViewById(2131427933);
        cookie_heading.getClass();
        this.j = (TextView) cookie_heading;
        View cookie_rv = view.findViewById(2131427941);
        cookie_rv.getClass();
        this.k = (RecyclerView) cookie_rv;
    }
}
