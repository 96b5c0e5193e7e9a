// Stands in for the consent SDK's TV banner focus redirectors: a redirector view that gains focus
// hands it to the last focused banner button (or the first one).
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.view.View;

public final class TvBannerFocusListener implements View.OnFocusChangeListener {
    public final TvBannerFragment2 fragment;
    public final int kind;

    public TvBannerFocusListener(TvBannerFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            fragment.focusButton(fragment.getLastFocusedBtnId());
        }
    }
}
