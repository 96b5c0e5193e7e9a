// Stands in for the consent SDK's TV accessibility watcher: when a screen reader is turned on or
// off, the preference centre's details pane follows and, once on, the focus stops are set.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.view.accessibility.AccessibilityManager;

public final class TvAccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener {
    public final PreferenceCenterTvFragment fragment;
    public final int kind;

    public TvAccessibilityStateListener(PreferenceCenterTvFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onAccessibilityStateChanged(boolean enabled) {
        if (fragment.getView() == null) {
            return;
        }
        DetailsFragment details = fragment.getDetailsFragment();
        if (details != null) {
            details.setAccessibilityEnabled(enabled);
        }
        if (enabled) {
            fragment.configureTvFocus();
        }
    }
}
