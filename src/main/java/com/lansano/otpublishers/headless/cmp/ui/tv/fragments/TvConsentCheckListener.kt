/*
 * Writes a checkbox's new state to the SDK, keyed by the vendor JSON's trimmed "id": vendor
 * consent for type 0 and vendor legitimate interest for any other type. Afterwards, if the
 * fragment's matching event flag is set, it sends a UiEvent carrying the vendor id and a status of
 * 1 for checked or 0 for unchecked. When no event sender is set, an error is logged instead.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.widget.CompoundButton

import com.lansano.otpublishers.headless.Internal.Log.OTLogger

import unnamed.UiEvent

class TvConsentCheckListener(
    private val fragment: TvVendorDetailFragment,
    private val type: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (type) {
            0 -> {
                // The trim drops whitespace and control characters at both ends; for example, " 42
                // " becomes "42".
                val vid = fragment.vendorJson?.optString("id")?.trim { it <= ' ' }
                // A null or empty id means no SDK update and no event.
                if (!vid.isNullOrEmpty()) {
                    fragment.otSdk?.updateVendorConsent(vid, isChecked)
                    // The accessibility delegate sets this flag before toggling the checkbox, so
                    // only those toggles send a consent event here.
                    if (fragment.consentEventEnabled) {
                        UiEvent(
                            15,
                            2
                        ).apply {
                            itemId = vid
                            status = if (isChecked) 1 else 0
                        }.run {
                            fragment.eventSender?.send(this)
                                ?: OTLogger.log(
                                    "OneTrust",
                                    6,
                                    "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                                )
                        }
                    }
                }
            }

            else -> {
                val vid = fragment.vendorJson?.optString("id")?.trim { it <= ' ' }
                // This branch stops only on a null id; an empty id is still passed to the SDK.
                if (vid != null) {
                    fragment.otSdk?.updateVendorLegitInterest(vid, isChecked)
                    // The flag is set by the accessibility delegate's legitimate-interest toggle
                    // before the checkbox changes.
                    if (fragment.legIntEventEnabled) {
                        UiEvent(
                            16,
                            2
                        ).apply {
                            itemId = vid
                            status = if (isChecked) 1 else 0
                        }.run {
                            fragment.eventSender?.send(this)
                                ?: OTLogger.log(
                                    "OneTrust",
                                    6,
                                    "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                                )
                        }
                    }
                }
            }
        }
    }
}
