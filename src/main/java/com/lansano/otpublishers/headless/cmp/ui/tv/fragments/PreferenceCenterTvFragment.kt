/*
 * Shows a TV preference center for consent choices and drives its D-pad and screen-reader
 * navigation. When the view is created, it either shows a progress bar and starts an asynchronous
 * data load, or reads cached consent data from shared preferences and calls
 * renderPreferenceCenter. That method loads the UI properties and hands off to
 * applyPcUiProperties, which styles the header and buttons, arranges the buttons in a bottom or
 * side layout, builds the group list and opens the first group in a child DetailsFragment. The key
 * and focus listeners then move focus between the button area, the list and that details pane.
 * They coordinate through pendingFocusRefresh, lastFocusedView and focusArea, and forward numeric
 * action codes to navigationListener.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.s1
import com.lansano.otpublishers.headless.Internal.CommonUtils
import com.lansano.otpublishers.headless.Internal.Event.ConsentEventHandler
import com.lansano.otpublishers.headless.Internal.Helper.AccessibilityHelper
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.a as MultiProfilePreferences
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.DataModel.OTCustomConfigurator
import com.lansano.otpublishers.headless.Public.DataModel.OTProxyType
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.cmp.api.DataLoadCallback
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PreferenceCenterData
import com.lansano.otpublishers.headless.cmp.ui.helper.FocusHelper
import com.lansano.otpublishers.headless.cmp.ui.helper.TvScrollListener
import com.lansano.otpublishers.headless.cmp.ui.helper.TvViewHelper
import com.lansano.otpublishers.headless.cmp.ui.helper.UiStateHelper
import com.lansano.otpublishers.headless.cmp.ui.tv.TvButtonLayout
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvAccessibilityDelegate
import com.lansano.otpublishers.headless.cmp.ui.tv.adapters.TvPcListAdapter
import com.lansano.otpublishers.headless.cmp.ui.tv.datautils.ConsentInteractionUtils
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.ButtonProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.DismissOptionsProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.PreferenceCenterUiProperty
import java.net.MalformedURLException
import java.net.URL
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import unnamed.PreferencesStore
import unnamed.ThemedContext
import unnamed.ViewAccessibility

/**
 * The same instance is registered as key listener and focus listener on all six header and footer
 * buttons, so both callbacks branch on the view id.
 */
class PreferenceCenterTvFragment : Fragment(), View.OnKeyListener,
    View.OnFocusChangeListener {
    /**
     * Only its pcLogo drawable is read, as the logo shown when the device is offline.
     */
    var otConfiguration: OTConfiguration? = null

    /**
     * The four dividers become focus stops when TalkBack is enabled; each gets a
     * DividerFocusListener carrying its index, 0 to 3.
     */
    var firstDivider: View? = null
    var secondDivider: View? = null
    var thirdDivider: View? = null
    var fourthDivider: View? = null

    /**
     * Mirrors listAdapter.selectedPosition; it is written when a group gains focus and when the
     * adapter is built from the saved focus argument.
     */
    var selectedIndex = 0

    /**
     * Taken from preferenceCenterData.uiProperty in renderPreferenceCenter; applyPcUiProperties
     * and addAlertNoticeItems dereference it with !!, so they must run after it is set.
     */
    var preferenceCenterProperty: PreferenceCenterUiProperty? = null
    var preferenceCenterData: PreferenceCenterData? = null

    /**
     * Assigned in onCreateView; onViewCreated, onResume and renderPreferenceCenter read it, so
     * they need the view to exist.
     */
    lateinit var progressBar: LinearLayout

    /**
     * Set to true in renderPreferenceCenter when layoutType is "bottom"; the code here never sets
     * it back to false. It picks the button container and which mapped key returns focus from the
     * buttons to the details pane.
     */
    var isBottomLayout: Boolean = false

    /**
     * Filled by saveFocusedView from the details fragment before focus jumps to the buttons; onKey
     * restores it once and then clears it.
     */
    var lastFocusedView: View? = null
    var rootView: View? = null
    /**
     * Returned by registerStateListener in onViewCreated and kept only so onDestroyView can
     * unregister the listener.
     */
    var accessibilityManager: AccessibilityManager? = null

    /**
     * Cached in onCreate; later methods use this reference, and several of them do nothing when it
     * is null.
     */
    private var activity: FragmentActivity? = null
    var sdk: OTPublishersHeadlessSDK? = null
    /**
     * Receives numeric action codes from key handling; several paths call it with !!, so it must
     * be set before those keys arrive.
     */
    var navigationListener: TvBannerCallback? = null
    var eventHandler: ConsentEventHandler? = null

    var acceptAllButton: Button? = null
    var rejectAllButton: Button? = null
    var confirmChoicesButton: Button? = null
    var continueWithoutAcceptingButton: Button? = null

    var recyclerView: RecyclerView? = null
    var contentLayout: RelativeLayout? = null
    var portraitButtonsLayout: LinearLayout? = null
    var bottomButtonsLayout: LinearLayout? = null
    var fragmentContainer: FrameLayout? = null


    var divider: View? = null
    var footerDivider: View? = null

    var titleView: TextView? = null
    var backButton: ImageButton? = null
    var closeButton: ImageButton? = null

    var pcLogo: ImageView? = null
    var backButtonContainer: RelativeLayout? = null
    /**
     * Decides back-button visibility in applyPcUiProperties, is passed to the list adapter, and
     * decides whether an up key on close or continue moves focus to the back button.
     */
    var showBackButton: Boolean = false

    var descriptionView: TextView? = null
    var detailsFragment: DetailsFragment? = null
    var listAdapter: TvPcListAdapter? = null
    /**
     * True while focus has left the details pane for the buttons. Up and down keys on the main
     * buttons then return to the saved view or the details pane instead of refreshing the list.
     */
    var pendingFocusRefresh: Boolean = false
    /**
     * Switched to BUTTONS when any header or footer button gains focus, and to OTHER when a list
     * group gains focus.
     */
    var focusArea: FocusArea = FocusArea.OTHER
    /**
     * Button views returned by TvButtonLayout's arrange methods; they are handed to
     * TvButtonLayout.buttons and focusButtons to move focus into the button area.
     */
    var items: List<View> = emptyList()
    val accessibilityHelper: AccessibilityHelper = AccessibilityHelper()
    /**
     * Registered through AccessibilityHelper in onViewCreated and removed in onDestroyView.
     */
    val accessibilityStateListener = TvAccessibilityStateListener(this, 2)

    /**
     * Builds a new array rather than changing the input. The alert notice entry comes first, then
     * an optional partners-link entry, then every input group in its original order. For example,
     * three stored groups with showPartnersLink set give five entries: the alert at 0, the link at
     * 1 and the groups at 2 to 4. On a JSONException the original groups come back unchanged,
     * without either extra entry.
     */
    fun addAlertNoticeItems(groups: JSONArray): JSONArray {
        val alertNotice = JSONObject()
        val result = JSONArray()
        try {
            val title = preferenceCenterProperty!!.alertNoticeTitle.h as String?
            alertNotice.put("groupName", title ?: "")
            alertNotice.put(
                "groupDescription",
                preferenceCenterProperty!!.alertNoticeDescription.h as String?
            )
            // The two extra entries carry the isAlertNotice or IS_PARTNERS_LINK flag. Groups
            // copied from the input carry neither unless they were stored with one.
            alertNotice.put("isAlertNotice", true)
            result.put(alertNotice)
            if (preferenceCenterData!!.showPartnersLink) {
                val partnersLink = JSONObject()
                val property = preferenceCenterProperty
                // When preferenceCenterProperty is null the name is null, so groupName is left out
                // of this entry.
                partnersLink.put(
                    "groupName",
                    if (property != null) {
                        (property.partnersLink.c as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h).h as String?
                    } else {
                        null
                    }
                )
                partnersLink.put("groupDescription", "")
                partnersLink.put("IS_PARTNERS_LINK", true)
                result.put(partnersLink)
            }
            for (index in 0 until groups.length()) {
                result.put(groups.getJSONObject(index))
            }
            return result
        } catch (e: JSONException) {
            OTLogger.logError("OneTrust", "Exception while setting alert notice text, err : $e")
            return groups
        }
    }

    /**
     * Details are shown before the selection is compared. Position -1 and the already selected
     * position leave selectedIndex, the adapter selection and pendingFocusRefresh unchanged. For
     * example, focusing position 3 while 1 is selected moves both indices to 3 and clears
     * pendingFocusRefresh.
     */
    fun onGroupFocused(position: Int, group: JSONObject?) {
        focusArea = FocusArea.OTHER
        showGroupDetails(group)
        if (position != -1 && position != listAdapter!!.selectedPosition) {
            listAdapter!!.selectedPosition = position
            selectedIndex = position
            pendingFocusRefresh = false
        }
        // The logo is dropped from accessibility while the back button is visible, so only one
        // header element is announced first.
        if (backButton?.visibility == View.VISIBLE) {
            pcLogo?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        } else {
            pcLogo?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }
    }

    /**
     * The divider shows only when the first button is visible and at least one of the other two
     * is. For example, accept visible, reject gone and confirm visible show it; accept gone hides
     * it whatever the others are.
     */
    fun updateFooterDividerVisibility(first: Button, second: Button, third: Button) {
        if (first.visibility == View.VISIBLE && (second.visibility == View.VISIBLE || third.visibility == View.VISIBLE)) {
            footerDivider?.visibility = View.VISIBLE
            footerDivider?.setBackgroundColor(
                s1.b(Color.GRAY, preferenceCenterProperty?.alertNoticeDescription?.f as String?)
            )
        } else {
            footerDivider?.visibility = View.GONE
        }
    }

    /**
     * Used for the close and back image buttons. The tint is the alert notice description's f
     * value when it is non-empty, otherwise "#808080"; applyPcUiProperties uses the same fallback
     * for its title and description text.
     */
    fun applyLogoFocusStyle(view: ImageView, hasFocus: Boolean, property: ButtonProperty) {
        val groupTextColor = preferenceCenterProperty?.alertNoticeDescription?.f as String?
        val tintColor = if (!groupTextColor.isNullOrEmpty()) {
            preferenceCenterProperty?.alertNoticeDescription?.f as String?
        } else {
            "#808080"
        }
        TvViewHelper.applyImageFocusStyle(hasFocus, property, view, tintColor)
    }

    /**
     * Handles three cases. A hidden logo is set to GONE. When online, the logo loads through a
     * proxy URL. When offline and either of the two device checks passes, the configured offline
     * drawable is used, and only if one is set. When offline with both checks failing, the logo
     * view is left as it was.
     */
    fun loadPcLogo(property: PreferenceCenterUiProperty) {
        if (property.logo.isShown()) {
            val isOnline = s1.I(activity!!)
            var proxyUrl: String? = null
            if (isOnline) {
                val logoUrl = property.logo.getUrl()
                // A malformed logo URL is only logged. proxyUrl then stays null, and the load
                // below still receives the original logoUrl.
                try {
                    val logo = OTProxyType.PCLogo(URL(logoUrl))
                    proxyUrl = OTCustomConfigurator.getProxyDomainURLString(logo)
                } catch (e: MalformedURLException) {
                    com.appsflyer.internal.h.o("Error while fetching PC Logo using proxy: ", e.message, "TV_PC")
                }
                pcLogo?.let {
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.x.l(
                        2131231405, it, proxyUrl, logoUrl, "Preference Center"
                    )
                }
                pcLogo?.visibility = View.VISIBLE
                pcLogo?.contentDescription = property.logo.getDescription()
            } else if (com.moloco.sdk.internal.publisher.i0.U(activity) ||
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.d.I(activity)
            ) {
                if (otConfiguration?.pcLogo != null) {
                    OTLogger.log("TV_PC", 3, "Device offline. Loading offline logo for PC.")
                    pcLogo?.setImageDrawable(otConfiguration!!.pcLogo)
                    pcLogo?.visibility = View.VISIBLE
                    pcLogo?.contentDescription = property.logo.getDescription()
                }
            }
        } else {
            pcLogo?.visibility = View.GONE
        }
    }

    /**
     * A null group is ignored. Otherwise a fresh DetailsFragment gets the handler, the SDK, the
     * data and the layout flag copied from this fragment.
     */
    fun showGroupDetails(group: JSONObject?) {
        if (group != null) {
            // Publishes the current button views before the details fragment is built, so it can
            // find them when moving focus out of the details pane.
            TvButtonLayout.buttons = items
            val handler = eventHandler!!
            val currentSdk = sdk
            val data = preferenceCenterData
            val bottomLayout = isBottomLayout
            // A new DetailsFragment is built on every call. It replaces the previous one in the
            // container. A back stack entry is added only while the back stack is empty.
            val fragment = DetailsFragment()
            val fragmentArguments = Bundle()
            fragmentArguments.putString("GroupDetails", "GroupDetails")
            fragment.arguments = fragmentArguments
            val hadGroup = fragment.groupData != null
            fragment.groupData = group
            if (hadGroup) {
                fragment.refreshGroupDetails()
            }
            fragment.eventHandler = handler
            fragment.parentPreferenceCenter = this
            fragment.sdk = currentSdk
            fragment.preferenceCenterData = data
            fragment.uiProperty = data?.uiProperty
            fragment.isBottomLayout = bottomLayout
            detailsFragment = fragment

            // When the fragment manager has already saved state, the transaction is dropped
            // instead of committed, which avoids the IllegalStateException that commit would
            // throw; detailsFragment still points at the new instance.
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(R.id.fragment_container, detailsFragment!!, null)
            if (childFragmentManager.backStackEntryCount == 0) {
                transaction.addToBackStack(null)
            }
            if (!childFragmentManager.isStateSaved) {
                transaction.commit()
            }

            // Only in the bottom layout, the details items get an up-focus target: the close
            // button if it is visible, else the continue button. When neither is visible, nothing
            // is set.
            if (isBottomLayout) {
                var closeViewId: Int? = null
                if (closeButton?.visibility == View.VISIBLE) {
                    closeViewId = closeButton?.id
                } else if (continueWithoutAcceptingButton?.visibility == View.VISIBLE) {
                    closeViewId = continueWithoutAcceptingButton?.id
                }
                if (closeViewId != null) {
                    detailsFragment?.let { details ->
                        details.closeViewId = closeViewId
                        OTLogger.log(details.logTag, 3, "setCloseViewForUpFocus: closeViewId=$closeViewId")
                        // Applied at once only if the details fragment already has item views;
                        // otherwise closeViewId is just stored on it.
                        if (!details.itemViews.isEmpty()) {
                            details.applyCloseViewUpFocus()
                        }
                    }
                }
            }
        }
    }

    /**
     * The progress bar is hidden and the content shown even when UiStateHelper reports the UI as
     * disabled; in that case nothing is filled in. Otherwise the data is loaded, the layout type
     * is read, an SDK is created from the application context only if none was set, and the up
     * focus of the three main buttons is pointed at divider2 before applyPcUiProperties runs.
     */
    fun renderPreferenceCenter(view: View) {
        progressBar.visibility = View.GONE
        contentLayout?.visibility = View.VISIBLE
        if (UiStateHelper.isUiEnabled(activity, "OT_PC")) {
            activity?.let {
                preferenceCenterData =
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.d.h(it)
            }
            preferenceCenterProperty = preferenceCenterData?.uiProperty
            if (preferenceCenterProperty?.layoutType == "bottom") {
                isBottomLayout = true
            }
            OTLogger.log("TVPreferenceCenter", 3, "Layout type: " + preferenceCenterProperty?.layoutType)
            OTLogger.log("TVPreferenceCenter", 3, "isBottomLayout: $isBottomLayout")
            activity?.applicationContext?.let {
                if (sdk == null) {
                    sdk = OTPublishersHeadlessSDK(it)
                }
            }
            rejectAllButton?.let { FocusHelper.setNextFocusUp(it, -1) }
            confirmChoicesButton?.let { FocusHelper.setNextFocusUp(it, -1) }
            acceptAllButton?.let { FocusHelper.setNextFocusUp(it, -1) }
            fourthDivider?.visibility = View.VISIBLE
            rejectAllButton?.nextFocusUpId = R.id.divider2
            confirmChoicesButton?.nextFocusUpId = R.id.divider2
            acceptAllButton?.nextFocusUpId = R.id.divider2
            applyPcUiProperties()
        }
    }

    /**
     * The posted TvPostedAction runs later on the back button's message queue, after the logo
     * importance below has already been set.
     */
    fun updateAccessibilityImportance() {
        backButton?.post(TvPostedAction(this, 1))
        if (backButton?.visibility == View.VISIBLE) {
            pcLogo?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        } else {
            pcLogo?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }
    }

    /**
     * Replaces the fragment's whole arguments bundle with one holding only the focused position,
     * which applyPcUiProperties reads when it builds the adapter. setArguments throws
     * IllegalStateException once the fragment manager has saved state. A DetailsLifecycleObserver
     * is also attached to the current details fragment, if there is one.
     */
    fun setFocusedPcListItem(position: Int) {
        pendingFocusRefresh = true
        detailsFragment?.lifecycle?.addObserver(DetailsLifecycleObserver(this, 1))
        val args = Bundle()
        args.putInt("OT_FOCUSED_PC_LIST_ITEM", position)
        arguments = args
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = getActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        // When the accessibility theme is requested, the inflater is cloned into a themed context,
        // so the layout's style attributes come from ThirdPartyAccessibilityTheme.
        val view = if (CommonUtils.useAccessibilityTheme(context)) {
            inflater.cloneInContext(
                ThemedContext(
                    context,
                    R.style.ThirdPartyAccessibilityTheme
                )
            ).inflate(R.layout.fragment_ottv_pc, container, false)
        } else {
            inflater.inflate(R.layout.fragment_ottv_pc, container, false)
        }
        rootView = view

        recyclerView = view.findViewById(R.id.pc_list)
        // The list uses a vertical LinearLayoutManager; it is attached only when the fragment has
        // an activity.
        recyclerView?.run {
            setHasFixedSize(true)
            getActivity()?.let {
                layoutManager = LinearLayoutManager(it)
            }
        }
        acceptAllButton = view.findViewById(R.id.btn_accept_all)
        rejectAllButton = view.findViewById(R.id.btn_reject_all)
        confirmChoicesButton = view.findViewById(R.id.btn_confirm_choices)
        continueWithoutAcceptingButton = view.findViewById(R.id.btn_continue_without_accepting)
        contentLayout = view.findViewById(R.id.content_layout)
        portraitButtonsLayout = view.findViewById(R.id.btn_layout_portrait)
        bottomButtonsLayout = view.findViewById(R.id.btn_layout)
        divider = view.findViewById(R.id.divider)
        fragmentContainer = view.findViewById(R.id.fragment_container)

        closeButton = view.findViewById(R.id.btn_close)
        titleView = view.findViewById(R.id.text_title)
        backButton = view.findViewById(R.id.btn_back)
        // Null when the back button's parent is not a RelativeLayout, and the weight changes in
        // applyPcUiProperties are then skipped.
        backButtonContainer = backButton?.parent as? RelativeLayout
        pcLogo = view.findViewById(R.id.pc_logo)
        descriptionView = view.findViewById(R.id.pc_description)
        footerDivider = view.findViewById(R.id.bottom_divider)

        firstDivider = view.findViewById(R.id.divider1)
        secondDivider = view.findViewById(R.id.divider2)
        thirdDivider = view.findViewById(R.id.divider3)
        fourthDivider = view.findViewById(R.id.divider4)
        progressBar = view.findViewById(R.id.tv_custom_progress_bar)


        // Pointing the up focus at the button itself stops D-pad up from leaving the back button;
        // close does the same to the right.
        backButton?.let { button ->
            FocusHelper.setNextFocusUp(button, R.id.btn_back)
        }

        closeButton?.let { button ->
            FocusHelper.setNextFocusRight(button, R.id.btn_close)
        }


        // Configure accessibility focus targets
        configureTvFocus()


        // Button focus, key press, divider focus listeners
        acceptAllButton!!.setOnKeyListener(this)
        // The !! calls throw if the inflated layout lacks any of these button ids.
        rejectAllButton!!.setOnKeyListener(this)
        confirmChoicesButton!!.setOnKeyListener(this)
        continueWithoutAcceptingButton!!.setOnKeyListener(this)

        closeButton!!.setOnKeyListener(this)
        backButton!!.setOnKeyListener(this)

        acceptAllButton!!.onFocusChangeListener = this
        rejectAllButton!!.onFocusChangeListener = this
        confirmChoicesButton!!.onFocusChangeListener = this
        continueWithoutAcceptingButton!!.onFocusChangeListener = this

        closeButton!!.onFocusChangeListener = this
        backButton!!.onFocusChangeListener = this

        // All four dividers share the listener class; the second argument tells them apart.
        firstDivider?.onFocusChangeListener = DividerFocusListener(this, 0)
        secondDivider?.onFocusChangeListener = DividerFocusListener(this, 1)
        thirdDivider?.onFocusChangeListener = DividerFocusListener(this, 2)
        fourthDivider?.onFocusChangeListener = DividerFocusListener(this, 3)


        recyclerView?.addOnScrollListener(TvScrollListener())

        return view
    }

    /**
     * Unregisters the accessibility listener before the view goes away. Only rootView is cleared;
     * the other view fields keep their references until onCreateView runs again.
     */
    override fun onDestroyView() {
        accessibilityManager?.removeAccessibilityStateChangeListener(accessibilityStateListener)
        accessibilityManager = null
        rootView = null
        super.onDestroyView()
    }

    /**
     * focusArea becomes BUTTONS when one of the six buttons gains focus and is not reset when it
     * loses focus. Each button then gets its own focus styling from its matching button property.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val id = v.id
        if (hasFocus) {
            if (id == R.id.btn_accept_all || id == R.id.btn_reject_all || id == R.id.btn_confirm_choices || id == R.id.btn_continue_without_accepting || id == R.id.btn_close || id == R.id.btn_back)
                focusArea = FocusArea.BUTTONS
        }

        if (v.id == R.id.btn_accept_all) {
            TvViewHelper.applyFocusStyle(
                hasFocus, acceptAllButton, preferenceCenterProperty?.acceptAllButtonProperty
            )
        }
        if (v.id == R.id.btn_confirm_choices) {
            TvViewHelper.applyFocusStyle(
                hasFocus, confirmChoicesButton, preferenceCenterProperty?.confirmChoicesButtonProperty
            )
        }
        if (v.id == R.id.btn_reject_all) {
            TvViewHelper.applyFocusStyle(
                hasFocus, rejectAllButton, preferenceCenterProperty?.rejectAllButtonProperty
            )
        }
        if (v.id == R.id.btn_continue_without_accepting) {
            val property = preferenceCenterProperty
            val continueProperty =
                if (property != null) property.dismissOptions.continueWithoutAccepting else null

            // The continue button uses normal button focus styling unless it is shown as a link;
            // in link mode with a null property it is not restyled at all.
            val showAsLink = property != null && property.dismissOptions.continueAsLink

            if (!showAsLink) {
                TvViewHelper.applyFocusStyle(
                    hasFocus,
                    continueWithoutAcceptingButton,
                    continueProperty
                )
            } else if (continueProperty != null) {
                // Padding and margins are captured before styling and written back afterwards, so
                // whatever the style helpers change is not kept. The fallbacks, 5 for padding and
                // 0 for margins, apply only when the button or its RelativeLayout params are
                // missing.
                val hPadStart = continueWithoutAcceptingButton?.paddingStart ?: 5
                val hPadTop = continueWithoutAcceptingButton?.paddingTop ?: 5
                val hPadEnd = continueWithoutAcceptingButton?.paddingEnd ?: 5
                val hPadBottom = continueWithoutAcceptingButton?.paddingBottom ?: 5

                val btnLp =
                    continueWithoutAcceptingButton?.layoutParams as? RelativeLayout.LayoutParams
                val mStart = btnLp?.marginStart ?: 0
                val mTop = btnLp?.topMargin ?: 0
                val mEnd = btnLp?.marginEnd ?: 0
                val mBottom = btnLp?.bottomMargin ?: 0

                val btn = continueWithoutAcceptingButton!!
                val textColor = continueProperty.textColor
                val backgroundColor = property!!.backgroundColor

                // In link mode a focused button gets the normal focus style plus an underline, and
                // an unfocused one goes back to link colours on the preference center's
                // background.
                if (hasFocus) {
                    TvViewHelper.applyFocusStyle(
                        true,
                        btn,
                        continueProperty
                    )
                    btn.paintFlags = btn.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                } else {
                    TvViewHelper.applyLinkStyle(
                        btn,
                        textColor,
                        backgroundColor
                    )
                }

                // Restore the button's original padding & margins after styling
                continueWithoutAcceptingButton?.setPaddingRelative(
                    hPadStart,
                    hPadTop,
                    hPadEnd,
                    hPadBottom
                )
                (continueWithoutAcceptingButton?.layoutParams as? RelativeLayout.LayoutParams)?.apply {
                    setMargins(mStart, mTop, mEnd, mBottom)
                    continueWithoutAcceptingButton?.layoutParams = this
                }
            }

            if (hasFocus)
                pcLogo?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES

        }

        // The close and back image buttons are styled with the accept-all button property, through
        // applyLogoFocusStyle.
        if (v.id == R.id.btn_close) {
            preferenceCenterProperty?.acceptAllButtonProperty?.let { accentColorText ->
                applyLogoFocusStyle(closeButton!!, hasFocus, accentColorText)
            }
            if (hasFocus)
                pcLogo?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES

        }

        if (v.id == R.id.btn_back) {
            preferenceCenterProperty?.acceptAllButtonProperty?.let { accentColorText ->
                applyLogoFocusStyle(backButton!!, hasFocus, accentColorText)
            }
            if (hasFocus)
                pcLogo?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES

        }

    }

    // Key values compared below are the ones returned by TvViewHelper.mapKeyCode
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {

        // The checks run in sequence, and a branch that does not return falls through to later
        // ones. One event can therefore fire both a navigation action and a focus move. The
        // handler runs for both key-down and key-up events.
        if (v.id == R.id.btn_accept_all && TvViewHelper.mapKeyCode(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
            navigationListener!!.onAction(14)
        }
        if (v.id == R.id.btn_accept_all || v.id == R.id.btn_reject_all || v.id == R.id.btn_confirm_choices) {
            // Mapped key 24 in the side layout, or 25 in the bottom layout, on a main button goes
            // back toward the content. With pendingFocusRefresh set, focus goes to the saved view,
            // which is then cleared, else to the details pane's default. Without it the list
            // adapter is refreshed. Either way the event is consumed.
            if ((TvViewHelper.mapKeyCode(keyCode, event) == 24 && !this.isBottomLayout) || (TvViewHelper.mapKeyCode(
                    keyCode,
                    event
                ) == 25 && this.isBottomLayout)
            ) {
                if (this.pendingFocusRefresh) {
                    if (lastFocusedView != null) {
                        lastFocusedView!!.requestFocus()
                        this.lastFocusedView = null
                        return true
                    }
                    if (detailsFragment != null) {
                        detailsFragment!!.requestDefaultFocus()
                        return true
                    }
                } else {
                    if (listAdapter != null) {
                        listAdapter?.notifyDataSetChanged()
                        return true
                    }
                }
                return true
            }
        }
        if (v.id == R.id.btn_reject_all && TvViewHelper.mapKeyCode(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
            navigationListener!!.onAction(21)
        }
        if (v.id == R.id.btn_confirm_choices && TvViewHelper.mapKeyCode(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
            navigationListener!!.onAction(22)
        }

        // Compares the raw key code, not the mapped one, and fires on key-up from any of the
        // listened views.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            navigationListener?.onAction(23)

        }

        if (v.id == R.id.btn_close && TvViewHelper.mapKeyCode(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
            TvViewHelper.handleDismissAction(
                getActivity(),
                sdk,
                eventHandler,
                "PREFERENCE_CENTER_CLOSE",
                ConsentInteractionUtils.getInteractionData()
            )
        }

        if (v.id == R.id.btn_continue_without_accepting && TvViewHelper.mapKeyCode(
                keyCode,
                event
            ) == KeyEvent.KEYCODE_DPAD_LEFT
        ) {
            TvViewHelper.handleDismissAction(
                getActivity(),
                sdk,
                eventHandler,
                "PREFERENCE_CENTER_CONTINUE_WITHOUT_ACCEPTING",
                ConsentInteractionUtils.getInteractionData()
            )
        }
        if (v.id == R.id.btn_back && TvViewHelper.mapKeyCode(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
            navigationListener!!.onAction(23)
        }

        // With touch exploration off, mapped key 24 on close or continue moves focus to the back
        // button only when showBackButton is set and the button is visible. The key is consumed
        // either way, so focus stays put otherwise.
        if ((v.id == R.id.btn_close || v.id == R.id.btn_continue_without_accepting) && TvViewHelper.mapKeyCode(
                keyCode,
                event
            ) == 24
        ) {
            val attachedActivity = activity
            if (attachedActivity != null && !AccessibilityHelper.isTouchExplorationEnabled(attachedActivity)) {
                if (this.showBackButton) {
                    if (backButton?.visibility == View.VISIBLE) {
                        backButton!!.requestFocus()
                        return true
                    }
                }

                return true
            }
        }

        // With touch exploration off, D-pad right on back prefers the close button, then the
        // continue button. Failing both, the side layout saves the details focus and jumps into
        // the button area. The key is consumed in all those cases.
        if (v.id == R.id.btn_back && TvViewHelper.mapKeyCode(keyCode, event) == KeyEvent.KEYCODE_DPAD_RIGHT) {
            val attachedActivity = activity
            if (attachedActivity != null && !AccessibilityHelper.isTouchExplorationEnabled(attachedActivity)) {
                if (closeButton?.visibility == View.VISIBLE) {
                    closeButton!!.requestFocus()
                    return true
                } else if (continueWithoutAcceptingButton?.visibility == View.VISIBLE) {
                    continueWithoutAcceptingButton!!.requestFocus()
                    return true
                }

                if (!this.isBottomLayout) {
                    this.pendingFocusRefresh = pendingFocusRefresh
                    saveFocusedView()
                    TvButtonLayout.focusButtons(items)
                    this.focusArea = FocusArea.BUTTONS
                }

                return true
            }
        }


        // Mapped key 26 on close or continue is always consumed. The side layout jumps to the
        // buttons; the bottom layout returns to the saved view or else the details default focus.
        if ((v.id == R.id.btn_close || v.id == R.id.btn_continue_without_accepting) && TvViewHelper.mapKeyCode(keyCode, event) == 26) {
            if (!this.isBottomLayout) {
                TvButtonLayout.focusButtons(items)
                this.focusArea = FocusArea.BUTTONS
                return true
            } else if (this.lastFocusedView != null) {
                lastFocusedView!!.requestFocus()
                this.lastFocusedView = null
                return true
            } else if (this.detailsFragment != null) {
                detailsFragment?.requestDefaultFocus()
                return true
            }
            return true
        }

        // Clears the pending refresh and rebinds the list; this throws if no adapter has been
        // built yet.
        if (v.id == R.id.btn_back && TvViewHelper.mapKeyCode(keyCode, event) == 26) {
            this.pendingFocusRefresh = false
            listAdapter!!.notifyDataSetChanged()
            return true
        }


        // Unhandled keys return false so the framework's default focus search still runs.
        return false
    }


    /**
     * Recovers a preference center that was still loading when the app went to the background. It
     * renders once the progress bar is still up but the same i0.V check that chose the
     * asynchronous path in onViewCreated now returns false.
     */
    override fun onResume() {
        super.onResume()

        activity?.let { act ->
            if (progressBar.visibility == View.VISIBLE && !com.moloco.sdk.internal.publisher.i0.V(act)) {
                OTLogger.log(
                    "TVPreferenceCenter",
                    3,
                    "OTCMPPCTVFragment: Recovering from background - data available, hiding progress bar"
                )

                progressBar.visibility = View.GONE
                contentLayout?.visibility = View.VISIBLE

                // Populate the PC list
                view?.let { renderPreferenceCenter(it) }
            }
        }
    }

    /**
     * TvViewHelper.setupView runs before the null check, and a null activity returns early, before
     * super.onViewCreated and the accessibility setup below.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        TvViewHelper.setupView(activity, view)
        val context = activity ?: run {
            OTLogger.log(
                "TVPreferenceCenter",
                6,
                "OTCMPPCTVFragment: Context is null in onViewCreated"
            )
            return
        }

        // Asynchronous path: the progress bar stays visible and the content hidden while the
        // loader runs against the view lifecycle owner. The callback object carries this fragment
        // and the view for when data arrives.
        if (com.moloco.sdk.internal.publisher.i0.V(context)) {
            val callback = com.moloco.sdk.acm.eventprocessing.c(18, this, view)
            progressBar.visibility = View.VISIBLE
            contentLayout?.visibility = View.GONE

            val dataLoader =
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.f(context, 7)
            val dataKey = com.moloco.sdk.internal.publisher.i0.b
            val lifecycleOwner = viewLifecycleOwner
            val currentSdk = sdk
            dataLoader.h(
                context,
                lifecycleOwner,
                DataLoadCallback(dataLoader, dataKey, currentSdk, callback, 1)
            )
        } else {
            // Synchronous path: the default preferences file is used unless the multi-profile flag
            // is enabled, in which case profile-specific preferences replace it.
            var sharedPref: SharedPreferences = context.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                Context.MODE_PRIVATE
            )

            val useNewStore = com.moloco.sdk.internal.publisher.i0.a
            var multiProfilePrefs: SharedPreferences? = null
            var profilePrefs: SharedPreferences? = null
            var useMultiProfile = false

            // The first branch needs i0.a to be true. When i0.a is true and that branch fails, the
            // second check reads the same store and key and fails too, so in practice the second
            // branch runs only when i0.a is false. That is why the selection below pairs i0.a with
            // multiProfilePrefs and otherwise uses profilePrefs.
            if (useNewStore && com.appsflyer.internal.h.n(
                    false,
                    (if (useNewStore) PreferencesStore(context, ".OT_CMP_DEFAULT_USER", 0)
                    else PreferencesStore(context, "OTT_DEFAULT_USER", 0)).getPreferences(),
                    "OT_ENABLE_MULTI_PROFILE"
                )
            ) {
                val profileId = sharedPref.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.log("OTCMP", 3, "activeprofileId = $profileId")
                multiProfilePrefs = MultiProfilePreferences(
                    context, sharedPref, profileId, 0
                )
                useMultiProfile = true
            } else if (com.appsflyer.internal.h.n(
                    false,
                    (if (com.moloco.sdk.internal.publisher.i0.a) PreferencesStore(context, ".OT_CMP_DEFAULT_USER", 0)
                    else PreferencesStore(context, "OTT_DEFAULT_USER", 0)).getPreferences(),
                    "OT_ENABLE_MULTI_PROFILE"
                )
            ) {
                val profileId = sharedPref.getString("OT_ACTIVE_PROFILE_ID", "")
                profilePrefs = MultiProfilePreferences(
                    context,
                    sharedPref,
                    profileId,
                    1
                )
                useMultiProfile = true
            }
            if (com.moloco.sdk.internal.publisher.i0.a && useMultiProfile) {
                sharedPref = multiProfilePrefs!!
            } else if (useMultiProfile) {
                sharedPref = profilePrefs!!
            }

            // Cached JSON is parsed here only to validate it
            val raw = s1.r(sharedPref, sharedPref)
            val liMapRaw = sharedPref.getString("OT_CMP_LI_STATUS_MAP", null)
            if (!raw.isNullOrEmpty()) {
                JSONObject(raw)
            }
            if (!liMapRaw.isNullOrEmpty()) {
                JSONObject(liMapRaw)
            }

            // Missing or empty stored PC data becomes an empty JSONObject, so the i0.N test below
            // always receives an object.
            val pcDataRaw = sharedPref.getString("OT_CMP_PC_DATA", "")
            val pcData = if (!pcDataRaw.isNullOrEmpty()) {
                JSONObject(pcDataRaw)
            } else {
                JSONObject()
            }
            val vendorData = sharedPref.getString("OT_CMP_VENDOR_DATA", "") ?: ""

            // The UI is rendered only when the i0.N check on the PC data fails and vendor data is
            // non-empty. Otherwise the progress bar is hidden and action 23 is sent without
            // showing the content.
            if (!com.moloco.sdk.internal.publisher.i0.N(pcData) && vendorData.isNotEmpty()) {
                OTLogger.log(
                    "TVPreferenceCenter",
                    3,
                    "OTCMPPCTVFragment: PC data available. Rendering UI."
                )
                progressBar.visibility = View.GONE
                contentLayout?.visibility = View.VISIBLE
                renderPreferenceCenter(view)
            } else {
                OTLogger.log(
                    "TVPreferenceCenter",
                    5,
                    "OTCMPPCTVFragment: No PC/Vendor data available. Dismissing UI."
                )
                progressBar.visibility = View.GONE
                navigationListener?.onAction(23)
            }


        }


        super.onViewCreated(view, savedInstanceState)

        // Called once here and again in the screen-reader branch, after announceForAccessibility
        // has run.
        updateAccessibilityImportance()
        activity?.let { act ->
            accessibilityManager = AccessibilityHelper.registerStateListener(act, accessibilityStateListener)
            // With a screen reader, the dividers become focus targets, the details pane is told to
            // enable accessibility and the description is announced. Without one, only the details
            // pane is told to disable it.
            if (AccessibilityHelper.isScreenReaderEnabled(act)) {
                configureTvFocus()
                detailsFragment?.setAccessibilityEnabled(true)
                announceForAccessibility()
                updateAccessibilityImportance()
            } else {
                detailsFragment?.setAccessibilityEnabled(false)
            }
        }
    }

    /**
     * Takes already mapped key values. Unlike onKey, it does not update focusArea when it moves
     * focus into the buttons; key 24 needs a built adapter and keys 17 and 18 need a set listener,
     * or the !! throws.
     */
    fun handleListKeyEvent(key: Int) {
        if (key == 24) {
            listAdapter!!.notifyDataSetChanged()
        }
        // Leaving the list for the buttons is D-pad right in the side layout and mapped key 26 in
        // the bottom layout. The details focus is saved first so onKey can restore it later.
        if ((key == KeyEvent.KEYCODE_DPAD_RIGHT && !this.isBottomLayout) || (this.isBottomLayout && key == 26)) {
            this.pendingFocusRefresh = true
            saveFocusedView()
            TvButtonLayout.focusButtons(items)
        }
        if (18 == key) {
            navigationListener!!.onAction(18)
        }
        if (17 == key) {
            navigationListener!!.onAction(17)
        }
    }


    /**
     * Keeps the previous saved view when nothing in the details pane has focus.
     */
    fun saveFocusedView() {
        val focused = detailsFragment?.view?.findFocus()
        if (focused != null) {
            lastFocusedView = focused
        }
    }

    /**
     * Works in three try blocks. A JSONException or IndexOutOfBoundsException in one is logged and
     * returns at once, so later blocks, including building the list, are skipped. The first styles
     * the header; the second fills in the description and continue button; the third arranges the
     * buttons and builds the group list.
     */
    fun applyPcUiProperties() {
        var backgroundColor: String? = null
        var dismissOptions: DismissOptionsProperty? = null
        var textColor: String? = null
        var description: String? = null
        var shouldHidePcDescription = false

        try {
            // White is the fallback background; the same value is reused later as the background
            // for link styling of the continue button.
            backgroundColor = preferenceCenterProperty?.backgroundColor ?: "#FFFFFF"
            contentLayout?.setBackgroundColor(
                Color.parseColor(
                    backgroundColor
                )
            )
            portraitButtonsLayout?.setBackgroundColor(
                Color.parseColor(
                    backgroundColor
                )
            )
            bottomButtonsLayout?.setBackgroundColor(
                Color.parseColor(
                    backgroundColor
                )
            )
            recyclerView?.setBackgroundColor(
                Color.parseColor(
                    preferenceCenterProperty?.listProperty?.b as String?
                )
            )

            val accentText = preferenceCenterProperty!!.acceptAllButtonProperty
            TvViewHelper.applyButtonStyle(accentText, acceptAllButton!!)
            TvViewHelper.applyButtonStyle(preferenceCenterProperty!!.rejectAllButtonProperty, rejectAllButton!!)
            TvViewHelper.applyButtonStyle(preferenceCenterProperty!!.confirmChoicesButtonProperty, confirmChoicesButton!!)
            // Back and close start in their unfocused tint; onFocusChange restyles them as focus
            // moves.
            applyLogoFocusStyle(backButton!!, false, accentText)

            dismissOptions = preferenceCenterProperty?.dismissOptions
            applyLogoFocusStyle(closeButton!!, false, accentText)


            backButton!!.visibility = if (showBackButton) View.VISIBLE
            else View.GONE


            this.loadPcLogo(preferenceCenterProperty!!)

            // Without a back button the logo sits at the parent's start, vertically centred. With
            // one it is placed right after the back button. Conflicting rules are removed first so
            // rules left from an earlier pass do not stay in effect.
            val logoLp = pcLogo?.layoutParams as? RelativeLayout.LayoutParams
            logoLp?.let {
                if (backButton?.visibility == View.GONE) {
                    it.removeRule(RelativeLayout.END_OF)
                    it.removeRule(RelativeLayout.ALIGN_BOTTOM)
                    it.removeRule(RelativeLayout.ALIGN_TOP)
                    it.removeRule(RelativeLayout.ALIGN_PARENT_TOP)

                    it.addRule(RelativeLayout.ALIGN_PARENT_START)
                    it.addRule(RelativeLayout.CENTER_VERTICAL)
                    it.topMargin = 0
                    it.marginStart = 0
                    pcLogo?.scaleType = ImageView.ScaleType.FIT_CENTER
                } else {
                    it.removeRule(RelativeLayout.ALIGN_PARENT_START)
                    it.removeRule(RelativeLayout.ALIGN_BOTTOM)
                    it.removeRule(RelativeLayout.ALIGN_PARENT_TOP)
                    it.removeRule(RelativeLayout.CENTER_IN_PARENT)

                    it.addRule(RelativeLayout.END_OF, R.id.btn_back)
                    it.addRule(RelativeLayout.CENTER_VERTICAL)
                    it.topMargin = 0
                    pcLogo?.scaleType = ImageView.ScaleType.FIT_CENTER
                }
                pcLogo?.layoutParams = it
            }
            // The same dimension is used as the description's end padding when a logo is visible;
            // marginEnd is not read below.
            val logoWidth = resources.getDimensionPixelSize(R.dimen.ot_margin_40dp)
            val marginEnd: Int = resources.getDimensionPixelSize(R.dimen.ot_margin_40dp)
            // A visible logo gives weights of 26 for the header container and 50 for the
            // description, with extra start padding. Without a logo the container wraps its
            // content and the description takes weight 77, with a 10dp start margin only when the
            // back button shows.
            if (pcLogo != null && pcLogo?.visibility == View.VISIBLE) {
                val containerLp = backButtonContainer?.layoutParams as? LinearLayout.LayoutParams
                containerLp?.let {
                    it.weight = 26f
                    backButtonContainer?.layoutParams = it
                }

// description
                val descLp = descriptionView?.layoutParams as? LinearLayout.LayoutParams
                descLp?.let {
                    it.weight = 50f
                    it.marginStart = 0
                    it.marginEnd = resources.getDimensionPixelSize(R.dimen.ot_margin_50dp)
                    val marginStart = resources.getDimensionPixelSize(R.dimen.ot_margin_55dp)
                    descriptionView?.setPaddingRelative(
                        marginStart,
                        0,
                        logoWidth, 0
                    )
                    descriptionView?.layoutParams = it
                }
            }
            else{
                val containerLp = backButtonContainer?.layoutParams as? LinearLayout.LayoutParams
                containerLp?.let {
                    it.weight = 0f
                    it.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    backButtonContainer?.layoutParams = it
                }

// description
                val descLp = descriptionView?.layoutParams as? LinearLayout.LayoutParams
                descLp?.let {
                    it.weight = 77f
                    if (showBackButton) {
                        it.marginStart =
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                10f,
                                resources.displayMetrics
                            ).toInt()
                    } else {
                        it.marginStart = 0
                    }
                    it.marginEnd = resources.getDimensionPixelSize(R.dimen.ot_margin_40dp)
                    descriptionView?.layoutParams = it
                }
            }

            backButton!!.contentDescription = preferenceCenterProperty?.backButtonProperty?.getText()

            // The close button's visibility comes from the dismiss options, and the title mirrors
            // it. The close label becomes both the content description and the title text only
            // when it is non-empty and the button is visible.
            closeButton!!.visibility = dismissOptions?.closeButton?.visibility!!
            titleView!!.visibility = dismissOptions!!.closeButton.visibility

            val closeLabel = dismissOptions!!.closeButton.getText()
            if (closeButton!!.visibility == View.VISIBLE) {
                if (!CommonUtils.isNullOrEmpty(closeLabel)) {
                    closeButton!!.contentDescription = closeLabel
                    titleView!!.text = closeLabel
                }
            }

            // Text colour follows the same rule as applyLogoFocusStyle: the alert notice
            // description's f value when non-empty, else "#808080".
            val groupTextColor = preferenceCenterProperty?.alertNoticeDescription?.f as String?
            textColor = if (!groupTextColor.isNullOrEmpty()) {
                preferenceCenterProperty?.alertNoticeDescription?.f as String?
            } else {
                "#808080"
            }
            titleView!!.setTextColor(Color.parseColor(textColor))

            description =
                if (!CommonUtils.isNullOrEmpty(preferenceCenterProperty?.descriptionText)) {
                    preferenceCenterProperty?.descriptionText
                } else {
                    ""
                }

            // A null or empty description hides the description view in the next block.
            shouldHidePcDescription = CommonUtils.isNullOrEmpty(description)
        } catch (e: JSONException) {
            com.appsflyer.internal.h.o("JSON error while populating PC fields", e.message, "TVPreferenceCenter")
            return
        } catch (e: IndexOutOfBoundsException) {
            com.appsflyer.internal.h.o("error while populating PC list", e.message, "TVPreferenceCenter")
            return
        }

        try {
            // When there is a description but no visible logo, the container wraps its content,
            // the description takes weight 75 and the third child of the title row takes weight
            // 25. The close button also gets margin and padding from dimension resources.
            if (!shouldHidePcDescription) {
                descriptionView!!.setTextColor(Color.parseColor(textColor))
                descriptionView!!.visibility = View.VISIBLE
                descriptionView!!.text = description

                val containerLp = backButtonContainer?.layoutParams as? LinearLayout.LayoutParams
                containerLp?.let {
                    if (pcLogo == null || pcLogo?.visibility != View.VISIBLE) {
                        it.weight = 0f
                        it.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        backButtonContainer?.layoutParams = it
                    }
                }

                val descLp = descriptionView?.layoutParams as? LinearLayout.LayoutParams
                descLp?.let {
                    if (pcLogo == null || pcLogo?.visibility != View.VISIBLE) {
                        it.weight = 75f
                        descriptionView?.layoutParams = it
                    }
                }

                if (pcLogo == null || pcLogo?.visibility != View.VISIBLE) {
                    val childRel =
                        view?.findViewById<LinearLayout>(R.id.ll_title_container)?.getChildAt(2) as? RelativeLayout

                    childRel?.let { rel ->
                        val lp = rel.layoutParams as? LinearLayout.LayoutParams
                        lp?.let {
                            it.weight = 25f
                            rel.layoutParams = it
                        }
                    }

                    val closeLp = closeButton?.layoutParams as? RelativeLayout.LayoutParams
                    if (closeLp != null) {
                        closeLp.marginEnd = resources.getDimensionPixelSize(2131166779)
                        closeButton?.layoutParams = closeLp
                    }

                    val padding = resources.getDimensionPixelSize(2131166826)
                    closeButton?.setPaddingRelative(padding, padding, padding, padding)
                }

            } else {
                // Without a description the text is cleared, the header container takes weight 25
                // with zero width, and the third child of the title row takes 75.
                descriptionView?.visibility = View.GONE
                descriptionView?.text = ""
                val containerLp =
                    backButtonContainer?.layoutParams as? LinearLayout.LayoutParams
                containerLp?.let {
                    it.weight = 25f
                    it.width = 0
                    backButtonContainer?.layoutParams = it
                }
                val childRel =
                    view?.findViewById<LinearLayout>(R.id.ll_title_container)?.getChildAt(2) as? RelativeLayout

                childRel?.let { rel ->
                    val lp = rel.layoutParams as? LinearLayout.LayoutParams
                    lp?.let {
                        it.weight = 75f
                        rel.layoutParams = it
                    }
                }
            }

            // The continue button is shown only when its text is non-empty; otherwise its
            // visibility is left as the layout set it. It is styled as a full button, or as a link
            // on the preference center background.
            val continueText = dismissOptions!!.continueWithoutAccepting.text
            if (!CommonUtils.isNullOrEmpty(continueText)) {
                continueWithoutAcceptingButton?.text = continueText
                continueWithoutAcceptingButton?.visibility = View.VISIBLE
                val continueProperty = dismissOptions!!.continueWithoutAccepting
                if (!dismissOptions!!.continueAsLink) {
                    TvViewHelper.applyButtonStyle(
                        continueProperty,
                        continueWithoutAcceptingButton!!
                    )
                } else {
                    val hexColor = continueProperty.textColor

                    TvViewHelper.applyLinkStyle(
                        continueWithoutAcceptingButton!!,
                        hexColor,
                        backgroundColor
                    )
                }
            }
        } catch (e: JSONException) {
            com.appsflyer.internal.h.o("JSON error while populating PC fields", e.message, "TVPreferenceCenter")
            return
        } catch (e: IndexOutOfBoundsException) {
            com.appsflyer.internal.h.o("error while populating PC list", e.message, "TVPreferenceCenter")
            return
        }

        try {
            // Only one of the two button containers is visible. The details container weight is 53
            // in the side layout and 75 in the bottom layout.
            val bottomLayout = isBottomLayout
            val buttonsLayout = if (bottomLayout) bottomButtonsLayout else portraitButtonsLayout
            portraitButtonsLayout?.visibility = if (bottomLayout) View.GONE else View.VISIBLE
            bottomButtonsLayout?.visibility = if (isBottomLayout) View.VISIBLE else View.GONE
            divider?.visibility = if (isBottomLayout) View.VISIBLE else View.GONE
            divider?.setBackgroundColor(
                s1.b(Color.GRAY, preferenceCenterProperty?.alertNoticeDescription?.f as String?)
            )
            fragmentContainer?.let { container ->
                val params = container.layoutParams as? LinearLayout.LayoutParams
                if (params != null) {
                    params.weight = if (!isBottomLayout) 53f else 75f
                }
                container.layoutParams = params
            }

            // The three buttons are detached from both containers first. Adding a view that still
            // has a parent throws IllegalStateException, and the arrange methods below put them
            // into the chosen container.
            portraitButtonsLayout?.removeView(acceptAllButton)
            portraitButtonsLayout?.removeView(rejectAllButton)
            portraitButtonsLayout?.removeView(confirmChoicesButton)
            bottomButtonsLayout?.removeView(acceptAllButton)
            bottomButtonsLayout?.removeView(rejectAllButton)
            bottomButtonsLayout?.removeView(confirmChoicesButton)

            activity?.let { act ->
                val hasScreenReader = AccessibilityHelper.getScreenReaderService(act) != null
                // Only the side layout uses this target. The order is: visible close button, then
                // visible continue button, then the description when a screen reader is running
                // and the description is visible, else the close button.
                val upFocusTarget: View? = if (closeButton?.visibility == View.VISIBLE) {
                    closeButton
                } else if (continueWithoutAcceptingButton?.visibility == View.VISIBLE) {
                    continueWithoutAcceptingButton
                } else if (hasScreenReader) {
                    if (descriptionView?.visibility == View.VISIBLE) descriptionView else closeButton
                } else {
                    closeButton
                }

                // The bottom layout hides the footer divider. The side layout sets its visibility
                // from which main buttons ended up visible.
                if (isBottomLayout) {
                    footerDivider?.visibility = View.GONE
                    if (buttonsLayout != null) {
                        items = TvButtonLayout.arrangeBottomButtons(
                            buttonsLayout,
                            acceptAllButton!!,
                            rejectAllButton!!,
                            confirmChoicesButton!!,
                            preferenceCenterProperty,
                            resources
                        )
                    }
                } else {
                    items = TvButtonLayout.arrangeSideButtons(
                        buttonsLayout!!,
                        acceptAllButton!!,
                        rejectAllButton!!,
                        confirmChoicesButton!!,
                        upFocusTarget!!,
                        footerDivider!!,
                        preferenceCenterProperty,
                        resources
                    )
                    updateFooterDividerVisibility(acceptAllButton!!, rejectAllButton!!, confirmChoicesButton!!)
                }
            }

            // Resolves the preferences store the same way as onViewCreated, except that the
            // multi-profile flag is read as a string through x.Q. useMultiProfile starts as true
            // and is cleared only when neither branch matches.
            activity?.let { act ->
                var sharedPref: SharedPreferences = act.getSharedPreferences(
                    "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                    Context.MODE_PRIVATE
                )
                val useNewStore = com.moloco.sdk.internal.publisher.i0.a
                var useMultiProfile = true
                var multiProfilePrefs: SharedPreferences? = null
                var profilePrefs: SharedPreferences? = null
                if (useNewStore && com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.x.Q(
                        (if (useNewStore) PreferencesStore(act, ".OT_CMP_DEFAULT_USER", 0)
                        else PreferencesStore(act, "OTT_DEFAULT_USER", 0)).getPreferences()
                            .getString("OT_ENABLE_MULTI_PROFILE", false.toString())
                    )
                ) {
                    val profileId = sharedPref.getString("OT_ACTIVE_PROFILE_ID", "")
                    OTLogger.log("OTCMP", 3, "activeprofileId = $profileId")
                    multiProfilePrefs = MultiProfilePreferences(act, sharedPref, profileId, 0)
                } else if (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.x.Q(
                        (if (com.moloco.sdk.internal.publisher.i0.a) PreferencesStore(act, ".OT_CMP_DEFAULT_USER", 0)
                        else PreferencesStore(act, "OTT_DEFAULT_USER", 0)).getPreferences()
                            .getString("OT_ENABLE_MULTI_PROFILE", false.toString())
                    )
                ) {
                    val profileId = sharedPref.getString("OT_ACTIVE_PROFILE_ID", "")
                    profilePrefs = MultiProfilePreferences(act, sharedPref, profileId, 1)
                } else {
                    useMultiProfile = false
                }
                if (com.moloco.sdk.internal.publisher.i0.a && useMultiProfile) {
                    sharedPref = multiProfilePrefs!!
                } else if (useMultiProfile) {
                    sharedPref = profilePrefs!!
                }

                // Cached JSON is parsed here only to validate it
                val raw = s1.r(sharedPref, sharedPref)
                val liMapRaw = sharedPref.getString("OT_CMP_LI_STATUS_MAP", null)
                if (!raw.isNullOrEmpty()) {
                    JSONObject(raw)
                }
                if (!liMapRaw.isNullOrEmpty()) {
                    JSONObject(liMapRaw)
                }

                val emptyGroups = JSONArray()
                // addAlertNoticeItems adds at least the alert notice entry, so an empty stored
                // group list still gives one entry. The length check only fails when that method
                // hit a JSONException and handed back an empty input.
                val groupsRaw = sharedPref.getString("OT_CMP_PC_GROUPS", "")
                val groups = addAlertNoticeItems(
                    if (!groupsRaw.isNullOrEmpty()) JSONArray(groupsRaw) else emptyGroups
                )
                if (groups.length() > 0) {
                    val args = arguments
                    // The saved focus argument from setFocusedPcListItem selects the list row,
                    // with 0 as the default. The details pane always opens entry 0, which is the
                    // alert notice when insertion succeeded, whatever that row is.
                    val focusTarget = if (args != null) {
                        if (args.containsKey("OT_FOCUSED_PC_LIST_ITEM")) args.getInt("OT_FOCUSED_PC_LIST_ITEM") else 0
                    } else {
                        0
                    }
                    val adapter = TvPcListAdapter(
                        act,
                        groups,
                        this,
                        preferenceCenterProperty!!,
                        showBackButton,
                        isBottomLayout
                    )
                    listAdapter = adapter
                    selectedIndex = focusTarget
                    adapter.selectedPosition = focusTarget
                    recyclerView?.adapter = adapter
                    if (groups.length() > 0) {
                        showGroupDetails(groups.getJSONObject(0))
                    }
                }
            }
            // Runs only when none of the steps above threw.
            announceForAccessibility()
        } catch (e: JSONException) {
            com.appsflyer.internal.h.o("JSON error while populating PC fields", e.message, "TVPreferenceCenter")
            return
        } catch (e: IndexOutOfBoundsException) {
            com.appsflyer.internal.h.o("error while populating PC list", e.message, "TVPreferenceCenter")
        }
    }


    /**
     * Returns when there is no activity, and does nothing when TalkBack is off. The side layout
     * points up focus through FocusHelper; the bottom layout also shows the fourth divider and
     * sets the ids directly.
     */
    fun configureTvFocus() {
        if (activity?.let { attachedActivity ->
                AccessibilityHelper.isTalkBackEnabled(attachedActivity)
            } ?: return) {
            firstDivider?.visibility = View.VISIBLE
            secondDivider?.visibility = View.VISIBLE
            thirdDivider?.visibility = View.VISIBLE
            if (!isBottomLayout) {
                rejectAllButton?.let { FocusHelper.setNextFocusUp(it, R.id.divider2) }
                confirmChoicesButton?.let { FocusHelper.setNextFocusUp(it, R.id.divider2) }
                acceptAllButton?.let { FocusHelper.setNextFocusUp(it, R.id.divider2) }
            } else {
                fourthDivider?.visibility = View.VISIBLE
                rejectAllButton?.nextFocusUpId = R.id.divider2
                confirmChoicesButton?.nextFocusUpId = R.id.divider2
                acceptAllButton?.nextFocusUpId = R.id.divider2
            }
        }
    }

    /**
     * Sends one announcement made of the description text, ". " and the accessibility hint, when
     * accessibility is enabled and a description view exists. It then posts a follow-up action on
     * that view.
     */
    fun announceForAccessibility() {
        val manager = activity?.let { attachedActivity ->
            (attachedActivity.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)
                ?.takeIf { it.isEnabled }
        }
        if (manager != null) {
            descriptionView?.let { descriptionView ->
                val event = AccessibilityEvent.obtain()
                event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                val message = StringBuilder()
                ViewAccessibility.setScreenReaderFocusable(descriptionView, true)
                message.append(descriptionView.text)
                message.append(". ")
                message.append(preferenceCenterProperty?.accessibilityHint)
                event.contentDescription = message
                event.text.add(message)
                manager.sendAccessibilityEvent(event)

                descriptionView.post(TvPostedAction(this, 0))
            }
        }
        val attachedActivity = activity
        // With TalkBack on, each of the six buttons gets a delegate carrying its own action index,
        // 0 to 5, in the order listed.
        if (attachedActivity != null && AccessibilityHelper.isTalkBackEnabled(attachedActivity)) {
            bindAccessibilityDelegate(this, rejectAllButton, TvAccessibilityAction(this, 0))
            bindAccessibilityDelegate(this, confirmChoicesButton, TvAccessibilityAction(this, 1))
            bindAccessibilityDelegate(this, acceptAllButton, TvAccessibilityAction(this, 2))
            bindAccessibilityDelegate(this, continueWithoutAcceptingButton, TvAccessibilityAction(this, 3))
            bindAccessibilityDelegate(this, closeButton, TvAccessibilityAction(this, 4))
            bindAccessibilityDelegate(this, backButton, TvAccessibilityAction(this, 5))
        }
    }

    companion object {

        /**
         * A null view is skipped; otherwise any existing accessibility delegate on the view is
         * replaced.
         */
        @JvmStatic
        fun bindAccessibilityDelegate(
            fragment: PreferenceCenterTvFragment,
            view: View?,
            action: () -> Unit
        ) {
            if (view == null) return
            view.accessibilityDelegate = TvPcAccessibilityDelegate(fragment, action)
        }
    }
}
