// Stands in for the consent SDK's accessibility delegate that gives a row a spoken hint.
package com.lansano.otpublishers.headless.cmp.ui.extensions;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class TextAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final String text;
    public final int kind;

    public TextAccessibilityDelegate(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setHintText(text);
    }
}
