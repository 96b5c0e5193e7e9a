/*
 * ViewHolder that binds a row's three text views, a switch, an arrow image and a separator once at
 * construction; its switch e is the one that action 0 of i restyles after a consent change.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class j extends RecyclerView.ViewHolder {
    public final TextView b;
    public final TextView c;
    public final TextView d;
    public final SwitchCompat e;
    public final ImageView f;
    public final View g;

    /**
     * Each getClass call throws NullPointerException when its id is missing from the layout, so a
     * mismatched layout fails when the holder is created.
     */
    public j(View view) {
        super(view);
        view.getClass();
        View tv = view.findViewById(2131428220);
        tv.getClass();
        this.b = (TextView) tv;
        View subtitle_tv = view.findViewById(2131428226);
        subtitle_tv.getClass();
        this.c = (TextView) subtitle_tv;
        View description_tv = view.findViewById(2131427502);
        description_tv.getClass();
        this.d = (TextView) description_tv;
        View toggle = view.findViewById(2131427811);
        toggle.getClass();
        this.e = (SwitchCompat) toggle;
        View arrow_iv = view.findViewById(2131429253);
        arrow_iv.getClass();
        this.f = (ImageView) arrow_iv;
        View seperator = view.findViewById(2131429669);
        seperator.getClass();
        this.g = seperator;
    }
}
