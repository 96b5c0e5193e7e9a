/*
 * Builds and runs a TV consent banner fragment. onCreateView inflates the layout, fetches UI
 * properties from CompleteBannerParser and reorders the accept, reject, manage-preferences and
 * vendor-list buttons by display order into either a bottom or a right-hand container. It then
 * styles the texts, logo, close controls and an optional QR code, and requests initial focus.
 * D-pad movement is shaped through nextFocus ids and redirector views, onKey turns left presses
 * into callback events, and onFocusChange restyles buttons and records the last one focused.
 * ButtonOrderHelper.orderedButtons is written in onCreateView and read by focusInitialButton, so
 * the ordering must run before any initial focus request.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.s1
import com.lansano.otpublishers.headless.Internal.CommonUtils
import com.lansano.otpublishers.headless.Internal.Helper.ConsentLogger
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.DataModel.OTCustomConfigurator
import com.lansano.otpublishers.headless.Public.DataModel.OTProxyType
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.cmp.CompleteBannerParser
import com.lansano.otpublishers.headless.cmp.ui.helper.ButtonHelper
import com.lansano.otpublishers.headless.cmp.ui.helper.FocusHelper
import com.lansano.otpublishers.headless.cmp.ui.helper.UiHelper
import com.lansano.otpublishers.headless.cmp.ui.tv.ButtonOrderHelper
import com.lansano.otpublishers.headless.cmp.ui.tv.OrderedButton
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.CloseButtonProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiPropertyButton
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiPropertyItem
import com.lansano.otpublishers.headless.qrcode.OTQRCodeUtils
import java.net.MalformedURLException
import java.net.URL
import unnamed.ProductEntry
import unnamed.ThemedContext
import unnamed.ViewUtils

/**
 * The fragment is its own key and focus listener, so one instance handles D-pad presses and focus
 * styling for all of its buttons and close controls.
 */
class TvBannerFragment2 : Fragment(), View.OnKeyListener, View.OnFocusChangeListener {
    var fragmentActivity: FragmentActivity? = null
    var callback: TvBannerCallback? = null
    /**
     * Read from the OT_TV_FOCUSED_BTN argument. 0 selects the initial-focus path, 1 restores focus
     * to manage preferences, 2 restores it to the vendor list link, and any other value makes
     * focusSavedButton focus nothing.
     */
    var focusedBtnIndex = 0
    /**
     * Set true when focusInitialButton sends focus to the close icon or the close text button, and
     * false when nothing can be focused. It is left unchanged when an ordered button takes focus.
     */
    var closeFocusRequested = false
    /**
     * Set true by focusSavedButton just before manage preferences is asked to take focus.
     */
    var manageFocusRequested = false

    /**
     * Holds the first visible TextView in focusableViews whose parent is also visible, found at
     * the end of onViewCreated.
     */
    var firstVisibleTextView: TextView? = null
    lateinit var tvBannerTitle: TextView
    lateinit var tvBannerDesc: TextView
    lateinit var btnAcceptTV: Button
    lateinit var btnRejectTV: Button
    lateinit var btnManagePrefTV: Button
    lateinit var bannerBGLayout: RelativeLayout
    lateinit var buttonLayoutBottom: LinearLayout
    lateinit var buttonLayoutBottomDivider: View
    lateinit var linearLayoutButtonRight: LinearLayout
    lateinit var closeLayout: LinearLayout
    lateinit var bannerClose: ImageButton
    lateinit var bannerLogo: ImageView
    lateinit var bannerDescriptionTextAfterTitle: TextView
    lateinit var bannerDescriptionTextAfterDesc: TextView
    lateinit var bannerDescriptionTextAfterDPD: TextView
    lateinit var closeIconText: TextView
    lateinit var progressBar: LinearLayout

    /**
     * A null property leaves the view as it is, and null or empty text hides the view with GONE.
     * Otherwise the view becomes VISIBLE with its colour applied, and the text is set through
     * UiHelper only while fragmentActivity is non-null. Example: text "" hides the view, text
     * "Privacy" shows it.
     */
    fun bindTextView(
        view: TextView?,
        textProperty: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h?
    ) {
        if (textProperty == null) return
        val text = textProperty.h as String?
        if (text.isNullOrEmpty()) {
            view?.visibility = View.GONE
            return
        }
        view?.visibility = View.VISIBLE
        view?.setTextColor(s1.b(Color.GRAY, textProperty.f as String?))
        fragmentActivity?.let {
            if (view != null) {
                UiHelper.setText(it, view, textProperty.h as String?)
                if (s1.G(it)) view.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            }
        }
    }

    /**
     * isVisible is true only for VISIBLE, so a close control that is INVISIBLE or GONE counts as
     * hidden.
     */
    fun isCloseButtonVisible() = btnCloseText.isVisible || bannerClose.isVisible

    /**
     * Starts as an empty UiPropertyItem and is replaced in onCreateView with the parser's result.
     */
    var uiProperties: UiPropertyItem? = UiPropertyItem()

    lateinit var btnVendorListLinkTV: Button
    lateinit var iabTitle: TextView
    lateinit var iabDesc: TextView
    lateinit var btnCloseText: Button
    lateinit var qrCodeLyt: LinearLayout
    lateinit var qrCode: ImageView
    lateinit var qrCodeText: TextView
    var otConfiguration: OTConfiguration? = null

    lateinit var nestedScrollView: NestedScrollView

    var focusEnabled = true

    /**
     * True when buttonLayoutPosition is "bottom" in any letter case. It decides the button
     * container, the right-focus rules and where downward focus goes in onViewCreated.
     */
    var bottomLayoutEnabled = false
    /**
     * These three views are pure focus targets, each given its own TvBannerFocusListener (index 0,
     * 1 or 2) in onCreateView. Focus ids in this class point at the down and right ones.
     */
    lateinit var downButtonRedirectorView: View
    lateinit var rightFocusRedirectorView: View
    lateinit var movingFocusFromButtonView: View
    /**
     * Records the last button that gained focus: 1 accept, 2 reject, 3 manage preferences, 4
     * vendor list. This is the same numbering focusButton accepts, and the close controls never
     * change it.
     */
    var lastFocusedBtnId = 0
    /**
     * Holds the scrollable content views in layout order. They are used for left and right focus
     * targets and by both loops in onViewCreated.
     */
    val focusableViews = ArrayList<View>()

    /**
     * Created in onCreateView. A non-null result from its getAccessibilityManager gates the
     * accessibility-only steps here and in onPause.
     */
    var accessibilityHelper: ConsentLogger? = null

    /**
     * Index 0 goes through focusInitialButton and does nothing while uiProperties is null. Indices
     * 1 to 4 match the values onFocusChange stores in lastFocusedBtnId, and any other index does
     * nothing.
     */
    fun focusButton(index: Int) {
        when (index) {
            0 -> uiProperties?.let { focusInitialButton(it.closeButtonProperty) }
            1 -> btnAcceptTV.requestFocus()
            2 -> btnRejectTV.requestFocus()
            3 -> btnManagePrefTV.requestFocus()
            4 -> btnVendorListLinkTV.requestFocus()
        }
    }

    /**
     * Reads ButtonOrderHelper.orderedButtons, so it only sees the order after onCreateView has
     * rebuilt that list; the close icon is tried before the close text button. Example: with
     * orderedButtons [reject, accept] and reject GONE, accept takes focus and closeFocusRequested
     * keeps its previous value.
     */
    fun focusInitialButton(closeButtonProperty: CloseButtonProperty) {
        // Focus the first visible ordered button, otherwise fall back to the close controls
        val visibleButton = ButtonOrderHelper.orderedButtons.map { it.button }
            .firstOrNull { it.visibility == View.VISIBLE }
        if (visibleButton != null) {
            visibleButton.requestFocus()
            return
        }
        if (closeButtonProperty.closeIconVisibility == View.VISIBLE) {
            closeFocusRequested = true
            bannerClose.requestFocus()
            return
        }
        if (closeButtonProperty.closeTextButtonProperty.visibility == View.VISIBLE) {
            closeFocusRequested = true
            btnCloseText.requestFocus()
            return
        }
        // Reached when neither an ordered button nor a close control is visible, and no view is
        // asked to take focus.
        closeFocusRequested = false
    }

    /**
     * A call made before onCreateView has assigned progressBar throws on the lateinit read. The
     * catch logs that instead of letting it crash.
     */
    fun hideProgressBar() {
        try {
            progressBar.visibility = View.GONE
        } catch (e: Exception) {
            com.appsflyer.internal.h.o("Error hiding progress bar: ", e.message, "OTBannerTVFragment")
        }
    }

    /**
     * Only indices 1 and 2 restore focus. Index 1 sets manageFocusRequested before the request, so
     * the flag is already true when the focus change listener runs.
     */
    fun focusSavedButton() {
        if (focusedBtnIndex == 1) {
            manageFocusRequested = true
            btnManagePrefTV.requestFocus()
        } else if (focusedBtnIndex == 2) {
            btnVendorListLinkTV.requestFocus()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The retained instance keeps its fields across configuration changes; onCreateView sets
        // fragmentActivity again, so a recreated view uses the current activity.
        retainInstance = true
        fragmentActivity = activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The non-null assertion below means this method expects the fragment to be attached to an
        // activity.
        fragmentActivity = activity
        val currentActivity = fragmentActivity!!

        // A themed context is used only when CommonUtils.shouldUseThemeWrapper says so. Both
        // branches inflate the same layout without attaching it to container, because the returned
        // view is attached by the fragment machinery.
        val v: View = if (CommonUtils.shouldUseThemeWrapper(currentActivity)) {
            inflater.cloneInContext(ThemedContext(currentActivity, 2132083513))
                .inflate(R.layout.ot_banner_layout_tv, container, false)
        } else {
            inflater.inflate(R.layout.ot_banner_layout_tv, container, false)
        }
        // Parsed again on each view creation, and every styling step below reads this result.
        uiProperties = CompleteBannerParser(
            22,
            0,
            fragmentActivity!!
        ).getBannerUiProperties(false)

        // Cleared first because the retained fragment keeps this list across view recreation. The
        // add order below is the order both loops in onViewCreated walk: scroll view, after-title
        // text, description, after-description text, iabTitle, iabDesc, after-DPD text.
        focusableViews.clear()
        nestedScrollView = v.findViewById<NestedScrollView>(R.id.nestedScrollView)!!
        focusableViews.add(nestedScrollView)

        bannerDescriptionTextAfterTitle = v.findViewById<TextView>(R.id.tv_ftt_after_title)!!
        focusableViews.add(bannerDescriptionTextAfterTitle)

        tvBannerDesc = v.findViewById<TextView>(R.id.ftt_text_desc_tv)!!
        focusableViews.add(tvBannerDesc)

        bannerDescriptionTextAfterDesc = v.findViewById<TextView>(R.id.tv_ftt_after_desc)!!
        focusableViews.add(bannerDescriptionTextAfterDesc)

        iabTitle = v.findViewById<TextView>(R.id.ott_vl_title)!!
        focusableViews.add(iabTitle)

        iabDesc = v.findViewById<TextView>(R.id.ott_vl_desc)!!
        focusableViews.add(iabDesc)

        bannerDescriptionTextAfterDPD = v.findViewById<TextView>(R.id.tv_ftt_after_dpd)!!
        focusableViews.add(bannerDescriptionTextAfterDPD)

        // Every lateinit field must be assigned before the listener and styling calls further
        // down, which read all of them.
        btnAcceptTV = v.findViewById<Button>(R.id.ftt_allow_all_tv)!!
        btnRejectTV = v.findViewById<Button>(R.id.ftt_reject_all_tv)!!
        btnManagePrefTV = v.findViewById<Button>(R.id.ftt_confirm_btn_tv)!!
        tvBannerTitle = v.findViewById<TextView>(R.id.tv_banner_title)!!
        bannerBGLayout = v.findViewById<RelativeLayout>(R.id.banner_bg_layout)!!
        bannerClose = v.findViewById<ImageButton>(R.id.banner_close_btn)!!
        bannerLogo = v.findViewById<ImageView>(R.id.pc_Logo_tv)!!

        btnVendorListLinkTV = v.findViewById<Button>(R.id.ftt_vl_btn_name)!!
        btnCloseText = v.findViewById<Button>(R.id.banner_btn_close_txt)!!
        buttonLayoutBottom = v.findViewById<LinearLayout>(R.id.buttonLayoutBottom)!!
        buttonLayoutBottomDivider = v.findViewById<View>(R.id.buttonLayoutBottomDivider)!!
        linearLayoutButtonRight = v.findViewById<LinearLayout>(R.id.linearButtonLayout)!!
        qrCodeLyt = v.findViewById<LinearLayout>(R.id.ot_qr_code_layout)!!
        qrCode = v.findViewById<ImageView>(R.id.ot_qr_code_view)!!
        qrCodeText = v.findViewById<TextView>(R.id.ot_qr_code_text_view)!!


        closeLayout = v.findViewById<LinearLayout>(R.id.banner_close_btn_layout)!!
        closeIconText = v.findViewById<TextView>(R.id.text_close_icon)!!

        downButtonRedirectorView = v.findViewById<View>(R.id.downButtonRedirector)!!
        rightFocusRedirectorView = v.findViewById<View>(R.id.rightFocusRedirectorView)!!
        movingFocusFromButtonView = v.findViewById<View>(R.id.movingFocusFromButtonView)!!
        progressBar = v.findViewById<LinearLayout>(R.id.progressBar)!!

        // The close icon's right focus points at itself, so D-pad right from it stays put.
        bannerClose.apply {
            FocusHelper.setNextFocusRight(this, R.id.banner_close_btn)
        }

        // The scroll view, QR views and close layout share this key listener with the buttons and
        // close controls. They match no branch in onKey, so for them it returns false.
        btnAcceptTV.setOnKeyListener(this)
        btnRejectTV.setOnKeyListener(this)
        btnManagePrefTV.setOnKeyListener(this)
        bannerClose.setOnKeyListener(this)
        btnVendorListLinkTV.setOnKeyListener(this)
        btnCloseText.setOnKeyListener(this)
        qrCode.setOnKeyListener(this)
        qrCodeText.setOnKeyListener(this)
        nestedScrollView.setOnKeyListener(this)
        closeLayout.setOnKeyListener(this)

        // closeLayout also gets the focus listener but matches no branch in onFocusChange, so only
        // the buttons and close controls are restyled.
        closeLayout.onFocusChangeListener = this
        btnAcceptTV.onFocusChangeListener = this
        btnRejectTV.onFocusChangeListener = this
        btnManagePrefTV.onFocusChangeListener = this
        btnVendorListLinkTV.onFocusChangeListener = this
        btnCloseText.onFocusChangeListener = this
        bannerClose.onFocusChangeListener = this

        // Each redirector view gets a separate TvBannerFocusListener, told apart by its index
        // argument.
        downButtonRedirectorView.onFocusChangeListener = TvBannerFocusListener(this, 0)

        rightFocusRedirectorView.onFocusChangeListener = TvBannerFocusListener(this, 1)

        movingFocusFromButtonView.onFocusChangeListener = TvBannerFocusListener(this, 2)

        // Without the argument, focusedBtnIndex keeps its current value, which is 0 on a fresh
        // instance.
        if (arguments != null && requireArguments().containsKey("OT_TV_FOCUSED_BTN")) {
            focusedBtnIndex = requireArguments().getInt("OT_TV_FOCUSED_BTN")
        }

        // A new ConsentLogger replaces any earlier one on each view creation.
        accessibilityHelper = ConsentLogger()

        val buttonContainer: LinearLayout
        // String?.equals with ignoreCase treats a null position as unequal, so a missing value
        // selects the right-hand layout. "Bottom" or "BOTTOM" select the bottom one.
        if (uiProperties?.buttonLayoutPosition.equals("bottom", true)) {
            bottomLayoutEnabled = true
            buttonLayoutBottom.visibility = View.VISIBLE
            buttonLayoutBottomDivider.visibility = View.VISIBLE
            linearLayoutButtonRight.visibility = View.GONE
            buttonContainer = buttonLayoutBottom
        } else {
            bottomLayoutEnabled = false
            buttonLayoutBottom.visibility = View.GONE
            buttonLayoutBottomDivider.visibility = View.GONE
            linearLayoutButtonRight.visibility = View.VISIBLE
            buttonContainer = linearLayoutButtonRight
        }

        // The buttons are detached here because addView throws when the child already has a
        // parent. Every button must be free before it is added back to its container.
        linearLayoutButtonRight.removeView(btnAcceptTV)
        linearLayoutButtonRight.removeView(btnRejectTV)
        linearLayoutButtonRight.removeView(btnManagePrefTV)
        linearLayoutButtonRight.removeView(btnVendorListLinkTV)

        // Each button is paired with its display order, and a null uiProperties or property gives
        // 0. The next statement drops buttons that are not VISIBLE at this point and turns
        // negative orders into 0. sortedBy is stable, so ties keep the accept, reject, manage,
        // vendor-list order. Example: orders 2, 1, -1, 0 give manage (0), vendor list (0), reject
        // (1), accept (2).
        val buttons = listOf(
            btnAcceptTV to (uiProperties?.acceptButtonProperty?.displayOrder ?: 0),
            btnRejectTV to (uiProperties?.rejectButtonProperty?.displayOrder ?: 0),
            btnManagePrefTV to (uiProperties?.managePreferencesButtonProperty?.displayOrder ?: 0),
            btnVendorListLinkTV to (uiProperties?.vendorListButtonProperty?.displayOrder ?: 0)
        )

        // Keep only the buttons that are visible, ordered by their display order
        ButtonOrderHelper.orderedButtons = buttons.filter { it.first.visibility == View.VISIBLE }.map { pair ->
            ProductEntry(pair.second.takeIf { order -> order >= 0 } ?: 0, pair.first, false)
        }.sortedBy { it.first }.map { ordered ->
            OrderedButton(ordered.first, ordered.second, false)
        }
        // Also removes the buttons from the chosen container, which covers the bottom layout.
        // removeView on a view that is not a child does nothing.
        buttons.forEach { buttonContainer.removeView(it.first) }
        // Add the reordered buttons to the container
        ButtonOrderHelper.orderedButtons.forEachIndexed { index, ordered ->
            val isLast = index == ButtonOrderHelper.orderedButtons.size - 1
            // Each button is limited to three lines with a trailing ellipsis. Index i inserts it
            // at position i, so the ordered buttons fill the container's first slots ahead of its
            // other children. isLast is true only for the final button, e.g. index 2 of three.
            val button = ordered.button.apply {
                maxLines = 3
                ellipsize = TextUtils.TruncateAt.END
            }
            buttonContainer.addView(
                button, index, ButtonOrderHelper.getButtonLayoutParams(
                    isLast, bottomLayoutEnabled,
                    buttonContainer.resources
                )
            )
        }

        // In bottom mode a runnable is posted to the container, so it runs on the UI thread after
        // this method returns rather than immediately.
        if (bottomLayoutEnabled) buttonContainer.post(com.appsflyer.internal.q(2))

        // Only the right-hand layout passes the close text button and the ordered list to
        // ButtonOrderHelper.updateCloseButton.
        if (!bottomLayoutEnabled) {
            ButtonOrderHelper.updateCloseButton(btnCloseText, ButtonOrderHelper.orderedButtons)
        }

        uiProperties?.let { uiProperties ->
            // Title Text setup
            bindTextView(tvBannerTitle, uiProperties.titleText)
            // Description Text setup
            bindTextView(tvBannerDesc, uiProperties.descriptionText)
            // IAB Title Text setup
            bindTextView(iabTitle, uiProperties.iabTitleText)
            // IAB Header Text setup
            bindTextView(iabDesc, uiProperties.iabDescriptionText)

            // Set description text
            val bhTextDescriptionAfter =
                uiProperties.additionalDescriptionPosition ?: ""
            // Shown only when the text is non-empty and it.g equals "true" in any letter case. The
            // position picks the view, and null or any unknown value lands after the description.
            // Example: "AfterDPD" uses bannerDescriptionTextAfterDPD, while null uses
            // bannerDescriptionTextAfterDesc.
            uiProperties.additionalDescriptionText?.let {
                if (!CommonUtils.isNullOrEmpty(it.h as String?) && true.toString()
                        .equals(it.g as String?, true)
                ) {
                    val textView = when (bhTextDescriptionAfter) {
                        "AfterTitle" -> bannerDescriptionTextAfterTitle
                        "AfterDPD" -> bannerDescriptionTextAfterDPD
                        else -> bannerDescriptionTextAfterDesc
                    }
                    textView.visibility = View.VISIBLE
                    // As for the other banner texts, a missing or malformed colour shows grey.
                    textView.setTextColor(s1.b(Color.GRAY, it.f as String?))
                    fragmentActivity?.let { act ->
                        UiHelper.setText(
                            act, textView, it.h as String?
                        )
                        // Unlike bindTextView, the alignment is set to view start whenever an
                        // activity is present.
                        textView.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                    }
                }
            }
            // Set PCLogo
            val banner = uiProperties
            if (banner.logoProperty.isLogoEnabled()) {
                if (s1.I(fragmentActivity!!)) {
                    val useCdnUrl = banner.logoProperty.getLogoUrl()
                    // A malformed logo URL is logged and leaves proxy null. The loader below is
                    // still called, with the unproxied URL.
                    val proxy = try {
                        val proxyType = OTProxyType.BannerLogo(URL(useCdnUrl))
                        OTCustomConfigurator.getProxyDomainURLString(proxyType)
                    } catch (e: MalformedURLException) {
                        com.appsflyer.internal.h.o(
                            "Error while fetching Banner Logo using proxy",
                            e.message,
                            "TV_BANNER"
                        )
                        null
                    }
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.x.l(
                        R.drawable.ot_banner_logo,
                        bannerLogo,
                        proxy,
                        useCdnUrl,
                        "Banner"
                    )
                } else if (com.moloco.sdk.internal.publisher.i0.U(fragmentActivity) ||
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.d.I(
                        fragmentActivity
                    )
                ) {
                    // Only a configured pcLogo replaces the image; otherwise bannerLogo keeps what
                    // the layout gave it.
                    if (otConfiguration?.pcLogo != null) {
                        OTLogger.log("TV_BANNER", 3, "Device offline. Loading offline logo for Banner.")
                        bannerLogo.setImageDrawable(otConfiguration!!.pcLogo)
                    }
                }
            } else {
                // The title's start padding is also zeroed, while its top, end and bottom padding
                // are kept. A hidden title is left untouched.
                bannerLogo.visibility = View.GONE
                // Removing Title Logo Margin start in case of TV
                if (tvBannerTitle.isVisible) {
                    (tvBannerTitle.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                        params.marginStart = 0
                        tvBannerTitle.layoutParams = params
                    }
                    tvBannerTitle.setPaddingRelative(
                        0,
                        tvBannerTitle.paddingTop,
                        tvBannerTitle.paddingEnd,
                        tvBannerTitle.paddingBottom
                    )
                }
            }

            // The same parsed background colour fills the banner and the bottom button bar, which
            // keeps the two visually continuous.
            val background = uiProperties.backgroundColor
            bannerBGLayout.setBackgroundColor(Color.parseColor(background))
            buttonLayoutBottom.setBackgroundColor(Color.parseColor(background))

            // The description colour also tints the divider. On API 29 and above, where the
            // scrollbar drawable getters exist, it tints the scroll thumb fully and the track at
            // alpha 50 of 255. Example: #336699 gives a track of argb(50, 0x33, 0x66, 0x99). A
            // null or empty string skips all of this.
            val divider = uiProperties.descriptionText.f as String?
            divider?.takeIf { it.isNotEmpty() }?.let { colorString ->
                val parsedColor = Color.parseColor(colorString)
                buttonLayoutBottomDivider.setBackgroundColor(parsedColor)
                if (Build.VERSION.SDK_INT >= 29) {
                    nestedScrollView.verticalScrollbarThumbDrawable?.apply {
                        setTint(parsedColor)
                    }
                    nestedScrollView.verticalScrollbarTrackDrawable?.apply {
                        setTint(
                            Color.argb(
                                50,
                                Color.red(parsedColor),
                                Color.green(parsedColor),
                                Color.blue(parsedColor)
                            )
                        )
                    }
                }
            }

            // Styling runs after the reordering above, which read each button's visibility before
            // these calls.
            ButtonHelper.applyButtonStyle(uiProperties.acceptButtonProperty, btnAcceptTV)
            ButtonHelper.applyButtonStyle(uiProperties.rejectButtonProperty, btnRejectTV)
            ButtonHelper.applyButtonStyle(uiProperties.managePreferencesButtonProperty, btnManagePrefTV)
            ButtonHelper.applyButtonStyle(uiProperties.vendorListButtonProperty, btnVendorListLinkTV)

            // setupCloseButton(false, …) applies the unfocused close icon style from the accept
            // button's property and colours closeIconText.
            uiProperties.closeButtonProperty.let { closeButtonProperty ->
                //Close Icon Text
                setupCloseButton(false, uiProperties.acceptButtonProperty)

                // The close layout is shown if the close text is visible, link mode is on, or the
                // close icon is visible.
                closeLayout.isVisible =
                    (closeButtonProperty.closeTextButtonProperty.visibility == View.VISIBLE ||
                        closeButtonProperty.showAsLink ||
                        closeButtonProperty.closeIconProperty.visibility == View.VISIBLE)

                // The icon label is both the visible caption and the icon's content description,
                // and caption and icon share one visibility.
                closeIconText.text = closeButtonProperty.closeIconProperty.label()
                bannerClose.visibility = closeButtonProperty.closeIconProperty.visibility
                closeIconText.visibility = closeButtonProperty.closeIconProperty.visibility
                bannerClose.contentDescription = closeButtonProperty.closeIconProperty.label()

                //Close Text
                if (!CommonUtils.isNullOrEmpty(closeButtonProperty.closeTextButtonProperty.text)) {
                    btnCloseText.text = closeButtonProperty.closeTextButtonProperty.text
                    btnCloseText.visibility = View.VISIBLE
                    if (!closeButtonProperty.showAsLink) {
                        ButtonHelper.applyButtonStyle(closeButtonProperty.closeTextButtonProperty, btnCloseText)
                    } else {
                        ButtonHelper.applyLinkStyle(
                            btnCloseText,
                            closeButtonProperty.closeTextButtonProperty.textColor,
                            uiProperties.backgroundColor
                        )
                    }
                    btnCloseText.setPadding(5, 5, 5, 5)
                }
            }

            // QR Code
            try {
                // All QR work sits inside this try, so a failure is logged and the focus setup
                // after it still runs.
                val qrCodeSettings = uiProperties.qrCodeProperty
                val qrCodeData = qrCodeSettings.d as String?
                val isTvQrCodeConfigValid =
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.x.Q(
                        qrCodeSettings.e as String?
                    ) && !CommonUtils.isNullOrEmpty(qrCodeData) && UiHelper.isQrCodeAllowed(activity, "OT_BANNER")

                // The QR layout is shown only when all three checks pass, and hidden with GONE
                // otherwise.
                val visibility = if (isTvQrCodeConfigValid) View.VISIBLE else View.GONE

                qrCodeLyt.visibility = visibility

                if (isTvQrCodeConfigValid) {
                    fragmentActivity?.let { act ->
                        if (accessibilityHelper?.getAccessibilityManager(act) != null) {
                            // With an accessibility manager available, the QR layout becomes
                            // focusable and important for accessibility, so it can be reached and
                            // read aloud.
                            qrCodeLyt.apply {
                                isFocusable = true
                                isFocusableInTouchMode = true
                                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                            }
                        }
                    }
                    // The right-hand layout is made visible whenever a valid QR code is shown, in
                    // either button mode.
                    linearLayoutButtonRight.isVisible = true
                    activity?.let {
                        // The QR image is drawn from qrCodeData using the banner background and
                        // the description colour.
                        OTQRCodeUtils.generateQrCode(
                            qrCodeData,
                            it,
                            uiProperties.backgroundColor,
                            uiProperties.descriptionText.f as String?,
                            qrCode
                        )
                    }

                    // A null or empty instruction keeps whatever text qrCodeText already has.
                    val qrCodeInstruction =
                        ((qrCodeSettings.c as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h).h as String?)
                            ?.takeIf { !CommonUtils.isNullOrEmpty(it) }
                    if (qrCodeInstruction != null) {
                        qrCodeText.text = qrCodeInstruction
                    }

                    (uiProperties.descriptionText.f as String?)?.let { color ->
                        val parsedColor = color.takeIf { !CommonUtils.isNullOrEmpty(it) } ?: return@let
                        // The description colour is applied to the instruction, and an empty
                        // string skips it.
                        qrCodeText.setTextColor(Color.parseColor(parsedColor))
                    }
                    qrCodeText.text?.let {
                        // The first "<X>", matched case-insensitively, is replaced by the
                        // instruction. Example: "privacy choices" gives "Scan the QR code below
                        // for privacy choices".
                        val cdQRContentText =
                            "Scan the QR code below for <X>".replaceFirst("<X>", it.toString(), true)
                        qrCodeLyt.contentDescription = cdQRContentText
                    }
                }
            } catch (e: Exception) {
                OTLogger.logError("TV_BANNER", "setQRCodeIfConfigured() : $e")
            }

            // Initial focus is requested here, after ButtonOrderHelper.orderedButtons has been
            // rebuilt above. A saved index restores its button instead.
            if (focusedBtnIndex == 0) {
                focusInitialButton(uiProperties.closeButtonProperty)
            } else {
                focusSavedButton()
            }
        }

        // TvBannerPostAction with index 0 is posted to the scroll view, so it runs after this
        // method returns.
        nestedScrollView.post(TvBannerPostAction(this, 0))

        fragmentActivity?.let { it ->
            if (accessibilityHelper?.getAccessibilityManager(it) != null) {
                // With an accessibility manager present, the same focus choice is repeated and
                // both titles are marked as headings.
                if (focusedBtnIndex == 0) {
                    uiProperties?.let { focusInitialButton(it.closeButtonProperty) }
                } else {
                    focusSavedButton()
                }

                ViewUtils.setHeading(iabTitle, true)
                ViewUtils.setHeading(tvBannerTitle, true)

                // Making the title of The Banner Focusable if PC Title is visible
                if (tvBannerTitle.isVisible) {
                    // The title becomes focusable in touch mode and important for accessibility
                    // only while it is visible.
                    tvBannerTitle.apply {
                        isFocusableInTouchMode = true
                        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    }
                }
            }
        }

        // Each button and close control gets its own TvBannerAccessibilityDelegate, told apart by
        // the index argument. The root view receives index -1 at the end.
        btnManagePrefTV.accessibilityDelegate = TvBannerAccessibilityDelegate(this, 0)
        btnAcceptTV.accessibilityDelegate = TvBannerAccessibilityDelegate(this, 1)
        btnRejectTV.accessibilityDelegate = TvBannerAccessibilityDelegate(this, 2)
        btnVendorListLinkTV.accessibilityDelegate = TvBannerAccessibilityDelegate(this, 3)
        btnCloseText.accessibilityDelegate = TvBannerAccessibilityDelegate(this, 4)
        bannerClose.accessibilityDelegate = TvBannerAccessibilityDelegate(this, 5)

        // D-pad left from the title stays on it. Right also stays on it when no close control is
        // visible.
        FocusHelper.setNextFocusLeft(tvBannerTitle, tvBannerTitle.id)

        if (!isCloseButtonVisible()) {
            FocusHelper.setNextFocusRight(tvBannerTitle, tvBannerTitle.id)
        }

        // Right focus from content goes to rightFocusRedirectorView in these cases: in the
        // right-hand layout; in bottom mode when a close control is visible; and in bottom mode
        // with an accessibility manager and a visible QR code. Only in bottom mode without any of
        // these does it stay on the view itself.
        focusableViews.forEach { view ->
            when {
                !bottomLayoutEnabled -> {
                    FocusHelper.setNextFocusRight(view, R.id.rightFocusRedirectorView)
                }

                isCloseButtonVisible() -> {
                    FocusHelper.setNextFocusRight(view, R.id.rightFocusRedirectorView)
                }

                accessibilityHelper?.getAccessibilityManager(fragmentActivity!!) != null && isQrCodeVisible() -> {
                    FocusHelper.setNextFocusRight(view, R.id.rightFocusRedirectorView)
                }

                else -> {
                    FocusHelper.setNextFocusRight(view, view.id)
                }
            }
        }

        // D-pad left from any content view stays on that view.
        focusableViews.forEach { view ->
            FocusHelper.setNextFocusLeft(view, view.id)
        }

        v.accessibilityDelegate = TvBannerAccessibilityDelegate(this, -1)
        return v
    }

    /**
     * Only D-pad left, as returned by ButtonHelper.getKeyCode, triggers anything. Each button or
     * close control sends its own callback event, and manage preferences calls
     * onManagePreferences(true). Every key on other views, and every key other than left, returns
     * false so default handling continues.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        when {
            v.id == R.id.ftt_allow_all_tv && ButtonHelper.getKeyCode(
                keyCode,
                event
            ) == KeyEvent.KEYCODE_DPAD_LEFT -> callback?.onNavigationEvent(11)

            v.id == R.id.ftt_reject_all_tv && ButtonHelper.getKeyCode(
                keyCode,
                event
            ) == KeyEvent.KEYCODE_DPAD_LEFT -> callback?.onNavigationEvent(12)

            v.id == R.id.ftt_confirm_btn_tv && ButtonHelper.getKeyCode(
                keyCode,
                event
            ) == KeyEvent.KEYCODE_DPAD_LEFT -> callback?.onManagePreferences(true)

            v.id == R.id.banner_close_btn && ButtonHelper.getKeyCode(
                keyCode,
                event
            ) == KeyEvent.KEYCODE_DPAD_LEFT -> callback?.onNavigationEvent(13)

            v.id == R.id.banner_btn_close_txt && ButtonHelper.getKeyCode(
                keyCode,
                event
            ) == KeyEvent.KEYCODE_DPAD_LEFT -> callback?.onNavigationEvent(16)

            v.id == R.id.ftt_vl_btn_name && ButtonHelper.getKeyCode(
                keyCode,
                event
            ) == KeyEvent.KEYCODE_DPAD_LEFT -> {
                // Only the vendor list link consumes the key by returning true, which stops the
                // default focus move for it.
                callback?.onNavigationEvent(15)
                return true
            }
        }
        return false
    }

    /**
     * When clockEnabled is true, the focused icon style is applied only if the property has both
     * focus colours; otherwise the icon keeps its current style. When false, the unfocused style
     * is applied and closeIconText takes the colour parsed from aFont.
     */
    fun setupCloseButton(clockEnabled: Boolean, btnProperties: UiPropertyButton) {
        val aFont = uiProperties?.descriptionText?.f as String?
        when (clockEnabled) {
            true -> {
                if (!CommonUtils.isNullOrEmpty(btnProperties.focusBackgroundColor) &&
                    !CommonUtils.isNullOrEmpty(btnProperties.focusTextColor)
                ) {
                    ButtonHelper.applyCloseIconStyle(
                        true,
                        btnProperties,
                        bannerClose,
                        aFont
                    )
                }
            }

            false -> {
                ButtonHelper.applyCloseIconStyle(
                    false,
                    btnProperties,
                    bannerClose,
                    aFont
                )
                closeIconText.setTextColor(Color.parseColor(aFont))
            }
        }
    }

    /**
     * Reads the QR layout's visibility as set in onCreateView.
     */
    fun isQrCodeVisible(): Boolean = qrCodeLyt.isVisible

    /**
     * The boolean parameter is true when the view gains focus. Each button records itself in
     * lastFocusedBtnId only on gaining focus, then receives its focus or normal style. The checks
     * are separate ifs, but each view id matches at most one.
     */
    override fun onFocusChange(view: View, hadFocus: Boolean) {
        if (view.id == R.id.ftt_allow_all_tv) {
            if (hadFocus) lastFocusedBtnId = 1
            ButtonHelper.applyFocusStyle(
                hadFocus,
                btnAcceptTV,
                uiProperties?.acceptButtonProperty
            )
        }
        if (view.id == R.id.ftt_reject_all_tv) {
            if (hadFocus) lastFocusedBtnId = 2
            ButtonHelper.applyFocusStyle(
                hadFocus,
                btnRejectTV,
                uiProperties?.rejectButtonProperty
            )
        }
        if (view.id == R.id.ftt_confirm_btn_tv) {
            if (hadFocus) lastFocusedBtnId = 3
            ButtonHelper.applyFocusStyle(
                hadFocus,
                btnManagePrefTV,
                uiProperties?.managePreferencesButtonProperty
            )
        }
        if (view.id == R.id.ftt_vl_btn_name) {
            if (hadFocus) lastFocusedBtnId = 4
            ButtonHelper.applyFocusStyle(
                hadFocus,
                btnVendorListLinkTV,
                uiProperties?.vendorListButtonProperty
            )
        }
        // Unless shown as a link, the close text button keeps button styling in both states. As a
        // link it gets the focus style plus an underline when focused, and link styling when not.
        // A null close text property leaves it untouched.
        if (view.id == R.id.banner_btn_close_txt) {
            val btnCloseIcon = uiProperties?.closeButtonProperty?.closeTextButtonProperty
            if (btnCloseIcon != null) {
                if (uiProperties?.closeButtonProperty?.showAsLink == false) {
                    ButtonHelper.applyFocusStyle(
                        hadFocus,
                        btnCloseText,
                        btnCloseIcon
                    )
                } else {
                    val btnColor = uiProperties?.closeButtonProperty?.closeTextButtonProperty?.textColor
                    val bgColor = uiProperties?.backgroundColor

                    if (hadFocus) {
                        ButtonHelper.applyFocusStyle(
                            true,
                            btnCloseText,
                            btnCloseIcon
                        )
                        btnCloseText.paintFlags = btnCloseText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    } else {
                        ButtonHelper.applyLinkStyle(
                            btnCloseText,
                            btnColor,
                            bgColor
                        )
                    }
                }
                btnCloseText.setPadding(5, 5, 5, 5)
            }
        }
        if (view.id == R.id.banner_close_btn) {
            // The close icon is restyled through setupCloseButton with the accept button's
            // property. If uiProperties or that property is null, the method returns without
            // restyling.
            setupCloseButton(hadFocus, uiProperties?.acceptButtonProperty ?: return)
        }
    }

    /**
     * Stops any speech in progress when the fragment pauses, but only if the accessibility manager
     * is enabled. Errors are logged.
     */
    override fun onPause() {
        super.onPause()
        try {
            fragmentActivity?.let { act ->
                val manager = accessibilityHelper?.getAccessibilityManager(act)
                if (manager != null && manager.isEnabled)
                    manager.interrupt()
            }
        } catch (e: Exception) {
            com.appsflyer.internal.h.o("Error stopping accessibility reading: ", e.message, "OTBannerTVFragment")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ButtonHelper.prepareView(fragmentActivity, view)
        // Walks from the end to find the last visible view with a visible parent, then sets where
        // D-pad down goes from it. Example: if iabTitle, iabDesc and the after-DPD text are GONE
        // and the after-description text is visible, that text gets the down target.
        for (i in focusableViews.size downTo 1) {
            val current = focusableViews[i - 1]
            if (current.isVisible) {
                OTLogger.log(
                    "OTCMP",
                    3,
                    "OTBannerTVFragmentLocking the Focus to the last visible item $i"
                )
                OTLogger.log(
                    "OTCMP",
                    3,
                    "OTBannerTVFragmentLocking the Focus to the last visible item ${current.javaClass.name}"
                )
                // A RecyclerView ends the search without setting any focus ids.
                if (current is RecyclerView) break
                val parent = current.parent
                if (parent is ViewGroup) {
                    // A visible view inside a hidden parent is skipped, and the search moves to
                    // the previous view.
                    if (!parent.isVisible) {
                        continue
                    }
                }
                OTLogger.log(
                    "OTCMP",
                    3,
                    "OTBannerTVFragmentLocked the Focus to the last visible item confirmed , view : ${current.javaClass.name}"
                )
                // In bottom mode, down and forward focus go to downButtonRedirector. Otherwise
                // they point at the view itself, so D-pad down stops there.
                if (bottomLayoutEnabled) {
                    current.nextFocusDownId = R.id.downButtonRedirector
                    current.nextFocusForwardId = R.id.downButtonRedirector
                } else {
                    current.nextFocusDownId = current.id
                    current.nextFocusForwardId = current.id
                }
                break
            }
        }

        // Walks from the start to find the first visible TextView with a visible parent.
        for (i in focusableViews.indices) {
            val current = focusableViews[i]
            if (current.isVisible) {
                OTLogger.log(
                    "OTCMP",
                    3,
                    "OTBannerTVFragmentChecking the first visible item $i"
                )
                OTLogger.log(
                    "OTCMP",
                    3,
                    "OTBannerTVFragmentChecking the first visible item ${current.javaClass.name}"
                )
                // The scroll view, first in the list, is not a TextView and is skipped, so the
                // stored result is always a text view or stays unchanged.
                if (current !is TextView) {
                    continue
                }
                val parent = current.parent
                if (parent is ViewGroup) {
                    if (!parent.isVisible) {
                        continue
                    }
                }

                OTLogger.log(
                    "OTCMP",
                    3,
                    "OTBannerTVFragmentFirst visible view , view : ${current.javaClass.name}"
                )
                firstVisibleTextView = current
                break
            }
        }

        // On the initial-focus path the title is announced followed by ". Heading". Example: title
        // "Your privacy" gives "Your privacy. Heading" while uiProperties is set.
        if (focusedBtnIndex == 0) {
            fragmentActivity?.let { act ->
                val title = tvBannerTitle.text
                val mainTitle =
                    if (uiProperties != null) "Heading" else null
                val bhBannerTitleAndMainTitle = "$title. $mainTitle"
                ConsentLogger().announce(act, bhBannerTitleAndMainTitle)
            }
        }
    }
}
