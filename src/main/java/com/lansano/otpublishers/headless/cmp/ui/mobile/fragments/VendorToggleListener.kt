/*
 * Sends a vendor toggle change to the SDK and then recolors that toggle. When toggleType is 0, it
 * updates consent and restyles vdConsentToggle. Any other value updates legit interest and
 * restyles vdLIToggle. Both branches pass "iab" with the vendor id, and both hand uiHelper
 * trackColor followed by onColor when checked or offColor when unchecked.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.widget.CompoundButton

class VendorToggleListener(
    val fragment: GroupDetailDialogFragment,
    val toggleType: Int
) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (toggleType) {
            0 -> {
                // A null vendorId is sent as an empty string rather than skipping the update. If
                // sdk is null, no update is made, but the recolor below still runs.
                fragment.sdk?.updateVendorConsent("iab", fragment.vendorId ?: "", isChecked)

                if (isChecked) {
                    fragment.uiHelper?.l(
                        fragment.requireContext(),
                        fragment.vdConsentToggle,
                        fragment.trackColor,
                        fragment.onColor
                    )
                } else {
                    fragment.uiHelper?.l(
                        fragment.requireContext(),
                        fragment.vdConsentToggle,
                        fragment.trackColor,
                        fragment.offColor
                    )
                }
            }
            else -> {
                // Same handling as the consent case: an empty id stands in for a null vendorId,
                // and the recolor runs even when sdk is null.
                fragment.sdk?.updateVendorLegitInterest("iab", fragment.vendorId ?: "", isChecked)

                if (isChecked) {
                    fragment.uiHelper?.l(
                        fragment.requireContext(),
                        fragment.vdLIToggle,
                        fragment.trackColor,
                        fragment.onColor
                    )
                } else {
                    fragment.uiHelper?.l(
                        fragment.requireContext(),
                        fragment.vdLIToggle,
                        fragment.trackColor,
                        fragment.offColor
                    )
                }
            }

        }
    }

}
