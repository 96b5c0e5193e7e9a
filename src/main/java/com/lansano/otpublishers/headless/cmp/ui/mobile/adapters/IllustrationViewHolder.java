/*
 * Holds the views of one illustrations row, looked up once by resource id when the holder is
 * created, so IllustrationAdapter binds them with no further lookups.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class IllustrationViewHolder extends RecyclerView.ViewHolder {
    public final RelativeLayout containerLayout;
    /**
     * A plain View that the adapter only shows or hides.
     */
    public final View dividerView;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView titleView;

    public IllustrationViewHolder(View itemView) {
        super(itemView);
        // Each getClass() call throws NullPointerException when an id is absent from the inflated
        // layout, so a mismatched layout fails at creation rather than at bind time.
        View itemView2 = itemView.findViewById(2131428339);
        itemView2.getClass();
        this.titleView = (TextView) itemView2;
        View itemView3 = itemView.findViewById(2131428337);
        itemView3.getClass();
        this.containerLayout = (RelativeLayout) itemView3;
        View itemView4 = itemView.findViewById(2131428340);
        itemView4.getClass();
        this.dividerView = itemView4;
        View itemView5 = itemView.findViewById(2131428187);
        itemView5.getClass();
        this.firstLabel = (TextView) itemView5;
        View itemView6 = itemView.findViewById(2131428194);
        itemView6.getClass();
        this.secondLabel = (TextView) itemView6;
        View itemView7 = itemView.findViewById(2131429683);
        itemView7.getClass();
        this.thirdLabel = (TextView) itemView7;
    }

}
