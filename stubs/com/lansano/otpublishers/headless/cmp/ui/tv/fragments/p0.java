// Stands in for the consent SDK's TV vendor-details accessibility delegate (named tv.fragments.p0):
// a screen reader's click on the privacy notice button (0) or the consent card (1) does what the
// D-pad's select does there; the card reads as a check box.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class p0 extends View.AccessibilityDelegate {
    public final VendorDetailsFragment fragment;
    public final int kind;

    public p0(VendorDetailsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.addAction(AccessibilityNodeInfo.ACTION_CLICK);
        if (kind == 1) {
            info.setCheckable(true);
            info.setClassName("android.widget.CheckBox");
            info.setChecked(fragment.consentCheckbox.isChecked());
        }
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        if (action != AccessibilityNodeInfo.ACTION_CLICK) {
            return super.performAccessibilityAction(host, action, args);
        }
        fragment.onKey(host, KeyEvent.KEYCODE_DPAD_CENTER, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        return true;
    }
}
