// Stands in for the consent SDK's TV banner content focus listener: a banner text taking focus
// (kind 3) is scrolled into view.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.view.View;

public final class TvBannerFocusChangeListener implements View.OnFocusChangeListener {
    public final TvBannerFragment2 fragment;
    public final int kind;

    public TvBannerFocusChangeListener(TvBannerFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus && kind == 3) {
            fragment.nestedScrollView.smoothScrollTo(0, view.getTop());
        }
    }
}
