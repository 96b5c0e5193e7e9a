// Stands in for the consent SDK's TV filter vendor row holder (ot_item_tv_purpose_or_vendor_list):
// the focusable row, its check box and name.
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.R;

public class TvVendorViewHolder extends RecyclerView.ViewHolder {
    public final View itemLayout;
    public final CheckBox itemCheckBox;
    public final TextView itemName;

    public TvVendorViewHolder(View row) {
        super(row);
        itemLayout = row.findViewById(R.id.item_layout);
        itemCheckBox = row.findViewById(R.id.item_checkbox);
        itemName = row.findViewById(R.id.item_name);
    }
}
