// Stands in for the consent SDK's TV preference-centre divider focus (dividers are focus stops
// only with a screen reader): a divider taking focus leaves the button area.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.view.View;

public final class DividerFocusListener implements View.OnFocusChangeListener {
    public final PreferenceCenterTvFragment fragment;
    public final int index;

    public DividerFocusListener(PreferenceCenterTvFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            fragment.setFocusArea(FocusArea.OTHER);
        }
    }
}
