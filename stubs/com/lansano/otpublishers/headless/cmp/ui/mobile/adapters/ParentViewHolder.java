// Stands in for the consent SDK's purpose details row holder: its consent, legitimate interest
// and opt-out switches.
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

public class ParentViewHolder extends RecyclerView.ViewHolder {
    public final SwitchCompat consentSwitch;
    public final SwitchCompat legitimateInterestSwitch;
    public final SwitchCompat optOutSwitch;

    public ParentViewHolder(View view, SwitchCompat consentSwitch, SwitchCompat legitimateInterestSwitch, SwitchCompat optOutSwitch) {
        super(view);
        this.consentSwitch = consentSwitch;
        this.legitimateInterestSwitch = legitimateInterestSwitch;
        this.optOutSwitch = optOutSwitch;
    }
}
