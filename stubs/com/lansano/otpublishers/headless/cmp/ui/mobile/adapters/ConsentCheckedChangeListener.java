// Stands in for the consent SDK's TV purpose filter check listener: checking a purpose row adds
// its id to the adapter's selected list, unchecking removes it.
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class ConsentCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final RecyclerView.ViewHolder holder;
    public final DisclosureListAdapter adapter;
    public final String purposeId;
    public final int kind;

    public ConsentCheckedChangeListener(RecyclerView.ViewHolder holder, DisclosureListAdapter adapter, String purposeId, int kind) {
        this.holder = holder;
        this.adapter = adapter;
        this.purposeId = purposeId;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        ArrayList<String> selected = (ArrayList<String>) adapter.getSelection();
        if (checked) {
            if (!selected.contains(purposeId)) {
                selected.add(purposeId);
            }
        } else {
            selected.remove(purposeId);
        }
    }
}
