// Stands in for the consent SDK's TV filter row (tv adapters q): the purpose's check box (c).
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

public class q extends RecyclerView.ViewHolder {
    public final CheckBox c;

    public q(View view, CheckBox checkBox) {
        super(view);
        c = checkBox;
    }
}
