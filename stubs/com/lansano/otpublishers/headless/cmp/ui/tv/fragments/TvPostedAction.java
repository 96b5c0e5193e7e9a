// Stands in for the consent SDK's TV preference-centre posted work, by kind: 0 puts the screen
// reader on the description after its announcement, 1 lets it read the back button when shown.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageButton;
import android.widget.TextView;

public final class TvPostedAction implements Runnable {
    public final PreferenceCenterTvFragment fragment;
    public final int kind;

    public TvPostedAction(PreferenceCenterTvFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            TextView description = fragment.getDescriptionView();
            if (description != null) {
                description.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
            }
        } else {
            ImageButton back = fragment.getBackButton();
            if (back != null) {
                back.setImportantForAccessibility(back.getVisibility() == View.VISIBLE
                        ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            }
        }
    }
}
