// Stands in for the consent SDK's TV vendor filter accessibility delegate: apply (0), clear (1)
// and back (2) read as buttons, the Google (3) and IAB (4) rows as check boxes with their state.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.CheckBox;

public final class w extends View.AccessibilityDelegate {
    public final TVVendorListFilter fragment;
    public final int kind;

    public w(TVVendorListFilter fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        if (kind == 3 || kind == 4) {
            CheckBox box = kind == 3 ? fragment.googleVendorCheckBox : fragment.iabVendorCheckBox;
            info.setClassName(CheckBox.class.getName());
            info.setCheckable(true);
            info.setChecked(box.isChecked());
        } else {
            info.setClassName(Button.class.getName());
        }
    }
}
