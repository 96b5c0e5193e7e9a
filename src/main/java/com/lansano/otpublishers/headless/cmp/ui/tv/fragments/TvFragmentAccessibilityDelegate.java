/*
 * Routes accessibility for one view of a TV banner fragment: the mode given at construction picks
 * both how the node is described and which fragment handler a click runs. In mode 0 the checked
 * state and the click handling both depend on ConsentLogger.isAccessibilityEnabled for the
 * fragment's context.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CompoundButton;

import com.lansano.otpublishers.headless.Internal.Helper.ConsentLogger;

// Mode 0 exposes the view as a checkbox; the other modes forward a click to the fragment.
public final class TvFragmentAccessibilityDelegate extends View.AccessibilityDelegate {
    /**
     * 0 is the toggle, 1 and 2 are the first and second actions, and any other value runs the
     * third action.
     */
    public final int mode;
    public final TvBannerFragment fragment;

    public TvFragmentAccessibilityDelegate(TvBannerFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        switch (mode) {
            case 0:
                // Dereferencing host and info makes a null argument fail here with
                // NullPointerException before any fragment state is read.
                host.getClass();
                info.getClass();
                super.onInitializeAccessibilityNodeInfo(host, info);
                // Clickable, checkable and the CheckBox class name are set whatever
                // isAccessibilityEnabled returns; only the checked flag below depends on it.
                info.addAction(AccessibilityNodeInfo.ACTION_CLICK);
                info.setCheckable(true);
                info.setClassName("android.widget.CheckBox");
                TvBannerFragment tvBannerFragment = fragment;
                Context ctx = tvBannerFragment.context;
                ctx.getClass();
                // The checked state mirrors toggleButton only when the check is true; otherwise it
                // stays as super left it.
                if (ConsentLogger.isAccessibilityEnabled(ctx)) {
                    CompoundButton toggle = tvBannerFragment.toggleButton;
                    toggle.getClass();
                    info.setChecked(toggle.isChecked());
                    return;
                } else {
                    return;
                }
    
            default:
                super.onInitializeAccessibilityNodeInfo(host, info);
                return;
        }
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        boolean handled;
        int i = this.mode;
        TvBannerFragment tvBannerFragment = fragment;
        host.getClass();
        switch (i) {
            case 0:
                Context ctx = tvBannerFragment.context;
                ctx.getClass();
                // A click while the check is false, or any action other than a click, goes to the
                // platform default, and its result is returned.
                if (ConsentLogger.isAccessibilityEnabled(ctx) && action == AccessibilityNodeInfo.ACTION_CLICK) {
                    tvBannerFragment.onToggleClicked();
                    // Returning true reports the click as consumed, so no default handling
                    // follows.
                    return true;
                } else {
                    return super.performAccessibilityAction(host, action, args);
                }
    
            case 1:
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    tvBannerFragment.onFirstActionClicked();
                    return true;
                }
                handled = super.performAccessibilityAction(host, action, args);
                break;
            case 2:
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    tvBannerFragment.onSecondActionClicked();
                    return true;
                }
                handled = super.performAccessibilityAction(host, action, args);
                break;
            // Any mode other than 0, 1 or 2, including negative values, lands here.
            default:
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    tvBannerFragment.onThirdActionClicked();
                    return true;
                }
                handled = super.performAccessibilityAction(host, action, args);
                break;
        }
        return handled;
    }
}
