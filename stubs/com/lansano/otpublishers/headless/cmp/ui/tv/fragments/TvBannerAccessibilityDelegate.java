// Stands in for the consent SDK's TV banner accessibility delegate (its shrunk name collided with
// the vendor detail delegate TvAccessibilityDelegate2): a screen reader's click on a banner
// control reports the same action as the D-pad does (0 manage preferences, 1 accept all,
// 2 reject all, 3 vendor list, 4 close text, 5 close icon; other kinds keep the default).
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class TvBannerAccessibilityDelegate extends View.AccessibilityDelegate {
    private static final int[] EVENTS = {0, 11, 12, 15, 16, 13};

    public final TvBannerFragment2 fragment;
    public final int kind;

    public TvBannerAccessibilityDelegate(TvBannerFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        TvBannerCallback callback = fragment.getCallback();
        if (action != AccessibilityNodeInfo.ACTION_CLICK || kind < 0 || kind >= EVENTS.length || callback == null) {
            return super.performAccessibilityAction(host, action, args);
        }
        if (kind == 0) {
            callback.onManagePreferences(true);
        } else {
            callback.onNavigationEvent(EVENTS[kind]);
        }
        return true;
    }
}
