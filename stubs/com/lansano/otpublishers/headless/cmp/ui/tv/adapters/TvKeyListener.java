// Stands in for the consent SDK's TV filter row key listener: the centre (or enter) key toggles
// the row's check box (kind 0 purpose, 1 vendor rows).
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters;

import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.R;

public final class TvKeyListener implements View.OnKeyListener {
    public final RecyclerView.ViewHolder holder;
    public final int kind;

    public TvKeyListener(RecyclerView.ViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER)
                && event.getAction() == KeyEvent.ACTION_UP) {
            CheckBox box = holder.itemView.findViewById(R.id.item_checkbox);
            box.toggle();
            return true;
        }
        return false;
    }
}
