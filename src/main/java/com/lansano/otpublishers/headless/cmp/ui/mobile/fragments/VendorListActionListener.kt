/*
 * Handles clicks on the vendor list screen, with the action fixed at construction choosing the
 * outcome. Actions 0 and 1 both report events through uiHelper, dismiss the fragment, pass a code
 * to bottomSheet and clear the view model's filters. Only action 1 saves consent first. Any other
 * action opens purposeListFragment as a dialog for filtering.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.view.View
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.d
import unnamed.UiEvent

class VendorListActionListener(
    val fragment: PreferenceFragment,
    val action: Int
) : View.OnClickListener {


    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // This path sends event 13 and passes 3 to bottomSheet. The confirm path sends
                // events 14 and 17 and passes 1.
                fragment.uiHelper.h(UiEvent(13, 2), fragment.eventSender)

                fragment.dismiss()

                // Callback handler
                fragment.bottomSheet?.notifyOnBackAction(3)

                // Clear saved filtered state
                d.j(fragment.viewModelLazy.value.filters).clear()
            }
            1 -> {
                // Save consent on the vendor list screen.
                fragment.viewModelLazy.value.sdk?.saveConsent("VendorList - Confirm")

                fragment.uiHelper.h(UiEvent(14, 2), fragment.eventSender)
                fragment.uiHelper.h(
                    UiEvent(
                        17,
                        2
                    ).apply { popup = "VendorList - Confirm" }, fragment.eventSender
                )

                fragment.dismiss()

                // Callback handler
                fragment.bottomSheet?.notifyOnBackAction(1)

                // Clear saved filtered state
                d.j(fragment.viewModelLazy.value.filters).clear()
            }
            else -> {
                // This check keeps repeated clicks from showing the filter dialog while it is
                // already added.
                if (!fragment.purposeListFragment.isAdded
                ) {
                    fragment.purposeListFragment.apply {
                        // groupType is set before show, so the dialog opens with the view model's
                        // current vendor group type.
                        groupType = fragment.viewModelLazy.value.vendorGroupType
                        val transaction = fragment.requireActivity()
                            .supportFragmentManager
                            .beginTransaction()
                        // The remove and the add done by show happen in the same transaction,
                        // under the tag "OT_VENDOR_FILTER".
                        transaction.remove(this)
                        show(
                            transaction,
                            "OT_VENDOR_FILTER"
                        )
                    }
                }
            }
        }
    }

}
