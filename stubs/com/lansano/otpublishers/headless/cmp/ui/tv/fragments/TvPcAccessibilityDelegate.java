// Stands in for the consent SDK's TV preference-centre button delegate: a screen reader's click on
// the button runs its action.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import kotlin.jvm.functions.Function0;

public final class TvPcAccessibilityDelegate extends View.AccessibilityDelegate {
    public final PreferenceCenterTvFragment fragment;
    public final Function0<?> action;

    public TvPcAccessibilityDelegate(PreferenceCenterTvFragment fragment, Function0<?> action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.addAction(AccessibilityNodeInfo.ACTION_CLICK);
    }

    @Override
    public boolean performAccessibilityAction(View host, int actionId, Bundle args) {
        if (actionId == AccessibilityNodeInfo.ACTION_CLICK) {
            action.invoke();
            return true;
        }
        return super.performAccessibilityAction(host, actionId, args);
    }
}
