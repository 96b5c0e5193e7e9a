/*
 * Reports a toggle change on the fragment c as a UiEvent. b chooses which toggle of c is read and
 * which event code is built. The event goes to c.a0, or, when c.a0 is null, an error is logged
 * instead.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.view.View
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import unnamed.UiEvent

class r(
    val c: s,
    val b: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // When b is 0, vdConsentToggle is read and the item type is set to "iab". Any other value
        // reads vdLIToggle and sets no item type. A checked toggle gives consent status 1, an
        // unchecked one 0.
        when (b) {
            0 -> {
                val builder = UiEvent(15, 2)
                val id = c.O ?: ""
                builder.itemId = id
                val checked = c.vdConsentToggle.isChecked
                builder.consentStatus = if (checked) 1 else 0
                builder.itemType = "iab"
                c.a0?.a(builder) ?: OTLogger.c(
                    "OneTrust",
                    6,
                    "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                )
            }
            else -> {
                val builder = UiEvent(16, 2)
                val id = c.O ?: ""
                builder.itemId = id
                val checked = c.vdLIToggle.isChecked
                builder.consentStatus = if (checked) 1 else 0
                c.a0?.a(builder) ?: OTLogger.c(
                    "OneTrust",
                    6,
                    "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                )
            }
        }
    }
}
