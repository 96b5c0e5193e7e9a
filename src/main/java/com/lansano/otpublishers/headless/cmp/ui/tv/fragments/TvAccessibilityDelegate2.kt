/*
 * An accessibility delegate whose behaviour is picked by the type passed in at construction. For
 * types 2 and 3, services see the view as a checkable checkbox that mirrors the fragment's consent
 * or legitimate-interest checkbox. On a click action, types 0 and 1 open the vendor's privacy or
 * legIntClaim URL through the fragment. Type 2 and every other value toggle the matching checkbox,
 * but only while accessibility is reported as enabled. Any other action goes to the default
 * delegate.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.CheckBox

import com.lansano.otpublishers.headless.Internal.Helper.AccessibilityHelper

class TvAccessibilityDelegate2(
    private val fragment: TvVendorDetailFragment,
    private val type: Int
) : View.AccessibilityDelegate() {

    /**
     * Types 0, 1 and any unmatched value get only the default node info, so only types 2 and 3 are
     * announced as checkboxes.
     */
    override fun onInitializeAccessibilityNodeInfo(v: View, info: AccessibilityNodeInfo) {
        when (type) {
            2 -> {
                super.onInitializeAccessibilityNodeInfo(v, info)
                // Tell the accessibility service this is an actionable item
                info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
                info.isCheckable = true
                info.className = CheckBox::class.java.name
                // The checked state is read each time the node is built, so it follows the real
                // checkbox rather than a cached value.
                info.isChecked = fragment.consentCheckbox.isChecked
            }

            3 -> {
                super.onInitializeAccessibilityNodeInfo(v, info)
                // Tell the accessibility service this is an actionable item
                info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
                info.isCheckable = true
                info.className = CheckBox::class.java.name
                info.isChecked = fragment.legIntCheckbox.isChecked
            }

            else -> {
                super.onInitializeAccessibilityNodeInfo(v, info)
            }

        }
    }

    /**
     * The `when` yields the Boolean result, and true tells the framework the action was handled.
     */
    override fun performAccessibilityAction(v: View, action: Int, args: Bundle?) = when (type) {
        0 -> {
            if (action == AccessibilityNodeInfo.ACTION_CLICK
            ) {
                // When vendorJson or its "urls" object is missing, the safe calls pass null as the
                // URL.
                fragment.openUrl(
                    fragment.vendorJson?.optJSONObject("urls")
                        ?.optString("privacy"),
                    fragment.disclosureModel?.privacyNoticeLabel
                )
                true
            } else {
                super.performAccessibilityAction(v, action, args)
            }
        }

        1 -> {
            if (action == AccessibilityNodeInfo.ACTION_CLICK
            ) {
                fragment.openUrl(
                    fragment.vendorJson?.optJSONObject("urls")
                        ?.optString("legIntClaim"),
                    fragment.disclosureModel?.legIntClaimLabel
                )
                true
            } else {
                super.performAccessibilityAction(v, action, args)
            }
        }

        2 -> {
            // When accessibility is not reported as enabled, or the action is not a click, the
            // request goes to the default handling instead of toggling here.
            if (fragment.uiContext?.let { AccessibilityHelper.isAccessibilityEnabled(it) } == true
                && action == AccessibilityNodeInfo.ACTION_CLICK
            ) {
                // The flag is set before the toggle so that a checked-change listener reading it,
                // such as TvConsentCheckListener, sees it during the synchronous setChecked
                // callback.
                fragment.consentEventEnabled = true
                fragment.consentCheckbox.isChecked = !fragment.consentCheckbox.isChecked
                true
            } else {
                super.performAccessibilityAction(v, action, args)
            }
        }

        else -> {
            // This branch covers type 3 and any other value not matched above.
            if (fragment.uiContext?.let { AccessibilityHelper.isAccessibilityEnabled(it) } == true
                && action == AccessibilityNodeInfo.ACTION_CLICK
            ) {
                fragment.legIntEventEnabled = true
                fragment.legIntCheckbox.isChecked = !fragment.legIntCheckbox.isChecked
                true
            } else {
                super.performAccessibilityAction(v, action, args)
            }
        }
    }
}
