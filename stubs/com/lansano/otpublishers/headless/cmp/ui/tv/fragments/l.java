// Stands in for the consent SDK's TV vendor filter layout listener (kind 1): once the purpose
// list is laid out, D-pad down from the IAB row moves to its first row.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.view.View;

import com.lansano.otpublishers.headless.R;

public final class l implements View.OnLayoutChangeListener {
    public final TVVendorListFilter fragment;
    public final int kind;

    public l(TVVendorListFilter fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        if (fragment.filterList.getChildCount() > 0) {
            fragment.iabVendorItem.setNextFocusDownId(R.id.item_layout);
        }
    }
}
