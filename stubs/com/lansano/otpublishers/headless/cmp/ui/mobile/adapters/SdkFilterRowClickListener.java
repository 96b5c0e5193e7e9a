// Stands in for the consent SDK's SDK filter row click listener: a checked row's group id joins
// the adapter's selected ids (extra), an unchecked one leaves them; the box keeps its colours.
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters;

import android.graphics.Color;
import android.view.View;

import com.lansano.otpublishers.headless.cmp.ui.helper.UiHelper;

import java.util.List;

public final class SdkFilterRowClickListener implements View.OnClickListener {
    public final DisclosureListAdapter adapter;
    public final PurposeViewHolder holder;
    public final String boxColor;
    public final String textColor;
    public final String groupId;

    public SdkFilterRowClickListener(DisclosureListAdapter adapter, PurposeViewHolder holder, String boxColor,
            String textColor, String groupId) {
        this.adapter = adapter;
        this.holder = holder;
        this.boxColor = boxColor;
        this.textColor = textColor;
        this.groupId = groupId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(View view) {
        List<String> selected = (List<String>) adapter.extra;
        if (holder.itemCheckBox.isChecked()) {
            if (!selected.contains(groupId)) {
                selected.add(groupId);
            }
        } else {
            selected.remove(groupId);
        }
        UiHelper.applyCheckBoxColors(holder.itemCheckBox, Color.parseColor(boxColor), Color.parseColor(textColor));
    }
}
