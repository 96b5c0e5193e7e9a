/*
 * Holds the four text views of one vendor detail row, looked up once by resource id for
 * VendorDetailAdapter to bind.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class VendorDetailViewHolder extends RecyclerView.ViewHolder {
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView titleView;

    public VendorDetailViewHolder(View itemView) {

        super(itemView);
        // These lookups are cast with no null check, so an id missing from the layout leaves its
        // field null and surfaces only during binding.
        View itemView2 = itemView.findViewById(2131429638);

        this.titleView = (TextView) itemView2;
        View itemView3 = itemView.findViewById(2131428187);

        this.firstLabel = (TextView) itemView3;
        View itemView4 = itemView.findViewById(2131428194);

        this.secondLabel = (TextView) itemView4;
        View itemView5 = itemView.findViewById(2131429683);

        this.thirdLabel = (TextView) itemView5;
    }
}
