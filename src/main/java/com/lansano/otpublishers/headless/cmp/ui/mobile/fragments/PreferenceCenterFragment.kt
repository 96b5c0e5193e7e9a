/*
 * Shows a bottom-sheet preference centre whose text, colours, logo, buttons and consent list are
 * styled from stored JSON for the active profile. onCreate creates the headless SDK when needed,
 * onCreateView inflates the layout and binds every lateinit view, and onViewCreated either renders
 * cached data, starts a fetch behind a progress bar, or renders stored data and dismisses when
 * there is none. renderPcData turns the parsed data into uiProperty and applies it, so it may only
 * run after the views are bound. onClick saves or resets consent, emits UI events and dismisses,
 * or opens the vendor or SDK list fragments built during rendering. The same profile-preferences
 * lookup is repeated in several methods and always picks one of three preference files by the same
 * rules.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.s1
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.DataModel.OTCustomConfigurator
import com.lansano.otpublishers.headless.Public.DataModel.OTProxyType
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.cmp.ui.helper.i
import java.net.MalformedURLException
import java.net.URL
import java.util.HashMap
import java.util.TreeMap
import kotlin.Pair
import org.json.JSONArray
import org.json.JSONObject
import unnamed.BaseBottomSheetFragment
import unnamed.BundleFactory
import unnamed.ContextTask
import com.lansano.otpublishers.headless.cmp.ucp.ui.fragments.DialogShowListener
import unnamed.FontSettings
import unnamed.PreferencesStore
import unnamed.ConsentTaskRunner as TaskRunner
import unnamed.ThemeConfig
import unnamed.UiEvent
import unnamed.ViewUtils

/**
 * This instance is the click listener for every interactive view and is handed both to the vendor
 * list fragment (its `g` field) and to the list adapter constructor.
 */
class PreferenceCenterFragment : BaseBottomSheetFragment(), View.OnClickListener,
    com.lansano.otpublishers.headless.UI.a {
    /**
     * Rebuilt on every renderPcData call. The show_sdk_list click only shows it when it is not
     * already added.
     */
    var sdkListFragment: CustomPrefDialogFragment? = null
    /**
     * When set, handleDismiss forwards the result code here and skips its own close-event logging.
     */
    var bannerFragment: com.lansano.otpublishers.headless.UI.a? = null
    /**
     * Set to null in onDestroyView, so any UI event or logEvent call made after the view is
     * destroyed passes null to i.h.
     */
    var eventSender: com.lansano.otpublishers.headless.Internal.Event.a? =
        com.lansano.otpublishers.headless.Internal.Event.a()
    var otConfiguration: OTConfiguration? = null
    var uiHelper: i? = null
    var font: FontSettings? = null
    var pcParser: com.moloco.sdk.internal.publisher.nativead.o? = null
    var uiProperty: com.lansano.otpublishers.headless.cmp.ui.uiproperty.h? = null
    /**
     * All lateinit views are assigned in onCreateView; renderPcData, onResume and onClick read
     * them, so any access before a successful inflate throws UninitializedPropertyAccessException.
     */
    lateinit var vendorListTopDivider: View
    lateinit var acceptButtonTopDivider: View
    lateinit var preferenceListTitleTopDivider: View
    lateinit var preferenceListTopDivider: View
    lateinit var navDivider: View
    lateinit var dsIdDivider: View
    lateinit var otPoweredByLogo: TextView
    lateinit var vendorSdkListSectionTitle: TextView
    lateinit var showSdkList: TextView
    lateinit var vendorSdkListSectionLineBreak: View
    lateinit var vendorListLinkLineBreak: View
    /**
     * Computed in renderPcData from the context and otConfiguration, then passed to the parser so
     * the parsed data matches that layout.
     */
    var layoutType: Int = 0
    /**
     * Starts as an empty object and is replaced by the parsed OT_CMP_PC_DATA string in
     * renderPcData, which also publishes it to the adapter class.
     */
    var pcDataJson: JSONObject = JSONObject()
    /**
     * Assigned only in renderPcData just before the adapter is built; reading it earlier throws
     * because it is lateinit.
     */
    lateinit var pcDataObj: com.lansano.otpublishers.headless.cmp.ui.datamodels.g
    lateinit var progressBar: LinearLayout
    lateinit var mainInfoText: TextView
    lateinit var mainText: TextView
    lateinit var preferenceCenterPreferencesText: TextView
    lateinit var showVendorsList: TextView
    lateinit var cookiePolicyLink: TextView
    lateinit var dsIdTitle: TextView
    lateinit var dsId: TextView
    lateinit var timeStamp: TextView
    lateinit var timeStampTitle: TextView
    lateinit var dsIdDescription: TextView
    lateinit var recyclerView: RecyclerView
    lateinit var btnAllowAll: Button
    lateinit var btnConfirmChoices: Button
    lateinit var btnRejectAll: Button
    lateinit var bottomSheetDialog: ThemeConfig
    lateinit var closePrefCenter: ImageView
    lateinit var pcLogo: ImageView
    lateinit var copyDsID: ImageView
    lateinit var closeTextView: TextView
    lateinit var closeTextButtonView: Button
    lateinit var preferenceCenter: RelativeLayout
    lateinit var footerLayout: LinearLayout
    lateinit var topButtonLyt: LinearLayout
    /**
     * Created in onCreate from the application context only when still null, so an instance
     * assigned beforehand is kept and shared with the vendor list, SDK list and adapter.
     */
    var headlessSdk: OTPublishersHeadlessSDK? = null
    /**
     * Recreated in renderPcData and on callback code 3, so the vendor list button can show a fresh
     * instance that is not yet added.
     */
    var preferenceFragment: PreferenceFragment? = null

    /**
     * Only codes 1 and 3 do anything. For example, a(1) dismisses without logging a close event,
     * a(3) rebuilds the vendor list fragment, and a(2) is ignored.
     */
    override fun a(i: Int) {
        if (i == 1) {
            handleDismiss(i, false)
        }
        if (i == 3) {
            // A new instance replaces the old one so the next show_vendors_list click passes the
            // not-added check and can show it again.
            val vendorListFragment =
                com.lansano.otpublishers.headless.Internal.Helper.e.g(eventSender, otConfiguration)
            preferenceFragment = vendorListFragment
            val sdk = headlessSdk
            if (sdk != null) {
                vendorListFragment.h_2 = sdk
            }
        }
    }

    /**
     * Dismisses first, then either forwards the code to bannerFragment and returns, or logs the
     * close event when z2 is true. onClick passes (1, false) after saving consent and (2, true)
     * for the close controls, so with a banner present the close event is never logged here.
     */
    fun handleDismiss(i: Int, z2: Boolean) {
        dismiss()
        val banner = bannerFragment
        if (banner != null) {
            banner.a(i)
            return
        }
        if (z2) {
            logEvent("Preference Center - Close")
        }
    }

    /**
     * Styles the whole sheet from stored JSON in a fixed order: list fragments, parsing, colours,
     * texts, logo, buttons and their order, close controls, adapter, dividers, the SDK-link check
     * and the ID section. The later visibility checks depend on the visibilities that
     * applyTextStyle sets earlier.
     */
    fun renderPcData(preferences: SharedPreferences, view: View) {
        // Hide progress bar, show content
        progressBar.visibility = View.GONE
        preferenceCenter.visibility = View.VISIBLE

        // The vendor and SDK list fragments are built before any early return, so they exist even
        // when the check or the parsing below stops the render.
        val vendorListFragment =
            com.lansano.otpublishers.headless.Internal.Helper.e.g(eventSender, otConfiguration)
        preferenceFragment = vendorListFragment
        val sdk = headlessSdk
        if (sdk != null) {
            vendorListFragment.h_2 = sdk
        }
        val configuration = otConfiguration
        val sdkListArguments = BundleFactory.create(Pair("FRAGMENT_TAG", "OT_SDK_LIST"))
        val sdkFragment = CustomPrefDialogFragment()
        sdkFragment.arguments = sdkListArguments
        sdkFragment.e = configuration
        sdkListFragment = sdkFragment
        val sdkForList = headlessSdk
        if (sdkForList != null) {
            sdkFragment.d_3 = sdkForList
        }
        // When this check on "OT_PC" fails, the method returns with the content shown but
        // unstyled.
        if (!i.B(context, "OT_PC")) {
            return
        }
        val layoutContext = context
        if (layoutContext != null) {
            layoutType = i.a(layoutContext, otConfiguration)
        }
        // A missing or empty value returns early. A non-empty string that is not a valid JSON
        // object makes the JSONObject constructor throw JSONException, which is not caught here.
        val pcDataStr = preferences.getString("OT_CMP_PC_DATA", "")
        if (pcDataStr.isNullOrEmpty()) {
            return
        }
        pcDataJson = JSONObject(pcDataStr)
        val parserContext = context
        if (parserContext != null) {
            pcParser = com.moloco.sdk.internal.publisher.nativead.o(parserContext)
        }
        // pcParser is only replaced when a context exists; with no context and no earlier parser,
        // rendering stops here.
        val parser = pcParser ?: return
        val pcData = parser.d(layoutType, context, pcDataJson)
        pcDataObj = pcData
        // uiProperty drives every styling step below; if the parsed data has no property object,
        // the method returns at the next check after setting only the font.
        uiProperty = pcData.k
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.x.F("OTCMPPC", pcData.a, view)

        // The cast throws ClassCastException if parser.c holds another type.
        font = (parser.c as com.lansano.otpublishers.headless.cmp.ui.uiproperty.b).c()

        val property = uiProperty ?: return

        // The same colour, with white as the first argument of s1.b, goes to all three containers
        // so the content, list and footer match.
        val bgColor = property.a
        if (!bgColor.isNullOrEmpty()) {
            preferenceCenter.setBackgroundColor(s1.b(Color.WHITE, bgColor))
            recyclerView.setBackgroundColor(s1.b(Color.WHITE, bgColor))
            footerLayout.setBackgroundColor(s1.b(Color.WHITE, bgColor))

            OTLogger.c("OT_Automation", Log.DEBUG, "BG color PC: $bgColor")
        }

        // Render main text
        applyTextStyle(mainText, property.x)
        ViewUtils.setHeading(mainText, true)

        //render description text and google consent text
        applyTextStyle(mainInfoText, property.y)
        // The link text comes from Q's descriptor, cast to the text descriptor type, and the click
        // target URL is read from Q again in onClick.
        val modifiedCookiePolicyLinkText = property.Q
        applyTextStyle(
            cookiePolicyLink,
            modifiedCookiePolicyLinkText.c as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h
        )
        i.q(cookiePolicyLink, modifiedCookiePolicyLinkText.i())
        // The accessibility label is only replaced when Z is non-empty. With link text "Policy", Z
        // "X" and a0 "Y", it becomes "Policy. X. Y".
        if (!property.Z.isNullOrEmpty()) {
            cookiePolicyLink.contentDescription =
                "${(property.Q.c as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h).h as String?}. ${property.Z}. ${property.a0}"
        }
        com.moloco.sdk.internal.publisher.i0.z(cookiePolicyLink, font)

        //render vendor and sdk list section
        applyTextStyle(vendorSdkListSectionTitle, property.I)
        ViewUtils.setHeading(vendorSdkListSectionTitle, true)
        applyTextStyle(
            showVendorsList,
            property.R.c as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h
        )
        applyTextStyle(
            showSdkList,
            property.S.c as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h
        )

        //render preference list section
        applyTextStyle(
            preferenceCenterPreferencesText,
            property.F
        )
        // This runs after applyTextStyle, which sets F.c to GONE when the title text is empty, so
        // the divider disappears together with an empty title.
        preferenceListTopDivider.visibility = property.F.c as Int
        ViewUtils.setHeading(preferenceCenterPreferencesText, true)

        // Both list links receive the same property w.
        i.q(showVendorsList, property.w)
        i.q(showSdkList, property.w)

        // The link colour also tints the copy-ID icon. Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse, for example "blue-ish".
        val linkColorStr = property.g as String?
        if (!linkColorStr.isNullOrEmpty()) {
            com.lansano.otpublishers.headless.cmp.ui.helper.e.g(showVendorsList, linkColorStr)
            com.lansano.otpublishers.headless.cmp.ui.helper.e.g(showSdkList, linkColorStr)
            copyDsID.drawable.setTint(Color.parseColor(linkColorStr))
        }

        val textProperty: com.lansano.otpublishers.headless.cmp.ui.uiproperty.e? = uiProperty?.N
        // When N is null the logo is hidden and the sizing block below is skipped.
        pcLogo.visibility = textProperty?.d ?: View.GONE
        pcLogo.contentDescription = uiProperty?.let { it.N.b() }
        if (textProperty != null && textProperty.d == View.VISIBLE) {
            // The logo is half of one screen measure wide and a ninth of the other tall. If i.b
            // returned 1080 for false and 2340 for true, the logo would be 540 by 260 pixels.
            val screenMeasure = i.b(requireActivity(), true)
            val logoWidth = i.b(requireActivity(), false) / 2
            val logoHeight = screenMeasure / 9

            // logo top margin
            val topMargin = resources.getDimensionPixelSize(2131166779)

            val layoutParams = RelativeLayout.LayoutParams(logoWidth, logoHeight)
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            layoutParams.setMargins(0, topMargin, 0, 0)

            pcLogo.layoutParams = layoutParams

            // When this check passes, the centred parameters are replaced by start-aligned ones
            // that add an end margin and keep the same size and top margin.
            if (s1.G(requireContext())) {
                val layoutParams2 = RelativeLayout.LayoutParams(logoWidth, logoHeight)
                layoutParams2.addRule(RelativeLayout.ALIGN_START)
                layoutParams2.setMargins(
                    0,
                    topMargin,
                    // logo end margin
                    resources.getDimensionPixelSize(2131166774),
                    0
                )
                pcLogo.layoutParams = layoutParams2
            }

            // When this check passes, the logo URL is loaded through the proxy. Otherwise, if
            // either of the next two checks passes, the logo supplied in otConfiguration is used,
            // and the branch logs that the device is offline.
            if (s1.I(requireContext())) {
                val logoUrl = textProperty.c()

                var validatedLogoUrl: String?
                try {
                    // URL(logoUrl) throws MalformedURLException for a bad or empty string. The
                    // catch then passes a null proxied URL and the raw string, so x.l receives
                    // both together with the fallback drawable.
                    validatedLogoUrl = OTCustomConfigurator.Companion.getProxyDomainURLString(
                        OTProxyType.PCLogo(
                            URL(logoUrl)
                        )
                    )
                } catch (e: MalformedURLException) {
                    com.appsflyer.internal.h.o(
                        "Error while fetching PC Logo using proxy",
                        e.message,
                        "OTCMPPC"
                    )
                    validatedLogoUrl = null
                }

                // 2131231405: fallback logo drawable
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.x.l(
                    2131231405,
                    pcLogo,
                    validatedLogoUrl,
                    logoUrl,
                    "Preference Center"
                )
            } else if (com.moloco.sdk.internal.publisher.i0.U(requireContext()) || com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.d.I(
                    requireContext()
                )
            ) {
                if (otConfiguration?.pcLogo != null) {
                    OTLogger.c("OTCMPPC", Log.DEBUG, "Device offline. Loading offline logo for PC.")
                    pcLogo.setImageDrawable(otConfiguration?.pcLogo)
                }
            }
        }

        // Render Buttons
        styleButton(property.J, btnAllowAll)
        styleButton(property.K, btnRejectAll)
        styleButton(property.L, btnConfirmChoices)

        // A position of 0 or -1 marks a button as not ordered.
        val acceptBtnPosition = property.J.n
        val rejectBtnPosition = property.K.n
        val confirmBtnPosition = property.L.n

        // Reordering is skipped only when all three positions are 0 or -1. For example, positions
        // 1, 2 and 15 trigger a reorder, and 0, -1 and 0 do not.
        val isOrderingNotRequired =
            (acceptBtnPosition == 0 || acceptBtnPosition == -1)
                    && (rejectBtnPosition == 0 || rejectBtnPosition == -1)
                    && (confirmBtnPosition == 0 || confirmBtnPosition == -1)
        if (!isOrderingNotRequired) {
            try {
                OTLogger.c("OTCMPPC", Log.DEBUG, "Reordering PC buttons as per admin configuration")

                // Keyed by position, so duplicate positions overwrite each other. If accept and
                // reject both have position 2, only reject stays in the map, and accept is not
                // added back after the layouts are cleared.
                val buttonOrder: MutableMap<Int, Button> = HashMap()
                buttonOrder[acceptBtnPosition] = btnAllowAll
                buttonOrder[rejectBtnPosition] = btnRejectAll
                buttonOrder[confirmBtnPosition] = btnConfirmChoices

                // TreeMap iterates keys in ascending order, so lower positions are added first.
                // With accept 12, reject 3 and confirm 1, confirm and then reject go to the top
                // layout and accept goes to the footer.
                val sortedButtonOrder: Map<Int, Button> = TreeMap(buttonOrder)

                // Each button is still a child of one of these layouts; addView on a view that
                // already has a parent throws IllegalStateException, so both are emptied before
                // any button is re-added.
                topButtonLyt.removeAllViews()
                footerLayout.removeAllViews()

                // positions below 10 go to the top layout, the rest to the footer
                for ((key, button) in sortedButtonOrder) {
                    if (key < 10) {
                        topButtonLyt.addView(button)
                    } else {
                        footerLayout.addView(button)
                    }
                }

                // This check uses the same < 10 split as above, so the footer is made invisible
                // only when every button is in the top layout.
                if (acceptBtnPosition < 10 && rejectBtnPosition < 10 && confirmBtnPosition < 10) {
                    // An INVISIBLE view still takes up layout space, so its elevation, background
                    // and padding are cleared to leave no visible band or shadow.
                    footerLayout.visibility = View.INVISIBLE

                    footerLayout.elevation = 0f
                    footerLayout.setBackgroundColor(Color.TRANSPARENT)
                    footerLayout.setPaddingRelative(0, 0, 0, 0)
                }
            } catch (e: Exception) {
                OTLogger.g("OTCMPPC", "Reordering PC buttons failed, falling back to default:$e")
                // On any failure the default arrangement is restored: accept and reject in the top
                // layout, confirm in a visible footer. The layouts are cleared first for the same
                // parent rule as above.
                topButtonLyt.removeAllViews()
                footerLayout.removeAllViews()

                topButtonLyt.addView(btnAllowAll)
                topButtonLyt.addView(btnRejectAll)

                footerLayout.addView(btnConfirmChoices)
                footerLayout.visibility = View.VISIBLE
            }
        } else {
            OTLogger.c("OTCMPPC", Log.DEBUG, "Reordering PC buttons not required")
        }
        // render close buttons
        val closeButtonProperty = property.M
        val closeIcon = closePrefCenter
        val closeText = closeTextView
        val closeTextButton = closeTextButtonView
        closeIcon.visibility = closeButtonProperty.h.c_3
        closeIcon.contentDescription = closeButtonProperty.h.a()
        closeTextButton.visibility = closeButtonProperty.i.l
        val closeIconProperty = closeButtonProperty.h
        // When the icon is visible but has no colour, control falls through to the next branches,
        // so the close text can show next to the icon.
        if (closeIconProperty.c_3 == View.VISIBLE && !(closeIconProperty.d as String?).isNullOrEmpty()) {
            closeIcon.drawable.setTint(
                Color.parseColor(
                    closeButtonProperty.h.d as String
                )
            )
        } else if (closeButtonProperty.g) {
            closeText.visibility = View.VISIBLE
            closeText.text = closeButtonProperty.i.g
            // The text colour uses s1.b with dark grey as its first argument, and the
            // accessibility label combines the close text with uiProperty's a0.
            closeText.setTextColor(
                s1.b(
                    Color.DKGRAY, closeButtonProperty.i.c
                )
            )
            com.moloco.sdk.internal.publisher.i0.z(closeText, font)
            closeText.contentDescription = com.lansano.otpublishers.headless.Internal.Helper.e.h(
                closeButtonProperty.i.g, uiProperty?.a0
            )
        } else {
            val closeButtonVisibility = closeButtonProperty.i.l
            if (closeButtonVisibility == View.VISIBLE) {
                closeTextButton.visibility = closeButtonVisibility
                val closeButton = closeButtonProperty.i
                closeTextButton.text = closeButton.g
                if (!closeButton.c.isNullOrEmpty()) {
                    closeTextButton.setTextColor(
                        Color.parseColor(closeButton.c)
                    )
                }

                if (!com.lansano.otpublishers.headless.Internal.a.h(closeButton.a.c)) {
                    // The size comes from the font property's c, or 16 when c is null.
                    closeTextButton.textSize = closeButton.a.c?.toFloat() ?: 16f
                }

                if (uiHelper != null) {
                    i.r(
                        closeTextButton, closeButton.a, otConfiguration
                    )
                }
                val buttonContext = context
                if (buttonContext != null) {
                    i.k(
                        buttonContext, closeTextButton, closeButton, closeButton.b, closeButton.d
                    )
                }
            }
        }
        // The navigation divider is hidden only when g is false and both f and the text button's
        // visibility are GONE; any one of them being set keeps it visible.
        navDivider.visibility =
            if (!closeButtonProperty.g && closeButtonProperty.f == View.GONE && closeButtonProperty.i.l == View.GONE) View.GONE else View.VISIBLE

        // Without a context the adapter and its static data are left unchanged. With a context but
        // no headlessSdk, the adapter is set to null, which clears the list.
        val adapterContext = context
        if (adapterContext != null) {
            val adapterSdk = headlessSdk
            val adapter: com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.k? =
                if (adapterSdk == null) null
                else {
                    val consentLogger = eventSender
                    val adapterConfiguration: OTConfiguration? = otConfiguration
                    JSONObject()
                    JSONObject()
                    TaskRunner.run(ContextTask(adapterContext, 1))
                    val baseProfilePreferences = adapterContext.getSharedPreferences(
                        "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0
                    )
                    var primaryProfilePreferences: SharedPreferences? = null
                    var secondaryProfilePreferences: SharedPreferences? = null
                    var isMultiProfile = false
                    // The profile file is chosen by the same rules everywhere in this class. With
                    // flag a_4 and multi-profile enabled, Preferences.a is called with mode 0.
                    // Otherwise, if multi-profile is enabled, it is called with mode 1. In all
                    // other cases the default-user file is used. The store holding the
                    // multi-profile flag is also chosen by a_4.
                    if (com.moloco.sdk.internal.publisher.i0.a_4 && com.appsflyer.internal.h.n(
                            false,
                            (if (com.moloco.sdk.internal.publisher.i0.a_4)
                                PreferencesStore(adapterContext, ".OT_CMP_DEFAULT_USER", 0)
                            else PreferencesStore(adapterContext, "OTT_DEFAULT_USER", 0)).getPreferences(),
                            "OT_ENABLE_MULTI_PROFILE"
                        )
                    ) {
                        val activeProfileId = baseProfilePreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                        OTLogger.c("OTCMP", Log.DEBUG, "activeprofileId = $activeProfileId")
                        primaryProfilePreferences = com.lansano.otpublishers.headless.Internal.Preferences.a(
                            adapterContext, baseProfilePreferences, activeProfileId, 0
                        )
                        isMultiProfile = true
                    } else if (com.appsflyer.internal.h.n(
                            false,
                            (if (com.moloco.sdk.internal.publisher.i0.a_4)
                                PreferencesStore(adapterContext, ".OT_CMP_DEFAULT_USER", 0)
                            else PreferencesStore(adapterContext, "OTT_DEFAULT_USER", 0)).getPreferences(),
                            "OT_ENABLE_MULTI_PROFILE"
                        )
                    ) {
                        val activeProfileId = baseProfilePreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                        secondaryProfilePreferences = com.lansano.otpublishers.headless.Internal.Preferences.a(
                            adapterContext, baseProfilePreferences, activeProfileId, 1
                        )
                        isMultiProfile = true
                    }
                    // If Preferences.a returned null for the chosen mode, the `!!` on the next
                    // read throws NullPointerException.
                    val activePreferences =
                        if (com.moloco.sdk.internal.publisher.i0.a_4 && isMultiProfile) primaryProfilePreferences
                        else if (isMultiProfile) secondaryProfilePreferences
                        else baseProfilePreferences
                    val storedConsent = s1.r(activePreferences, activePreferences)
                    val liStatus = activePreferences!!.getString("OT_CMP_LI_STATUS_MAP", null)
                    if (!storedConsent.isNullOrEmpty()) {
                        JSONObject(storedConsent)
                    }
                    if (!liStatus.isNullOrEmpty()) {
                        JSONObject(liStatus)
                    }
                    // A missing or empty OT_CMP_PC_GROUPS value leaves an empty array, so the
                    // adapter starts with no groups.
                    var pcGroups = JSONArray()
                    val pcGroupsStr = activePreferences.getString("OT_CMP_PC_GROUPS", "")
                    if (!pcGroupsStr.isNullOrEmpty()) {
                        pcGroups = JSONArray(pcGroupsStr)
                    }

                    com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.k(
                        adapterContext,
                        adapterSdk,
                        consentLogger,
                        this,
                        adapterConfiguration,
                        pcGroups,
                        pcDataObj
                    )
                }
            // Assigned on the adapter class rather than the instance, so it is shared by every
            // adapter of that class and overwritten by each render; it is set even when the
            // adapter is null.
            com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.k.u = pcDataJson
            recyclerView.adapter = adapter
        }
        // The colour is logged and then applied to all seven dividers; a null uiProperty passes
        // null to each i.E call.
        val sectionDividerColor = uiProperty?.b
        OTLogger.c(
            "OT_Automation",
            Log.DEBUG,
            "setSectionDividerColor PC: $sectionDividerColor"
        )

        i.E(vendorListTopDivider, sectionDividerColor)
        i.E(acceptButtonTopDivider, sectionDividerColor)
        i.E(vendorSdkListSectionLineBreak, sectionDividerColor)
        i.E(vendorListLinkLineBreak, sectionDividerColor)
        i.E(preferenceListTitleTopDivider, sectionDividerColor)
        i.E(preferenceListTopDivider, sectionDividerColor)
        i.E(dsIdDivider, sectionDividerColor)

        // When X is true, i.o is applied to four dividers only; the two line breaks and the list
        // top divider are left as they are.
        if (uiProperty?.X == true) {
            i.o(dsIdDivider)
            i.o(vendorListTopDivider)
            i.o(acceptButtonTopDivider)
            i.o(preferenceListTitleTopDivider)
        }

        // These checks read visibilities already set by applyTextStyle, so they must stay after
        // the text styling. When neither list link is visible, the whole section title, its line
        // break and the list-title divider are hidden.
        if (showVendorsList.visibility != View.VISIBLE) {
            vendorListLinkLineBreak.visibility = View.GONE
        }

        if (vendorSdkListSectionTitle.visibility == View.GONE) {
            vendorSdkListSectionLineBreak.visibility = View.GONE
        }

        if (showSdkList.visibility == View.GONE) {
            vendorListLinkLineBreak.visibility = View.GONE
            if (showVendorsList.visibility != View.VISIBLE) {
                vendorSdkListSectionTitle.visibility = View.GONE
                vendorSdkListSectionLineBreak.visibility = View.GONE
                preferenceListTitleTopDivider.visibility = View.GONE
            }
        }

        // hide the SDK list link when no PC groups are stored
        val sdkListContext = context
        // This check runs after the visibility checks above, so hiding the SDK link here does not
        // also hide the link line break or the section title.
        if (sdkListContext != null) {
            JSONObject()
            JSONObject()
            TaskRunner.run(ContextTask(sdkListContext, 1))
            val baseProfilePreferences = sdkListContext.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0
            )
            var primaryProfilePreferences: SharedPreferences? = null
            var secondaryProfilePreferences: SharedPreferences? = null
            var isMultiProfile = false
            if (com.moloco.sdk.internal.publisher.i0.a_4 && com.appsflyer.internal.h.n(
                    false,
                    (if (com.moloco.sdk.internal.publisher.i0.a_4)
                        PreferencesStore(sdkListContext, ".OT_CMP_DEFAULT_USER", 0)
                    else PreferencesStore(sdkListContext, "OTT_DEFAULT_USER", 0)).getPreferences(),
                    "OT_ENABLE_MULTI_PROFILE"
                )
            ) {
                val activeProfileId = baseProfilePreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.c("OTCMP", Log.DEBUG, "activeprofileId = $activeProfileId")
                primaryProfilePreferences = com.lansano.otpublishers.headless.Internal.Preferences.a(
                    sdkListContext, baseProfilePreferences, activeProfileId, 0
                )
                isMultiProfile = true
            } else if (com.appsflyer.internal.h.n(
                    false,
                    (if (com.moloco.sdk.internal.publisher.i0.a_4)
                        PreferencesStore(sdkListContext, ".OT_CMP_DEFAULT_USER", 0)
                    else PreferencesStore(sdkListContext, "OTT_DEFAULT_USER", 0)).getPreferences(),
                    "OT_ENABLE_MULTI_PROFILE"
                )
            ) {
                val activeProfileId = baseProfilePreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                secondaryProfilePreferences = com.lansano.otpublishers.headless.Internal.Preferences.a(
                    sdkListContext, baseProfilePreferences, activeProfileId, 1
                )
                isMultiProfile = true
            }
            val activePreferences =
                if (com.moloco.sdk.internal.publisher.i0.a_4 && isMultiProfile) primaryProfilePreferences
                else if (isMultiProfile) secondaryProfilePreferences
                else baseProfilePreferences
            val storedConsent = s1.r(activePreferences, activePreferences)
            val liStatus = activePreferences!!.getString("OT_CMP_LI_STATUS_MAP", null)
            if (!storedConsent.isNullOrEmpty()) {
                JSONObject(storedConsent)
            }
            if (!liStatus.isNullOrEmpty()) {
                JSONObject(liStatus)
            }
            val emptyGroups = JSONArray()
            val pcGroupsStr = activePreferences.getString("OT_CMP_PC_GROUPS", "")
            // A stored "[]" and a missing key both give length 0 and hide the SDK list link; any
            // stored group keeps it.
            if ((if (!pcGroupsStr.isNullOrEmpty()) JSONArray(pcGroupsStr) else emptyGroups).length() == 0) {
                showSdkList.visibility = View.GONE
            }
        }

        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.x.w(
            otPoweredByLogo, otConfiguration, uiProperty
        )

        // Only "true", in any letter case, shows the ID block; "TRUE" shows it, while "yes" or an
        // empty string hides the title, value, description, copy icon and divider.
        val showIdTitle = property.U.equals("true", ignoreCase = true)

        if (showIdTitle) {
            applyTextProperty(property, dsIdTitle)
            applyTextProperty(property, dsIdDescription)
            applyTextProperty(property, dsId)
        } else {
            dsIdTitle.visibility = View.GONE
            dsId.visibility = View.GONE
            dsIdDescription.visibility = View.GONE
            copyDsID.visibility = View.GONE
            dsIdDivider.visibility = View.GONE
        }

        // The timestamp labels are styled whether or not the ID block is shown.
        applyTextProperty(property, timeStampTitle)
        applyTextProperty(property, timeStamp)
    }

    /**
     * Text and visibility are always applied. Colour and size change only when the property
     * provides them, and the size falls back to 16 when the font's c is null. The last two steps
     * need uiHelper and a context.
     */
    fun styleButton(modifiedButtonProperty: com.lansano.otpublishers.headless.cmp.ui.uiproperty.c, button: Button) {
        button.text = modifiedButtonProperty.g
        button.visibility = modifiedButtonProperty.l

        if (!modifiedButtonProperty.c.isNullOrEmpty()) {
            button.setTextColor(
                s1.b(
                    Color.GRAY, modifiedButtonProperty.c
                )
            )
        }

        if (!com.lansano.otpublishers.headless.Internal.a.h(modifiedButtonProperty.a.c)) {
            button.textSize = modifiedButtonProperty.a.c?.toFloat() ?: 16f
        }
        if (uiHelper != null) {
            i.r(
                button, modifiedButtonProperty.a, otConfiguration
            )
        }
        val buttonContext = context
        if (buttonContext != null) {
            i.k(
                buttonContext, button, modifiedButtonProperty, modifiedButtonProperty.b, modifiedButtonProperty.d
            )
        }
    }

    /**
     * Later UI events reach i.h with a null sender rather than being skipped.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        this.eventSender = null
    }

    /**
     * Re-applies the dialog setup after a rotation or similar change; bottomSheetDialog is
     * lateinit and must be assigned before this runs, otherwise it throws.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (uiHelper != null) {
            i.v(
                this.activity, bottomSheetDialog
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The retained instance survives activity recreation, which keeps headlessSdk and the
        // other fields, and onCreate only builds a new SDK when none is held.
        retainInstance = true
        if (i.B(context, "OT_PC")) {
            val ctx = context
            if (ctx != null) {
                val applicationContext = ctx.applicationContext
                if (applicationContext != null && headlessSdk == null) {
                    headlessSdk = OTPublishersHeadlessSDK(applicationContext)
                }
            }
        }
        // Called whether or not the "OT_PC" check passed.
        i.f(this, this.activity, "OT_PC")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The show listener receives this fragment and code 1.
        dialog.setOnShowListener(DialogShowListener(this, 1))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val ctx = context ?: return view

        // Most i.* calls elsewhere are guarded by uiHelper being non-null, so they stay inactive
        // until this line runs.
        uiHelper = i()
        // 2131624120: preference center layout
        val oTPCView = i.c(ctx, inflater, container, 2131624120)

        // A null inflate result is returned as is, leaving every lateinit view unbound.
        if (oTPCView == null) {
            return oTPCView
        }

        recyclerView = oTPCView.findViewById(R.id.list)
        // Fixed size lets the list skip re-measuring itself when its items change, and nested
        // scrolling is disabled so the list does not dispatch nested scroll events.
        recyclerView.setHasFixedSize(true)

        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.isNestedScrollingEnabled = false

        preferenceCenter = oTPCView.findViewById(R.id.preference_center)
        footerLayout = oTPCView.findViewById(R.id.footer_layout)
        topButtonLyt = oTPCView.findViewById(R.id.top_buttons_layout)

        mainText = oTPCView.findViewById(R.id.pc_title)

        preferenceCenterPreferencesText = oTPCView.findViewById(R.id.ot_pc_list_title)

        btnConfirmChoices = oTPCView.findViewById(R.id.pc_confirm_button)

        mainInfoText = oTPCView.findViewById(R.id.pc_tv_desc_1)

        closePrefCenter = oTPCView.findViewById(R.id.pc_close_button)
        closeTextView = oTPCView.findViewById(R.id.pc_close_text_button)
        closeTextButtonView = oTPCView.findViewById(R.id.pc_close_text_button_view)

        vendorSdkListSectionTitle = oTPCView.findViewById(R.id.vendor_sdk_list_section_title)
        showSdkList = oTPCView.findViewById(R.id.show_sdk_list)
        vendorSdkListSectionLineBreak = oTPCView.findViewById(R.id.vendor_sdk_list_section_line_break)
        vendorListLinkLineBreak = oTPCView.findViewById(R.id.vendor_list_link_line_break)
        showVendorsList = oTPCView.findViewById(R.id.show_vendors_list)

        btnRejectAll = oTPCView.findViewById(R.id.pc_reject_button)
        btnAllowAll = oTPCView.findViewById(R.id.pc_accept_button)
        cookiePolicyLink = oTPCView.findViewById(R.id.pc_google_consent_text)

        pcLogo = oTPCView.findViewById(R.id.img_logo)
        copyDsID = oTPCView.findViewById(R.id.copy_dsid_icon)

        vendorListTopDivider = oTPCView.findViewById(R.id.vendor_list_top_divider)
        dsIdDivider = oTPCView.findViewById(R.id.dsDivider)
        acceptButtonTopDivider = oTPCView.findViewById(R.id.accept_button_top_divider)
        preferenceListTitleTopDivider = oTPCView.findViewById(R.id.preference_center_list_title_top_divider)
        preferenceListTopDivider = oTPCView.findViewById(R.id.preference_center_list_top_divider)
        navDivider = oTPCView.findViewById(R.id.nav_divider)

        dsIdTitle = oTPCView.findViewById(R.id.ds_id_title_tv)
        dsId = oTPCView.findViewById(R.id.ds_id_tv)
        timeStamp = oTPCView.findViewById(R.id.timestamp_tv)
        timeStampTitle = oTPCView.findViewById(R.id.timestamp_title_tv)
        dsIdDescription = oTPCView.findViewById(R.id.ds_id_desc_tv)
        otPoweredByLogo = oTPCView.findViewById(R.id.txt_powered_by_logo)

        // Progress bar for PC loading
        progressBar = oTPCView.findViewById(R.id.pc_progress_bar_layout)

        // uiHelper was assigned above, so this footer setup always runs here.
        if (uiHelper != null) {
            i.j(requireContext(), footerLayout)
        }

        // Adding click listeners
        btnAllowAll.setOnClickListener(this)
        closePrefCenter.setOnClickListener(this)
        closeTextView.setOnClickListener(this)
        closeTextButtonView.setOnClickListener(this)
        btnConfirmChoices.setOnClickListener(this)
        btnRejectAll.setOnClickListener(this)
        cookiePolicyLink.setOnClickListener(this)
        showVendorsList.setOnClickListener(this)
        showSdkList.setOnClickListener(this)
        copyDsID.setOnClickListener(this)

        return oTPCView
    }

    /**
     * Picks the descriptor by which label is passed; labels not listed are left unchanged. The
     * dsId value is set to the SDK's current active profile, and the copy icon's description is
     * refreshed on every call.
     */
    fun applyTextProperty(modifiedUiProperty: com.lansano.otpublishers.headless.cmp.ui.uiproperty.h, label: TextView) =
        with(modifiedUiProperty) {
            when (label) {
                dsIdTitle -> applyTextStyle(label, z)
                dsIdDescription -> applyTextStyle(label, E)
                dsId -> {
                    applyTextStyle(label, A)
                    dsId.text = headlessSdk?.currentActiveProfile
                }
                timeStampTitle -> applyTextStyle(label, B)
                timeStamp -> applyTextStyle(label, C)
            }
            copyDsID.contentDescription = modifiedUiProperty.T.a()
        }

    /**
     * The descriptor's c holds the visibility as an Int. Empty text forces GONE on both the label
     * and the shared descriptor, so later readers of c, such as the list divider, also see GONE.
     * For example, text "" hides the label, and styling is skipped.
     */
    fun applyTextStyle(
        label: TextView,
        textDescriptor: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h
    ) {
        label.visibility = textDescriptor.c as Int

        val textStr: String? = textDescriptor.h as String?

        if (textStr.isNullOrEmpty()) {
            label.visibility = View.GONE
            textDescriptor.c = View.GONE
        }

        if (textDescriptor.c == View.VISIBLE) {
            val labelContext = context
            if (labelContext != null && uiHelper != null) {
                i.D(
                    labelContext, label, textDescriptor.h as String?
                )
            }

            // The colour uses s1.b with grey as its first argument, and is only applied when a
            // colour string is present.
            if (!(textDescriptor.f as String?).isNullOrEmpty()) {
                label.setTextColor(
                    s1.b(
                        Color.GRAY, textDescriptor.f as String?
                    )
                )
            }

            i.u(label, textDescriptor.e_2 as String?)

            if (!com.lansano.otpublishers.headless.Internal.a.h((textDescriptor.d as com.lansano.otpublishers.headless.cmp.ui.uiproperty.e).c)) {
                // The size comes from the font's c, or 12 when c is null.
                label.textSize =
                    (textDescriptor.d as com.lansano.otpublishers.headless.cmp.ui.uiproperty.e).c?.toFloat() ?: 12f
            }
            if (uiHelper != null) {
                i.t(
                    label,
                    textDescriptor.d as com.lansano.otpublishers.headless.cmp.ui.uiproperty.e,
                    otConfiguration
                )
            }
        }
    }

    /**
     * Resolves the active profile preferences, then takes one of three paths: render cached data
     * after a restore, fetch behind the progress bar, or render stored data and dismiss when it is
     * missing. super.onViewCreated is called on every path.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val ctx = context
        if (ctx != null) {
            val baseProfilePreferences = ctx.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0
            )
            var primaryProfilePreferences: SharedPreferences? = null
            var secondaryProfilePreferences: SharedPreferences? = null
            var isMultiProfile = false
            if (com.moloco.sdk.internal.publisher.i0.a_4 && com.appsflyer.internal.h.n(
                    false,
                    (if (com.moloco.sdk.internal.publisher.i0.a_4)
                        PreferencesStore(ctx, ".OT_CMP_DEFAULT_USER", 0)
                    else PreferencesStore(ctx, "OTT_DEFAULT_USER", 0)).getPreferences(),
                    "OT_ENABLE_MULTI_PROFILE"
                )
            ) {
                val activeProfileId = baseProfilePreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.c("OTCMP", Log.DEBUG, "activeprofileId = $activeProfileId")
                primaryProfilePreferences = com.lansano.otpublishers.headless.Internal.Preferences.a(
                    ctx, baseProfilePreferences, activeProfileId, 0
                )
                isMultiProfile = true
            } else if (com.appsflyer.internal.h.n(
                    false,
                    (if (com.moloco.sdk.internal.publisher.i0.a_4)
                        PreferencesStore(ctx, ".OT_CMP_DEFAULT_USER", 0)
                    else PreferencesStore(ctx, "OTT_DEFAULT_USER", 0)).getPreferences(),
                    "OT_ENABLE_MULTI_PROFILE"
                )
            ) {
                val activeProfileId = baseProfilePreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                secondaryProfilePreferences = com.lansano.otpublishers.headless.Internal.Preferences.a(
                    ctx, baseProfilePreferences, activeProfileId, 1
                )
                isMultiProfile = true
            }
            // The `!!` throws NullPointerException when the chosen profile lookup returned null.
            val sdkPreferences: SharedPreferences =
                (if (com.moloco.sdk.internal.publisher.i0.a_4 && isMultiProfile) primaryProfilePreferences
                else if (isMultiProfile) secondaryProfilePreferences
                else baseProfilePreferences)!!

            // When this check passes, data is fetched or restored; otherwise the UI is built only
            // from what is already stored.
            if (com.moloco.sdk.internal.publisher.i0.V(ctx)) {
                val pcDataStr2 = sdkPreferences.getString("OT_CMP_PC_DATA", "")
                val isPcEmpty2 = pcDataStr2.isNullOrEmpty()

                // A restore with cached data renders immediately and returns early, so no fetch is
                // started; super is called before that return.
                if (savedInstanceState != null && !isPcEmpty2) {
                    OTLogger.c("OTCMP", Log.DEBUG, "OTCMPPCFragment: Restored with cached PC data — skipping network call")

                    progressBar.visibility = View.GONE
                    preferenceCenter.visibility = View.VISIBLE
                    renderPcData(sdkPreferences, view)
                    super.onViewCreated(view, savedInstanceState)
                    return
                }

                // The listener is given this fragment, the resolved preferences and the context.
                // The progress bar stays visible until something hides it, such as onResume when
                // the check above no longer passes.
                val listener = com.moloco.sdk.acm.eventprocessing.d(13, this, sdkPreferences, ctx)

                progressBar.visibility = View.VISIBLE
                preferenceCenter.visibility = View.GONE
                val manager = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.f(ctx, 7)

                val mViewSource = com.moloco.sdk.internal.publisher.i0.b_3
                val lifecycleOwner = viewLifecycleOwner
                val y = headlessSdk
                // The view's lifecycle owner is passed, so any work the manager ties to it follows
                // this fragment's view rather than the fragment itself.
                manager.h(
                    ctx,
                    lifecycleOwner,
                    com.lansano.otpublishers.headless.cmp.api.e(manager, mViewSource, y, listener, 1)
                )
            } else {
                JSONObject()
                JSONObject()
                TaskRunner.run(ContextTask(ctx, 1))
                val currentBasePreferences = ctx.getSharedPreferences(
                    "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0
                )
                var currentPrimaryPreferences: SharedPreferences? = null
                var currentSecondaryPreferences: SharedPreferences? = null
                var isCurrentMultiProfile = false
                if (com.moloco.sdk.internal.publisher.i0.a_4 && com.appsflyer.internal.h.n(
                        false,
                        (if (com.moloco.sdk.internal.publisher.i0.a_4)
                            PreferencesStore(ctx, ".OT_CMP_DEFAULT_USER", 0)
                        else PreferencesStore(ctx, "OTT_DEFAULT_USER", 0)).getPreferences(),
                        "OT_ENABLE_MULTI_PROFILE"
                    )
                ) {
                    val activeProfileID = currentBasePreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                    OTLogger.c("OTCMP", Log.DEBUG, "activeprofileId = $activeProfileID")
                    currentPrimaryPreferences = com.lansano.otpublishers.headless.Internal.Preferences.a(
                        ctx, currentBasePreferences, activeProfileID, 0
                    )
                    isCurrentMultiProfile = true
                } else if (com.appsflyer.internal.h.n(
                        false,
                        (if (com.moloco.sdk.internal.publisher.i0.a_4)
                            PreferencesStore(ctx, ".OT_CMP_DEFAULT_USER", 0)
                        else PreferencesStore(ctx, "OTT_DEFAULT_USER", 0)).getPreferences(),
                        "OT_ENABLE_MULTI_PROFILE"
                    )
                ) {
                    val activeProfileID = currentBasePreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                    currentSecondaryPreferences = com.lansano.otpublishers.headless.Internal.Preferences.a(
                        ctx, currentBasePreferences, activeProfileID, 1
                    )
                    isCurrentMultiProfile = true
                }
                val activePreferences =
                    if (com.moloco.sdk.internal.publisher.i0.a_4 && isCurrentMultiProfile) currentPrimaryPreferences
                    else if (isCurrentMultiProfile) currentSecondaryPreferences
                    else currentBasePreferences
                val storedConsent = s1.r(activePreferences, activePreferences)
                val liStatus = activePreferences!!.getString("OT_CMP_LI_STATUS_MAP", null)
                if (!storedConsent.isNullOrEmpty()) {
                    JSONObject(storedConsent)
                }
                if (!liStatus.isNullOrEmpty()) {
                    JSONObject(liStatus)
                }
                val pcDataStr = activePreferences.getString("OT_CMP_PC_DATA", "")
                val pcDataJsonObj = if (!pcDataStr.isNullOrEmpty()) JSONObject(pcDataStr) else JSONObject()
                val vendorDataJsonStr = activePreferences.getString("OT_CMP_VENDOR_DATA", "") ?: ""

                // Rendering needs both a PC object that passes the N check and a non-empty vendor
                // string. For example, valid PC data with an empty OT_CMP_VENDOR_DATA leads to
                // dismissal.
                if (!com.moloco.sdk.internal.publisher.i0.N(pcDataJsonObj) && vendorDataJsonStr.isNotEmpty()) {
                    OTLogger.c("OTCMP", Log.DEBUG, "OTCMPPCFragment: PC data available. Rendering UI.")

                    progressBar.visibility = View.GONE
                    preferenceCenter.visibility = View.VISIBLE
                    renderPcData(sdkPreferences, view)
                } else {
                    OTLogger.c("OTCMP", Log.WARN, "OTCMPPCFragment: No PC/Vendor data available. Dismissing UI.")

                    progressBar.visibility = View.GONE
                    // dismissAllowingStateLoss does not throw if the state has already been saved,
                    // which can happen while still inside view creation.
                    dismissAllowingStateLoss()
                }
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * After a return from the background, a progress bar that is still showing while the fetch
     * check no longer passes is taken to mean the data has arrived, and the sheet is rendered
     * again. progressBar must already be bound, or this throws.
     */
    override fun onResume() {
        super.onResume()

        val ctx = context
        if (ctx != null && progressBar.visibility == View.VISIBLE && !com.moloco.sdk.internal.publisher.i0.V(ctx)) {
            OTLogger.c("OTCMP", Log.DEBUG, "OTCMPPCFragment: Recovering from background - data available, hiding progress bar")
            progressBar.visibility = View.GONE
            preferenceCenter.visibility = View.VISIBLE
            val consentPreferences: SharedPreferences = ctx.run {
                val basePreferences: SharedPreferences =
                    getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0)
                var primaryProfilePreferences: SharedPreferences? = null
                var secondaryProfilePreferences: SharedPreferences? = null
                var isMultiProfile = false
                if (com.moloco.sdk.internal.publisher.i0.a_4 && com.appsflyer.internal.h.n(
                        false,
                        (if (com.moloco.sdk.internal.publisher.i0.a_4)
                            PreferencesStore(this, ".OT_CMP_DEFAULT_USER", 0)
                        else PreferencesStore(this, "OTT_DEFAULT_USER", 0)).getPreferences(),
                        "OT_ENABLE_MULTI_PROFILE"
                    )
                ) {
                    val activeProfileId = basePreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                    OTLogger.c("OTCMP", Log.DEBUG, "activeprofileId = $activeProfileId")
                    primaryProfilePreferences = com.lansano.otpublishers.headless.Internal.Preferences.a(
                        this, basePreferences, activeProfileId, 0
                    )
                    isMultiProfile = true
                } else if (com.appsflyer.internal.h.n(
                        false,
                        (if (com.moloco.sdk.internal.publisher.i0.a_4)
                            PreferencesStore(this, ".OT_CMP_DEFAULT_USER", 0)
                        else PreferencesStore(this, "OTT_DEFAULT_USER", 0)).getPreferences(),
                        "OT_ENABLE_MULTI_PROFILE"
                    )
                ) {
                    val activeProfileId = basePreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                    secondaryProfilePreferences = com.lansano.otpublishers.headless.Internal.Preferences.a(
                        this, basePreferences, activeProfileId, 1
                    )
                    isMultiProfile = true
                }
                (if (com.moloco.sdk.internal.publisher.i0.a_4 && isMultiProfile) primaryProfilePreferences
                else if (isMultiProfile) secondaryProfilePreferences
                else basePreferences)!!
            }
            // There is no render when the view is gone.
            view?.let {
                renderPcData(consentPreferences, it)
            }
        }
    }

    override fun onClick(view: View) {
        val viewId = view.id

        // Accept, confirm and reject share one pattern: save consent with a source label, emit a
        // UI event whose code differs per button, log the label, then dismiss with code 1.
        if (viewId == R.id.pc_accept_button) {
            headlessSdk?.saveConsent("Preference Center - Allow All")
            if (uiHelper != null) {
                i.h(
                    UiEvent(
                        8, 2
                    ), eventSender
                )
            }
            logEvent("Preference Center - Allow All")
            handleDismiss(1, false)
        } else if (viewId == R.id.pc_confirm_button) {
            headlessSdk?.saveConsent("Preference Center - Confirm")
            if (uiHelper != null) {
                i.h(
                    UiEvent(
                        10, 2
                    ), eventSender
                )
            }
            logEvent("Preference Center - Confirm")
            handleDismiss(1, false)
        } else if (viewId == R.id.pc_close_button || viewId == R.id.pc_close_text_button || viewId == R.id.pc_close_text_button_view) {
            headlessSdk?.resetUpdatedConsent()
            if (uiHelper != null) {
                i.h(
                    UiEvent(
                        6, 2
                    ), eventSender
                )
            }
            handleDismiss(2, true)
        } else if (viewId == R.id.pc_reject_button) {
            headlessSdk?.saveConsent("Preference Center - Reject All")
            if (uiHelper != null) {
                i.h(
                    UiEvent(9, 2), eventSender
                )
            }
            logEvent("Preference Center - Reject All")
            handleDismiss(1, false)
        } else if (viewId == R.id.show_vendors_list) {
            val currentVendorFragment = preferenceFragment
            // The fragment is shown only when it exists, is not already added and an activity is
            // attached; otherwise an error is logged.
            if ((currentVendorFragment == null || !currentVendorFragment.isAdded) && activity != null) {
                val bundle = Bundle()
                // The new bundle replaces any arguments the fragment already had.
                bundle.putBoolean("IS_FILTERED_VENDOR_LIST", false)
                preferenceFragment?.arguments = bundle
                val vendorFragment = preferenceFragment
                if (vendorFragment != null) {
                    vendorFragment.g = this
                }
                if (vendorFragment != null) {
                    val supportFragmentManager = requireActivity().supportFragmentManager
                    val transaction = supportFragmentManager.beginTransaction()
                    // Remove and show share one transaction, and show commits it with the
                    // "OT_VENDOR_LIST" tag.
                    transaction.remove(vendorFragment)
                    vendorFragment.show(transaction, "OT_VENDOR_LIST")
                }
                if (uiHelper != null) {
                    i.h(
                        UiEvent(12, 2), eventSender
                    )
                }
            } else {
                OTLogger.c("OTCMPPC", Log.ERROR, "Show Vendors: Fragment already added or getActivity() returned null")
            }
        } else if (viewId == R.id.pc_google_consent_text) {
            val googleUrl = uiProperty?.let { it.Q.d_3 as String? }

            val ctx = context
            // The URL comes from the cookie-policy property and is opened only when both it and
            // the context are non-null.
            if (googleUrl != null && ctx != null) {
                com.lansano.otpublishers.headless.Internal.a.f(
                    ctx, googleUrl
                )
            }
        } else if (viewId == R.id.copy_dsid_icon) {
            val ctx = context
            if (ctx != null) {
                // Copies the shown ID text, which applyTextProperty filled from the current active
                // profile, under the clip label "copiedText", then shows uiProperty's q as the
                // toast message.
                val copiedDsId = dsId.text.toString()
                val copiedText = uiProperty?.q

                val clipboard = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("copiedText", copiedDsId)
                clipboard.setPrimaryClip(clip)

                Toast.makeText(ctx, copiedText, Toast.LENGTH_SHORT).show()
            }
        } else if (viewId == R.id.show_sdk_list) {
            val currentSdkFragment = sdkListFragment
            // The SDK list arguments are rebuilt on every open. Without a context only the opt-out
            // and always-active keys are set, and OT_GROUP_ID_LIST is left out.
            if ((currentSdkFragment == null || !currentSdkFragment.isAdded) && activity != null) {
                val bundle = Bundle()

                val ctx = context
                if (ctx != null) {
                    JSONObject()
                    JSONObject()
                    TaskRunner.run(ContextTask(ctx, 1))
                    val baseSharedPreferences =
                        ctx.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0)
                    var primaryProfilePreferences: SharedPreferences? = null
                    var secondaryProfilePreferences: SharedPreferences? = null
                    var isMultiProfile = false
                    if (com.moloco.sdk.internal.publisher.i0.a_4 && com.appsflyer.internal.h.n(
                            false,
                            (if (com.moloco.sdk.internal.publisher.i0.a_4)
                                PreferencesStore(ctx, ".OT_CMP_DEFAULT_USER", 0)
                            else PreferencesStore(ctx, "OTT_DEFAULT_USER", 0)).getPreferences(),
                            "OT_ENABLE_MULTI_PROFILE"
                        )
                    ) {
                        val activeProfileID = baseSharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                        OTLogger.c("OTCMP", Log.DEBUG, "activeprofileId = $activeProfileID")
                        primaryProfilePreferences = com.lansano.otpublishers.headless.Internal.Preferences.a(
                            ctx, baseSharedPreferences, activeProfileID, 0
                        )
                        isMultiProfile = true
                    } else if (com.appsflyer.internal.h.n(
                            false,
                            (if (com.moloco.sdk.internal.publisher.i0.a_4)
                                PreferencesStore(ctx, ".OT_CMP_DEFAULT_USER", 0)
                            else PreferencesStore(ctx, "OTT_DEFAULT_USER", 0)).getPreferences(),
                            "OT_ENABLE_MULTI_PROFILE"
                        )
                    ) {
                        val activeProfileID = baseSharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                        secondaryProfilePreferences = com.lansano.otpublishers.headless.Internal.Preferences.a(
                            ctx, baseSharedPreferences, activeProfileID, 1
                        )
                        isMultiProfile = true
                    }
                    val sharedPreferences =
                        if (com.moloco.sdk.internal.publisher.i0.a_4 && isMultiProfile) primaryProfilePreferences
                        else if (isMultiProfile) secondaryProfilePreferences
                        else baseSharedPreferences
                    val storedConsent = s1.r(sharedPreferences, sharedPreferences)
                    val groupsStr = sharedPreferences!!.getString("OT_CMP_LI_STATUS_MAP", null)
                    if (!storedConsent.isNullOrEmpty()) {
                        JSONObject(storedConsent)
                    }
                    if (!groupsStr.isNullOrEmpty()) {
                        JSONObject(groupsStr)
                    }

                    var vlSdkJsonGroup = JSONArray()
                    val pcGroupsStr = sharedPreferences.getString("OT_CMP_PC_GROUPS", "")
                    if (!pcGroupsStr.isNullOrEmpty()) {
                        vlSdkJsonGroup = JSONArray(pcGroupsStr)
                    }
                    com.moloco.sdk.acm.eventprocessing.c.h(vlSdkJsonGroup).isEmpty()
                    // The group ID list is sent as the string form of c.h applied to the stored
                    // groups; a missing key yields an empty array as input.
                    bundle.putString("OT_GROUP_ID_LIST", com.moloco.sdk.acm.eventprocessing.c.h(vlSdkJsonGroup).toString())
                }
                bundle.putString("sdkLevelOptOutShow", uiProperty?.h as String?)

                // The always-active text and colour come from descriptor H, and both become null
                // when uiProperty is null.
                val alwaysActiveDescriptor = uiProperty?.H
                bundle.putString("ALWAYS_ACTIVE_TEXT", alwaysActiveDescriptor?.h as String?)
                bundle.putString("ALWAYS_ACTIVE_TEXT_COLOR", alwaysActiveDescriptor?.f as String?)

                val sdkFragment = sdkListFragment
                if (sdkFragment != null) {
                    // This bundle replaces the one set in renderPcData, so the FRAGMENT_TAG
                    // argument "OT_SDK_LIST" is no longer present once the list has been opened
                    // from here.
                    sdkFragment.arguments = bundle
                    val supportFragmentManager = requireActivity().supportFragmentManager
                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.remove(sdkFragment)
                    sdkFragment.show(transaction, "OT_SDK_LIST")
                }
            } else {
                OTLogger.c("OTCMPPC", Log.ERROR, "renderSDKListFragment: Fragment already added or getActivity() returned null")
            }
        }
    }

    /**
     * Every call emits the same event code with the given description, and nothing is emitted
     * before onCreateView has set uiHelper.
     */
    fun logEvent(eventDescription: String) {
        val cf = UiEvent(17, 2)
        cf.description = eventDescription
        if (uiHelper != null) i.h(cf, eventSender)
    }
}
