// Stands in for the consent SDK's purpose row holder: keeps the row's binding and list data and
// colours the switch for the consent state.
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters;

import android.content.res.ColorStateList;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.cmp.ui.datamodels.BannerData;
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.VendorsFilterCallback;
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.VendorsListCallback;
import com.lansano.otpublishers.headless.databinding.ItemPurposeBinding;

public final class PurposeViewHolder extends RecyclerView.ViewHolder {
    public final ItemPurposeBinding binding;
    public final BannerData itemsData;
    public final OTConfiguration oTConfiguration;
    public final boolean showSwitches;
    public final VendorsFilterCallback onItemClickListener;
    public final VendorsListCallback onConsentChangeListener;

    public PurposeViewHolder(ItemPurposeBinding binding, BannerData itemsData, OTConfiguration oTConfiguration,
            boolean showSwitches, VendorsFilterCallback onItemClickListener, VendorsListCallback onConsentChangeListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.itemsData = itemsData;
        this.oTConfiguration = oTConfiguration;
        this.showSwitches = showSwitches;
        this.onItemClickListener = onItemClickListener;
        this.onConsentChangeListener = onConsentChangeListener;
    }

    /** Tints the switch track with the configured on or off colour, when one is set. */
    public void updateConsentState(boolean consented) {
        String color = consented ? itemsData.toggleOnColor : itemsData.toggleOffColor;
        if (color != null && color.length() > 0) {
            binding.consentSwitch.setTrackTintList(ColorStateList.valueOf(Color.parseColor(color)));
        }
    }

    // The filter list row (ot_vl_purpose_detail_item): purpose name, check box and divider.
    public android.widget.TextView itemName;
    public android.widget.CheckBox itemCheckBox;
    public android.view.View divider;

    public PurposeViewHolder(android.view.View row) {
        super(row);
        this.binding = null;
        this.itemsData = null;
        this.oTConfiguration = null;
        this.showSwitches = false;
        this.onItemClickListener = null;
        this.onConsentChangeListener = null;
        itemName = row.findViewById(com.lansano.otpublishers.headless.R.id.purpose_name);
        itemCheckBox = row.findViewById(com.lansano.otpublishers.headless.R.id.purpose_select);
        divider = row.findViewById(com.lansano.otpublishers.headless.R.id.purpose_divider);
    }
}
