/*
 * ViewHolder that holds its row's single title text view, looked up and null-checked through
 * getClass at construction.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class l extends RecyclerView.ViewHolder {
    public final TextView b;

    public l(View view) {
        super(view);
        view.getClass();
        View title_tv = view.findViewById(2131429638);
        title_tv.getClass();
        this.b = (TextView) title_tv;
    }
}
