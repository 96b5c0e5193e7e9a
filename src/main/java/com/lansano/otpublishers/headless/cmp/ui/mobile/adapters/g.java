/*
 * ViewHolder that looks up a row's eight text views, three switches, a separator view and a
 * linear-layout container once at construction and keeps them in public final fields for the
 * adapter and listeners to fill in and read.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class g extends RecyclerView.ViewHolder {
    public final TextView b;
    public final TextView c;
    public final TextView d;
    public final TextView e;
    public final TextView f;
    public final TextView g;
    public final TextView h;
    public final TextView i;
    /**
     * Read by f's onClick for action 1; k is read for action 0 and l for any other action.
     */
    public final SwitchCompat j;
    public final SwitchCompat k;
    public final SwitchCompat l;
    public final View m;
    public final LinearLayout n;

    public g(View view) {
        super(view);
        view.getClass();
        // Each lookup is followed by getClass, which throws NullPointerException if the id is
        // absent from the inflated layout, so a mismatched layout fails when the holder is created
        // rather than at bind time; each cast likewise throws ClassCastException if the view found
        // has another type.
        View tv = view.findViewById(2131429673);
        tv.getClass();
        this.b = (TextView) tv;
        View subtitle_tv = view.findViewById(2131429547);
        subtitle_tv.getClass();
        this.c = (TextView) subtitle_tv;
        View detail_tv = view.findViewById(2131429566);
        detail_tv.getClass();
        this.d = (TextView) detail_tv;
        View count_tv = view.findViewById(2131429352);
        count_tv.getClass();
        this.e = (TextView) count_tv;
        View summary_tv = view.findViewById(2131428935);
        summary_tv.getClass();
        this.f = (TextView) summary_tv;
        View link_tv = view.findViewById(2131429350);
        link_tv.getClass();
        this.g = (TextView) link_tv;
        View consent_label_tv = view.findViewById(2131427503);
        consent_label_tv.getClass();
        this.h = (TextView) consent_label_tv;
        View consent_value_tv = view.findViewById(2131427505);
        consent_value_tv.getClass();
        this.i = (TextView) consent_value_tv;
        View consent_toggle = view.findViewById(2131427814);
        consent_toggle.getClass();
        this.j = (SwitchCompat) consent_toggle;
        View legitimate_intent_toggle = view.findViewById(2131428489);
        legitimate_intent_toggle.getClass();
        this.k = (SwitchCompat) legitimate_intent_toggle;
        View opt_out_toggle = view.findViewById(2131427815);
        opt_out_toggle.getClass();
        this.l = (SwitchCompat) opt_out_toggle;
        // The separator is kept as a plain View, so any view type is accepted for this id.
        View group_separator = view.findViewById(2131428414);
        group_separator.getClass();
        this.m = group_separator;
        View container = view.findViewById(2131428221);
        container.getClass();
        this.n = (LinearLayout) container;
    }
}
