/*
 * Runs on a TvBannerFragment2 as a Runnable and, depending on the taskId given at construction,
 * either wires up the banner's D-pad focus graph or moves focus to the first visible text view.
 * The initial task measures the banner texts to decide whether they overflow the scroll view. It
 * combines that with an href check on the settings button and the accessibility helper's result to
 * choose focus outlines and next-focus ids for the close buttons, the QR code layout and the
 * buttons from TvButtonsHolder. It writes focusEnabled and closeFocusRequested back onto the
 * fragment. It reads measuredHeight and height, which Android leaves at zero until views are
 * measured and laid out, so it has to run after layout.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.accessibility.AccessibilityEvent
import androidx.core.view.isVisible
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.cmp.ui.helper.FocusHelper
import com.lansano.otpublishers.headless.cmp.ui.tv.TvButtonsHolder

/**
 * taskId picks the branch in run; any value other than ID_INITIAL behaves exactly like
 * ID_FOCUS_CHANGE.
 */
internal class TvBannerFocusTask(
    private val fragment: TvBannerFragment2,
    private val taskId: Int
) : Runnable {

    override fun run() {
        // with(fragment) makes every unqualified view, field and method below resolve on the
        // fragment, so assignments such as focusEnabled change the fragment's own state.
        with(fragment) {
            when (taskId) {
                ID_INITIAL -> {
                    // Current font scaling
                    val fontScale = resources.configuration.fontScale

                    // Total height of the banner texts, scaled by the font size
                    val totalHeight = arrayListOf(
                        tvBannerDesc.measuredHeight,
                        tvBannerTitle.measuredHeight,
                        iabDesc.measuredHeight,
                        iabTitle.measuredHeight,
                        bannerDescriptionTextAfterDesc.measuredHeight,
                        bannerDescriptionTextAfterDPD.measuredHeight,
                        bannerDescriptionTextAfterTitle.measuredHeight
                    ).sumOf { it.toDouble() } * fontScale

                    // Compare the total height against nestedScrollView height
                    focusEnabled = totalHeight > nestedScrollView.height

                    // With no activity the whole outline and next-focus setup is skipped, but
                    // closeFocusRequested and the scroll view's focusability below are still
                    // computed.
                    val context = fragmentActivity
                    if (context != null) {
                        // True only when the settings button href is non-null and contains the
                        // literal substring "href"; a missing settingsButton or href gives false.
                        val isInfoButtonActionEnabled =
                            uiProperties?.settingsButton?.href?.contains("href") == true
                        // Any non-null result from isServiceEnabled counts as enabled; a null
                        // accessibilityHelper yields null here and therefore false.
                        val accessibilityEnabled = accessibilityHelper?.isServiceEnabled(context) != null
                        val shouldShowOutlines =
                            focusEnabled || isInfoButtonActionEnabled || accessibilityEnabled

                        // setting up focus outlines on the close buttons if accessibility is not enabled and the content is scrollable or has links
                        if (accessibilityHelper!!.isServiceEnabled(context) == null && (focusEnabled || isInfoButtonActionEnabled)) {
                            // This block and the next split the case where isServiceEnabled
                            // returns null: overflowing or linked content gets the fixed id
                            // 2131427597, otherwise each close button is given its own id.
                            FocusHelper.setFocusOutline(btnCloseText, 2131427597)
                            FocusHelper.setFocusOutline(bannerClose, 2131427597)
                        }
                        // directly setting focus id if accessibility is not enabled and if content of the banner is not scrollable
                        if (accessibilityHelper!!.isServiceEnabled(context) == null && !focusEnabled && !isInfoButtonActionEnabled) {
                            FocusHelper.setFocusOutline(btnCloseText, btnCloseText.id)
                            FocusHelper.setFocusOutline(bannerClose, bannerClose.id)
                        }

                        // when accessibility is enabled, setting up the close buttons' focus outlines and keeping focus up on them
                        if (accessibilityEnabled) {
                            // When accessibility is on, both close buttons are given the fixed id
                            // 2131427616 instead of the ids set above.
                            FocusHelper.setFocusOutline(
                                btnCloseText,
                                2131427616
                            )
                            FocusHelper.setFocusOutline(
                                bannerClose,
                                2131427616
                            )
                            // Pointing nextFocusUpId at itself keeps D-pad up on each close button
                            // rather than letting it leave the view.
                            btnCloseText.nextFocusUpId = btnCloseText.id
                            bannerClose.nextFocusUpId = bannerClose.id
                        }

                        // setting qrcode outlines if qrCodeLyt is visible and accessibility is enabled
                        if (accessibilityEnabled && isQrCodeVisible()) {
                            if (shouldShowOutlines) {
                                FocusHelper.setFocusOutline(
                                    qrCodeLyt, 2131427597
                                )
                            }
                            // The accessibility outline on the QR layout is applied whenever this
                            // branch runs, independent of the outline check just above.
                            FocusHelper.setA11yFocusOutline(
                                qrCodeLyt,
                                qrCodeLyt.id
                            )
                        }

                        if (accessibilityEnabled && shouldShowOutlines) {
                            // next focus of the title when accessibility is enabled and outlines are shown
                            tvBannerTitle.nextFocusForwardId = 2131427597
                            tvBannerTitle.nextFocusDownId = 2131427597
                        }

                        // handling showing ui appropriately when the bottom layout is enabled

                        if (bottomLayoutEnabled) {
                            // Only the binding roots are used, so focus ids are set on the root
                            // views of the holder's buttons in the holder's order.
                            val buttons = TvButtonsHolder.buttons.map { binding -> binding.root }
                            // Guards the loop so that only the first visible button receives
                            // setFocusOutline with its own id.
                            var firstFocusRequested = false

                            buttons.forEach { button ->
                                val isCloseButtonVisible = btnCloseText.isVisible || bannerClose.isVisible
                                if (button.isVisible) {
                                    // Set the next focus ids of each visible button
                                    button.nextFocusUpId =
                                        if (shouldShowOutlines || isCloseButtonVisible) 2131427597 else button.id
                                    // Down and forward pointing at the button itself stop D-pad
                                    // movement at that button.
                                    button.nextFocusDownId = button.id
                                    button.nextFocusForwardId = button.id

                                    // Set up the focus outline of the first visible button
                                    if (!firstFocusRequested) {
                                        FocusHelper.setFocusOutline(button, button.id)
                                        firstFocusRequested = true
                                    }
                                }
                            }

                            // Set up the accessibility focus of the last visible button, if any
                            val lastButton = buttons.lastOrNull { it.isVisible }
                            lastButton?.let {
                                FocusHelper.setA11yFocusOutline(
                                    lastButton,
                                    lastButton.id
                                )
                            }

                            // Outlines shown without a QR code send down and forward from all
                            // three close views to 2131427597; with accessibility off the else
                            // branch picks 2131427597 or 2131427608 for down and always 2131427608
                            // for forward.
                            if (shouldShowOutlines && !isQrCodeVisible()) {
                                closeIconText.nextFocusDownId = 2131427597
                                btnCloseText.nextFocusDownId = 2131427597
                                bannerClose.nextFocusDownId = 2131427597
                                btnCloseText.nextFocusForwardId = 2131427597
                                bannerClose.nextFocusForwardId = 2131427597
                                closeIconText.nextFocusForwardId = 2131427597
                            } else if (accessibilityHelper!!.isServiceEnabled(context) == null) {
                                // Reached when outlines are off, or when they are on but the QR
                                // code is visible; e.g. no overflow and no href gives 2131427608.
                                btnCloseText.nextFocusDownId =
                                    if (shouldShowOutlines) 2131427597 else 2131427608
                                bannerClose.nextFocusDownId =
                                    if (shouldShowOutlines) 2131427597 else 2131427608
                                btnCloseText.nextFocusForwardId =
                                    2131427608
                                bannerClose.nextFocusForwardId =
                                    2131427608

                            } else if (accessibilityEnabled && !isQrCodeVisible()) {
                                closeIconText.nextFocusDownId =
                                    2131427608
                                btnCloseText.nextFocusDownId = 2131427608
                                bannerClose.nextFocusDownId = 2131427608
                                btnCloseText.nextFocusForwardId =
                                    2131427608
                                bannerClose.nextFocusForwardId =
                                    2131427608
                                closeIconText.nextFocusForwardId =
                                    2131427608
                            }
                            // With accessibility on and the QR code visible, moving down from it
                            // goes to 2131427608.
                            if (accessibilityEnabled && isQrCodeVisible()) {
                                qrCodeLyt.nextFocusDownId =
                                    2131427608
                            }
                        } else {
                            // Handling when bottomLayoutEnabled is false
                            val buttons = TvButtonsHolder.buttons.map { binding -> binding.root }
                            // Starts at the first button even if it is hidden, so when no button
                            // is visible the first button still gets its down and forward ids set
                            // below.
                            var lastVisibleButton = buttons.firstOrNull()

                            // isFirstButton is only checked inside the visibility test, so a
                            // hidden first button means no button gets its up link to a close
                            // view.
                            buttons.forEachIndexed { index, button ->
                                val isFirstButton = index == 0

                                if (button.isVisible) {
                                    // Set focus outlines based on whether outlines are shown
                                    if (shouldShowOutlines) {
                                        FocusHelper.setFocusOutline(
                                            button,
                                            2131427597
                                        )
                                    } else {
                                        FocusHelper.setFocusOutline(button, button.id)
                                    }
                                    // Every visible button gets the accessibility outline on its
                                    // own id, whichever normal outline it received above.
                                    FocusHelper.setA11yFocusOutline(button, button.id)

                                    // Link focus up of the first button to the visible close button
                                    if (isFirstButton) {
                                        if (isCloseButtonVisible()) {
                                            // When both close views are visible, btnCloseText is
                                            // preferred as the up target.
                                            button.nextFocusUpId = if (btnCloseText.isVisible) {
                                                btnCloseText.id
                                            } else {
                                                bannerClose.id
                                            }
                                        }
                                    }
                                    lastVisibleButton = button
                                }
                            }

                            // Set the focus down for the last visible button
                            lastVisibleButton?.let { button ->
                                if (isQrCodeVisible()) {
                                    // Mirrors the non-null test used for accessibilityEnabled:
                                    // with it on, the last button moves down to the QR layout and
                                    // the QR layout traps down on itself; otherwise the button
                                    // keeps focus.
                                    if (accessibilityHelper!!.isServiceEnabled(context) != null) {
                                        button.nextFocusDownId = qrCodeLyt.id
                                        qrCodeLyt.nextFocusDownId = qrCodeLyt.id
                                    } else {
                                        button.nextFocusForwardId = button.id
                                        button.nextFocusDownId = button.id
                                    }

                                } else {
                                    button.nextFocusForwardId = button.id
                                    button.nextFocusDownId = button.id
                                }
                            }
                        }
                    }

                    //Checking focus is need or not.
                    val closeIcon = uiProperties?.closeButton

                    // True when either integer flag equals 0 or the string flag parses as "true"
                    // ignoring case; a null closeIcon makes every part false, since null never
                    // equals 0 and parseBoolean(null) is false.
                    closeFocusRequested = closeIcon?.closeIconFocusEnable == 0 ||
                        closeIcon?.closeIconProperty?.isAlwaysShowPauseBackgroundButtonEnable == 0 ||
                        java.lang.Boolean.parseBoolean(closeIcon?.closeIconProperty?.isCloseIconFocusEnable)

                    // Recomputed outside the activity check so the focusability decision below
                    // still works when fragmentActivity is null; accessibilityEnabled is then
                    // false.
                    val isInfoButtonActionEnabled =
                        uiProperties?.settingsButton?.href?.contains("href") == true

                    val accessibilityEnabled =
                        fragmentActivity?.let { accessibilityHelper?.isServiceEnabled(it) != null } == true

                    //if content is not scrollable then don't set focusBlock
                    if ((!closeFocusRequested && !focusEnabled) && !isInfoButtonActionEnabled) {
                        OTLogger.log(
                            "OTTVBanner",
                            3,
                            "Banner content is not scrollable, setting focus to button layout $closeFocusRequested"
                        )
                        // Taking focus away from the scroll view lets D-pad focus go straight to
                        // the button layout.
                        nestedScrollView.isFocusable = false
                        nestedScrollView.isFocusableInTouchMode = false
                    } else if (focusEnabled || isInfoButtonActionEnabled || accessibilityEnabled) {
                        nestedScrollView.isFocusable = true
                        nestedScrollView.isFocusableInTouchMode = true
                        // asReversed walks the list from the end without copying it; null entries
                        // are skipped, and each view gets a TvBannerFocusChangeListener built with
                        // the fragment and 3.
                        focusableViews.asReversed().forEach {
                            it?.apply {
                                isFocusable = true
                                isFocusableInTouchMode = true
                                setOnFocusChangeListener(TvBannerFocusChangeListener(this@with, 3))
                            }
                        }
                    }
                }

                ID_FOCUS_CHANGE -> {
                    // Both calls are skipped when firstVisibleTextView is null; sending
                    // TYPE_VIEW_FOCUSED after requestFocus tells accessibility services that the
                    // view took focus.
                    firstVisibleTextView?.requestFocus()
                    firstVisibleTextView?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)

                }

                else -> {
                    firstVisibleTextView?.requestFocus()
                    firstVisibleTextView?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }
            }
        }
    }

    /**
     * Pass one of these as taskId; other values take the else branch.
     */
    companion object {
        const val ID_INITIAL = 0
        const val ID_FOCUS_CHANGE = 1
    }
}
