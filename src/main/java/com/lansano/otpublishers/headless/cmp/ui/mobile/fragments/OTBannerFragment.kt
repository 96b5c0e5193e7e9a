/*
 * Shows the consent banner as a bottom sheet dialog and builds its look by merging a remote banner
 * theme with a default banner property and legacy banner strings. onViewCreated does most of the
 * work, behind a keyed initialization gate: it reads the SDK's legacy banner JSON, parses the
 * remote theme, merges it with the defaults, stores the result as a BannerData in the
 * activity-scoped view model, and observes viewModel.banner through a BannerDataHandler. The
 * banner then opens the preference center or vendor list as separate dialog fragments, and
 * handleAction lets those screens dismiss the banner or ask for fresh instances. onResume replays
 * whatever pendingAction holds, and updateBottomSheetHeight sizes the sheet from the stored height
 * ratio when the device rotates.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.s1
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h
import com.lansano.otpublishers.headless.Internal.Event.UiEventHandler
import com.lansano.otpublishers.headless.Internal.Helper.CmpUiUtils
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.StringUtil
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.UiActionListener
import com.lansano.otpublishers.headless.cmp.UiConfigProvider
import com.lansano.otpublishers.headless.cmp.api.ObserverAdapter
import com.lansano.otpublishers.headless.cmp.api.PcDataFetchCallback
import com.lansano.otpublishers.headless.cmp.ucp.ui.fragments.DialogShowListener
import com.lansano.otpublishers.headless.cmp.ui.datamodels.BannerData
import com.lansano.otpublishers.headless.cmp.ui.helper.UiHelper
import com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.BannerViewModel
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiConfigParser
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiPropertyButton
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiPropertyCloseButton
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiPropertyItem
import com.lansano.otpublishers.headless.databinding.OtBannerContentBinding
import unnamed.BannerDataHandler
import unnamed.BaseBottomSheetDialogFragment
import unnamed.ThemeConfig
import unnamed.UiEvent

class OTBannerFragment : BaseBottomSheetDialogFragment(), UiActionListener {

    var sdk: OTPublishersHeadlessSDK? = null
    /**
     * Receives every UI event sent through uiHelper.sendUiEvent and is handed to both child
     * fragments; onDestroy clears it.
     */
    var eventHandler: com.lansano.otpublishers.headless.Internal.Event.a? = null
    /**
     * Assigned on every onViewCreated and replaced by handleAction(3); showVendorList reads it, so
     * calling that before the view is created throws UninitializedPropertyAccessException.
     */
    lateinit var vendorsListFragment: PreferenceFragment
    var otConfiguration: OTConfiguration? = null

    /**
     * Assigned on every onViewCreated and replaced by handleAction(2); showPC reads it and throws
     * UninitializedPropertyAccessException if it runs before the view is created.
     */
    lateinit var cmpPreferenceCenterFragment: PreferenceCenterFragment
    /**
     * Set by updateBottomSheetHeight each time the sheet is resized, from the dialog's
     * design_bottom_sheet view.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * Source of the design_bottom_sheet view used for sizing; onConfigurationChanged rebuilds it
     * when it is null.
     */
    var bottomSheetDialog: ThemeConfig? = null
    /**
     * Deferred screen for the next onResume; each branch there resets it to NONE before acting, so
     * a deferred action runs once.
     */
    private var pendingAction: ScreenState = ScreenState.NONE

    /**
     * Created with OtBannerContentBinding::bind; the binding property below reads its value
     * through e and casts it to OtBannerContentBinding.
     */
    private val bindingDelegate = com.moloco.sdk.acm.eventprocessing.d(this, OtBannerContentBinding::bind)

    val binding: OtBannerContentBinding
        get() = bindingDelegate.e(this, OTBannerFragment::binding) as OtBannerContentBinding

    /**
     * ownerProducer returns the activity, so this BannerViewModel is stored in the activity's
     * ViewModelStore and outlives this fragment's view; other fragments that request
     * BannerViewModel with the same owner get the same instance.
     */
    val viewModelLazy: Lazy<BannerViewModel> =
        viewModels<BannerViewModel>(
            ownerProducer = { requireActivity() },
            factoryProducer = { FragmentViewModelFactory(this, 1).invoke() as androidx.lifecycle.ViewModelProvider.Factory }
        )
    val uiHelper: UiHelper = UiHelper()

    /**
     * Rebuilds bottomSheetDialog if it is missing, then resizes the sheet for the new orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // set the height of the bottom sheet when the device is rotated
        OTLogger.log("OTSDKBanner", 3, "onConfigurationChanged:")
        if (null == bottomSheetDialog) {
            activity?.let { activity ->
                OTLogger.log("OTSDKBanner", 3, "onConfigurationChanged: null instance found, recreating bottomSheetDialog")
                val sdkUiTheme = activity.getSharedPreferences(
                    "com.lansano.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION",
                    Context.MODE_PRIVATE
                ).getString("OT_UX_SDK_THEME", "NO_SDK_THEME_OVERRIDE")
                // The styled ThemeConfig is used only when the stored value equals
                // OT_SDK_UI_THEME; a missing key yields NO_SDK_THEME_OVERRIDE, which takes the
                // plain ThemeConfig(activity).
                bottomSheetDialog = if (!StringUtil.isNullOrEmpty(sdkUiTheme)) {
                    if (sdkUiTheme == "OT_SDK_UI_THEME") ThemeConfig(activity, R.style.OtSdkTheme)
                    else ThemeConfig(activity)
                } else {
                    // A null or empty stored value lands here; the two constants differ, so this
                    // branch also builds the plain ThemeConfig(activity).
                    if ("NO_SDK_THEME_OVERRIDE" == "OT_SDK_UI_THEME") ThemeConfig(activity, R.style.OtSdkTheme)
                    else ThemeConfig(activity)
                }
            }
        }
        // When no activity was attached, bottomSheetDialog can still be null here, and
        // updateBottomSheetHeight then does nothing.
        updateBottomSheetHeight(newConfig.orientation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment object across activity recreation, so fields such as eventHandler
        // and otConfiguration survive while the view is rebuilt.
        retainInstance = true
        UiHelper.setFragmentStyle(this, context, "OT_BANNER")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            // The listener is set before the dialog is returned, so it is already in place for the
            // first show.
            it.setOnShowListener(DialogShowListener(this, 3))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        return uiHelper.inflateView(
            context,
            inflater,
            container,
            R.layout.layout_ot_cmp_banner
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lazy is resolved before the gate check because the child fragment setup after the
        // gated block needs viewModel.sdk even when the gate stays closed.
        val viewModel = viewModelLazy.value
        // The keyed gate decides whether the banner model is built and observed; when it returns
        // false, only the child fragments and the accessibility announcement below run.
        if (UiHelper.shouldInitialize(
                getContext(),
                "OT_BANNER" + "initializeViewModel"
            )
        ) {
            UiHelper.configureView(
                getContext(),
                "OTSDKBanner",
                getView()
            )
            val moreInfoColor = UiHelper.resolveColor(
                requireContext(),
                otConfiguration
            )
            // Without legacy banner JSON the let block is skipped and the elvis operator dismisses
            // the banner; the let block itself ends in setValue, which returns Unit, so dismiss
            // runs only in the null case. The observer below is registered either way.
            viewModel.sdk.legacyBannerData?.let { legacyBannerData ->

                val keySetUpdatedRef =
                    viewModel.preferences.getString("OTT_BANNER_POSITION", "").let { it ?: "" }

                //Assign legacy PM strings to show in banner
                val bannerDefaultConfig = com.moloco.sdk.internal.ilrd.q()
                // Each legacy string is copied only when its key exists, so getString cannot throw
                // on a missing key here.
                if (legacyBannerData.has("BannerTitle")) bannerDefaultConfig.e = legacyBannerData.getString("BannerTitle")
                if (legacyBannerData.has("AlertNoticeText")) bannerDefaultConfig.b = legacyBannerData.getString("AlertNoticeText")
                if (legacyBannerData.has("BannerAdditionalDescription")) bannerDefaultConfig.d = legacyBannerData.getString("BannerAdditionalDescription")
                if (legacyBannerData.has("OptanonLogo")) bannerDefaultConfig.c = legacyBannerData.getString("OptanonLogo")
                // A stored banner position overrides field f only when it is non-empty; a null
                // preference value was already turned into an empty string.
                if (!StringUtil.isNullOrEmpty(keySetUpdatedRef))
                    bannerDefaultConfig.f = keySetUpdatedRef

                val application = viewModel.getApplication<Application>()
                val uiConfigParser =
                    UiConfigParser(
                        application,
                        0
                    )
                val defaultUiConfig = UiConfigProvider(
                    moreInfoColor,
                    0,
                    application
                )

                // A null remote config, or one without bannerTheme, makes bannerRemoteConfig null,
                // which selects the default-only branch below.
                val remoteConfig = uiConfigParser.getUiConfig()
                val bannerRemoteConfig: UiPropertyItem? =
                    if (remoteConfig != null && remoteConfig.has("bannerTheme")) {
                        val bannerTheme = remoteConfig.getJSONObject("bannerTheme")
                        val bannerClass = UiPropertyItem()

                        // Only keys present in the theme JSON are set; absent ones keep whatever a
                        // new UiPropertyItem() starts with.
                        if (bannerTheme.has("backgroundColor")) bannerClass.backgroundColor = bannerTheme.getString("backgroundColor")

                        //field is summary
                        if (bannerTheme.has("summary")) {
                            val summary = bannerTheme.getJSONObject("summary")
                            if (summary.has("title")) {
                                val titleJson = summary.getJSONObject("title")
                                // The same title JSON styles both the regular title and the DPD
                                // title; the description JSON likewise feeds three properties.
                                bannerClass.titleProperty = UiConfigParser.parseTextStyle(titleJson)
                                bannerClass.dpdTitleProperty = UiConfigParser.parseTextStyle(titleJson)
                            }
                            if(summary.has("description")) {
                                val descriptionJson = summary.getJSONObject("description")
                                bannerClass.descriptionProperty = UiConfigParser.parseTextStyle(descriptionJson)
                                bannerClass.dpdDescriptionProperty = UiConfigParser.parseTextStyle(descriptionJson)
                                bannerClass.additionalDescriptionProperty = UiConfigParser.parseTextStyle(descriptionJson)
                            }
                        }

                        //field is button
                        if (bannerTheme.has("buttons")) {
                            val buttonsJson = bannerTheme.getJSONObject("buttons")
                            // closeButtonColor creates a new UiPropertyCloseButton, replacing the
                            // one the item started with.
                            if (buttonsJson.has("closeButtonColor")) {
                                val closeButtonColor = buttonsJson.getString("closeButtonColor")
                                val closeButton = UiPropertyCloseButton()
                                closeButton.color = closeButtonColor
                                bannerClass.closeButtonProperty = closeButton
                            }
                            if (buttonsJson.has("closeButton")) {
                                val closeButtonJson = buttonsJson.getJSONObject("closeButton")
                                val closeButton = bannerClass.closeButtonProperty
                                val parseClose: UiPropertyButton =
                                    UiConfigParser.parseButtonStyle(closeButtonJson)
                                // The parsed close button is attached, with showFlag forced to
                                // "true", only when it has text. It goes onto the current
                                // closeButtonProperty, which is either the one just built from
                                // closeButtonColor or the item's initial one.
                                if (!StringUtil.isNullOrEmpty(parseClose.text)) {
                                    parseClose.showFlag = "true"
                                    closeButton.button = parseClose
                                    bannerClass.closeButtonProperty = closeButton
                                }
                            }
                            if (buttonsJson.has("acceptAll")) {
                                bannerClass.acceptAllButtonProperty = UiConfigParser.parseButtonStyle(buttonsJson.getJSONObject("acceptAll"))
                            }
                            if(buttonsJson.has("rejectAll"))
                                bannerClass.rejectAllButtonProperty = UiConfigParser.parseButtonStyle(buttonsJson.getJSONObject("rejectAll"))
                            if(buttonsJson.has("showPreferences"))
                                bannerClass.showPreferencesButtonProperty = UiConfigParser.parseButtonStyle(buttonsJson.getJSONObject("showPreferences"))
                        }

                        //field is links
                        if (bannerTheme.has("links")) {
                            val linksJson = bannerTheme.getJSONObject("links")
                            if(linksJson.has("policyLink"))
                                bannerClass.policyLinkProperty = UiConfigParser.parseTextBlock(linksJson.getJSONObject("policyLink"))
                            if(linksJson.has("vendorList"))
                                bannerClass.vendorListLinkProperty = UiConfigParser.parseTextBlock(linksJson.getJSONObject("vendorList"))
                        }
                        bannerClass
                    } else null

                // Default banner property, which may be null; every later use below checks it
                // first.
                val mixedBannerConfig = defaultUiConfig.getBannerProperty(true)
                val linkHeaderConfig = uiConfigParser.getGlobalTheme()

                var finalBannerConfig: UiPropertyItem? = bannerRemoteConfig
                // No remote theme: a non-empty global linkColor is written into field f of both
                // link properties (through c as h) on the default object itself. Otherwise the
                // default is used unchanged. finalBannerConfig stays null if the default is null.
                if (bannerRemoteConfig == null) {
                    finalBannerConfig = if (linkHeaderConfig != null && !StringUtil.isNullOrEmpty(linkHeaderConfig.linkColor)) {
                        val headerCompanyName = linkHeaderConfig.linkColor
                        // no remote banner theme: use the default config with the header value applied to both links
                        mixedBannerConfig?.also {
                            (it.policyLinkProperty.c as h).f = headerCompanyName
                            (it.vendorListLinkProperty.c as h).f = headerCompanyName
                        }
                    } else {
                        mixedBannerConfig
                    }
                } else if (mixedBannerConfig != null) {
                    // Remote theme with defaults present: the remote object is filled in place.
                    // When the default is null, the remote theme is used without merging.
                    bannerRemoteConfig.let {
                        // The remote value wins when it is non-empty; for example, an empty remote
                        // color with a default of #FFFFFF yields #FFFFFF, while a remote #000000
                        // is kept.
                        var backgroundColor = it.backgroundColor
                        if (StringUtil.isNullOrEmpty(backgroundColor)) backgroundColor = mixedBannerConfig.backgroundColor
                        if (backgroundColor != null && !StringUtil.isNullOrEmpty(backgroundColor)) it.backgroundColor = backgroundColor

                        //summary
                        CmpUiUtils.mergeTextProperty(it.titleProperty, mixedBannerConfig.titleProperty)
                        CmpUiUtils.mergeTextProperty(it.descriptionProperty, mixedBannerConfig.descriptionProperty)
                        CmpUiUtils.mergeTextProperty(it.additionalDescriptionProperty, mixedBannerConfig.additionalDescriptionProperty)
                        CmpUiUtils.mergeTextProperty(it.dpdTitleProperty, mixedBannerConfig.dpdTitleProperty)
                        CmpUiUtils.mergeTextProperty(it.dpdDescriptionProperty, mixedBannerConfig.dpdDescriptionProperty)

                        //policy link
                        val policyLink = it.policyLinkProperty
                        CmpUiUtils.mergeLinkProperty(policyLink, mixedBannerConfig.policyLinkProperty, linkHeaderConfig)
                        val mixedPolicyLink = mixedBannerConfig.policyLinkProperty
                        // For the policy link the default side wins. Any non-empty default link
                        // text, display text or URL overwrites the remote one, and the display
                        // text is written both to e_2 and to g on c as h.
                        val policyLinkText = (mixedPolicyLink.c as h).h as String?
                        val bannerLinkText = mixedPolicyLink.e_2 as String?
                        val bannerLink = mixedPolicyLink.d_3 as String?
                        if (!StringUtil.isNullOrEmpty(policyLinkText)) {
                            (policyLink.c as h).h = policyLinkText
                        }
                        if (!StringUtil.isNullOrEmpty(bannerLinkText)) {
                            policyLink.e_2 = bannerLinkText
                            (policyLink.c as h).g = bannerLinkText
                        }
                        if(!StringUtil.isNullOrEmpty(bannerLink)){
                            policyLink.d_3 = bannerLink
                        }
                        // f_2 is always copied from the default's i(), regardless of what the
                        // remote side held.
                        policyLink.f_2 = mixedBannerConfig.policyLinkProperty.i()

                        //vendor list
                        val vendorListLink = it.vendorListLinkProperty
                        CmpUiUtils.mergeLinkProperty(vendorListLink, mixedBannerConfig.vendorListLinkProperty, linkHeaderConfig)
                        // As with the policy link, a non-empty default text for the vendor list
                        // link replaces the remote one.
                        if (!StringUtil.isNullOrEmpty((mixedBannerConfig.vendorListLinkProperty.c as h).h as String?)) {
                            (vendorListLink.c as h).h = (mixedBannerConfig.vendorListLinkProperty.c as h).h as String?
                        }

                        CmpUiUtils.mergeButtonProperty(it.acceptAllButtonProperty, mixedBannerConfig.acceptAllButtonProperty)
                        CmpUiUtils.mergeButtonProperty(it.rejectAllButtonProperty, mixedBannerConfig.rejectAllButtonProperty)
                        CmpUiUtils.mergeButtonProperty(it.showPreferencesButtonProperty, mixedBannerConfig.showPreferencesButtonProperty)

                        // The label follows the remote-first rule again: the remote label is kept
                        // if non-empty, otherwise the default label is used.
                        var showPrefLabel = it.showPreferencesButtonProperty.label
                        if (StringUtil.isNullOrEmpty(showPrefLabel)) showPrefLabel = mixedBannerConfig.showPreferencesButtonProperty.label
                        if (showPrefLabel != null && !StringUtil.isNullOrEmpty(showPrefLabel)) it.showPreferencesButtonProperty.label = showPrefLabel

                        //close button
                        CmpUiUtils.mergeCloseButtonProperty(it.closeButtonProperty, mixedBannerConfig.closeButtonProperty)

                        CmpUiUtils.mergeLogoProperty(it.logoProperty, mixedBannerConfig.logoProperty)

                        // Remote first, then default; for example, an empty remote ratio and a
                        // default of "one_half" store "one_half", which updateBottomSheetHeight
                        // turns into 0.5.
                        var bannerHeightRatio = it.bannerHeightRatio
                        if (StringUtil.isNullOrEmpty(bannerHeightRatio)) bannerHeightRatio = mixedBannerConfig.bannerHeightRatio
                        if (bannerHeightRatio != null && !StringUtil.isNullOrEmpty(bannerHeightRatio)) it.bannerHeightRatio = bannerHeightRatio

                        // These four values are copied from the default unconditionally,
                        // overwriting anything the remote theme set.
                        it.vendorListMargin = mixedBannerConfig.vendorListMargin
                        it.policyLinkMargin = mixedBannerConfig.policyLinkMargin
                        it.accessibilityAnnouncement = mixedBannerConfig.accessibilityAnnouncement
                        it.bannerStyle = mixedBannerConfig.bannerStyle
                    }
                }

                // Legacy texts are applied to whichever config was chosen. When none exists, a
                // blank UiPropertyItem takes them and is marked isConfigured = false.
                if (finalBannerConfig != null) {
                    CmpUiUtils.applyLegacyTexts(bannerDefaultConfig, finalBannerConfig)
                } else {
                    finalBannerConfig = UiPropertyItem()
                    CmpUiUtils.applyLegacyTexts(bannerDefaultConfig, finalBannerConfig)
                    finalBannerConfig.isConfigured = false
                }

                // The global theme is read again here and stored as the header config of the
                // BannerData.
                val headerConfig = uiConfigParser.getGlobalTheme()
                val showLogo =
                    finalBannerConfig.titleProperty.g as String?
                val hasLogoLink =
                    finalBannerConfig.titleProperty.h as String?
                val showLogoBool = showLogo.equals(true.toString(), ignoreCase = true)
                // c gets 0 only when g equals "true" in any case and h is non-empty, and 8
                // otherwise. For example, g = "TRUE" with a non-empty h gives 0, and g = null
                // gives 8, because a null receiver of equals("true") returns false.
                finalBannerConfig.titleProperty.c =
                    if (!showLogoBool || hasLogoLink.isNullOrEmpty()) 8 else 0
                //Assign legacy PM link texts
                val finalModel = finalBannerConfig.vendorListLinkProperty.c
                val legacyPolicyText =
                    ((finalBannerConfig.policyLinkProperty.c as h).h as String?)
                // The legacy BannerLinkText fills the policy link text only when it is null or
                // empty; optString returns an empty string for a missing key, so the result is
                // never null.
                if (legacyPolicyText.let { it == null || it.isEmpty() }) {
                    (finalBannerConfig.policyLinkProperty.c as h).h = legacyBannerData.optString("BannerLinkText")

                }
                val legacyPolicyLink =
                    finalBannerConfig.policyLinkProperty.d_3 as String?
                if (legacyPolicyLink.let { it == null || it.isEmpty() }) {
                    finalBannerConfig.policyLinkProperty.d_3 =
                        legacyBannerData.optString("BannerLink")
                }
                finalBannerConfig.vendorListLinkProperty.c = finalModel

                // Both values are overwritten unconditionally from the legacy data, with an empty
                // string when the key is absent.
                finalBannerConfig.closeButtonProperty.text = legacyBannerData.optString("BannerCloseButtonText")
                finalBannerConfig.logoProperty.ariaLabel = legacyBannerData.optString("BannerLogoAriaLabel")

                val versionBasedModel = viewModel.bannerData

                val modelAlertMoreInfoText = s1.t(
                    legacyBannerData,
                    "AlertMoreInfoText", ""
                )
                // Each lookup is wrapped so that a missing or mistyped key gives null for strings
                // and false for booleans instead of throwing a JSONException.
                val modelAlertAllowCookiesText: String? = try {
                    legacyBannerData.getString("AlertAllowCookiesText")
                } catch (e: Exception) {
                    null
                }
                val modelBannerShowRejectAllButton = try {
                    legacyBannerData.getBoolean("BannerShowRejectAllButton")
                } catch (e: Exception) {
                    false
                }
                val modelBannerRejectAllButtonText = s1.t(
                    legacyBannerData,
                    "BannerRejectAllButtonText", ""
                )
                val modelBannerSettingsButtonDisplayLink = try {
                    legacyBannerData.getBoolean("BannerSettingsButtonDisplayLink")
                } catch (e: Exception) {
                    false
                }
                val modelBannerMPButtonColor = try {
                    legacyBannerData.getString("BannerMPButtonColor")
                } catch (e: Exception) {
                    null
                }
                val modelBannerMPButtonTextColor = try {
                    legacyBannerData.getString("BannerMPButtonTextColor")
                } catch (e: Exception) {
                    null
                }
                val modelTextColor = try {
                    legacyBannerData.getString("TextColor")
                } catch (e: Exception) {
                    null
                }
                val modelButtonColor = try {
                    legacyBannerData.getString("ButtonColor")
                } catch (e: Exception) {
                    null
                }
                val modelButtonTextColor = try {
                    legacyBannerData.getString("ButtonTextColor")
                } catch (e: Exception) {
                    null
                }
                val modelBackgroundColor = try {
                    legacyBannerData.getString("BackgroundColor")
                } catch (e: Exception) {
                    null
                }
                val modelBannerLinksTextColor = try {
                    legacyBannerData.getString("BannerLinksTextColor")
                } catch (e: Exception) {
                    null
                }
                val modelShowBannerAcceptButton = try {
                    legacyBannerData.getBoolean("ShowBannerAcceptButton")
                } catch (e: Exception) {
                    false
                }
                val modelShowBannerCookieSettings = try {
                    legacyBannerData.getBoolean("ShowBannerCookieSettings")
                } catch (e: Exception) {
                    false
                }
                val modelBannerAdditionalDescPlacement = s1.t(
                    legacyBannerData,
                    "BannerAdditionalDescPlacement", ""
                )
                val modelIsIabEnabled = try {
                    legacyBannerData.getBoolean("IsIabEnabled")
                } catch (e: Exception) {
                    false
                }
                val modelIabType = try {
                    legacyBannerData.getString("IabType")
                } catch (e: Exception) {
                    null
                }
                val modelBannerDPDTitle = s1.t(
                    legacyBannerData,
                    "BannerDPDTitle", ""
                )
                val modelBannerDPDDescription = s1.t(
                    legacyBannerData,
                    "BannerDPDDescription", ""
                )
                // Arguments are positional and must follow BannerData's constructor order; the
                // merged UI config and the header theme go last.
                versionBasedModel.setValue(
                    BannerData(
                        modelAlertMoreInfoText,
                        modelAlertAllowCookiesText,
                        modelBannerShowRejectAllButton,
                        modelBannerRejectAllButtonText,
                        modelBannerSettingsButtonDisplayLink,
                        modelBannerMPButtonColor,
                        modelBannerMPButtonTextColor,
                        modelTextColor,
                        modelButtonColor,
                        modelButtonTextColor,
                        modelBackgroundColor,
                        modelBannerLinksTextColor,
                        modelShowBannerAcceptButton,
                        modelShowBannerCookieSettings,
                        modelBannerAdditionalDescPlacement,
                        modelIsIabEnabled,
                        modelIabType,
                        modelBannerDPDTitle,
                        modelBannerDPDDescription,
                        finalBannerConfig,
                        headerConfig
                    )
                )
            } ?: dismiss()

            // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed
            // and added again on each view creation that passes the gate.
            viewModel.banner
                .observe(viewLifecycleOwner, ObserverAdapter(BannerDataHandler(this, 4), 1))
        }
        // Built on every onViewCreated, even when the gate is closed, so showPC has a fragment
        // once the view exists; handleAction(2) rebuilds it the same way.
        cmpPreferenceCenterFragment = PreferenceCenterFragment().apply {
            // Default arguments for initialization
            arguments = Bundle().apply {
                putString("FRAGMENT_TAG", "OT_PC")
            }

            // Set delayed configurations
            eventSender = this@OTBannerFragment.eventHandler
            otConfiguration = this@OTBannerFragment.otConfiguration
            bannerFragment = this@OTBannerFragment
            headlessSdk = viewModel.sdk
        }
        // Built on every onViewCreated, like the preference center above, and registers this
        // banner as its actionListener so its action codes reach handleAction.
        vendorsListFragment =
            CmpUiUtils.newVendorsListFragment(
                eventHandler,
                otConfiguration
            ).apply {
                actionListener = this@OTBannerFragment
                otPublishersHeadlessSDK = viewModel.sdk
            }
        context?.let { context ->
            val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
            // The announcement is spoken only when accessibility and touch exploration are both
            // enabled and the banner's accessibilityAnnouncement is non-empty.
            if (manager != null && manager.isEnabled && manager.isTouchExplorationEnabled) {
                val announcement = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.d.j(viewModel.banner) as BannerData).uiProperty.accessibilityAnnouncement
                if (!announcement.isNullOrEmpty()) {
                    CmpUiUtils.announceForAccessibility(
                        context,
                        (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.d.j(viewModel.banner) as BannerData).uiProperty.accessibilityAnnouncement
                    )
                }
            }
        }
    }

    /**
     * Proceeds when at least one of the two i0.N checks, on the iab and general vendor data,
     * returns false. It then shows the list only if the fragment is not yet added and an activity
     * exists.
     */
    fun showVendorList() {
        val viewModel = viewModelLazy.value
        if (!com.moloco.sdk.internal.publisher.i0.N(viewModel.sdk.getVendorListData("iab")) ||
            !com.moloco.sdk.internal.publisher.i0.N(viewModel.sdk.getVendorListData("general"))
        ) {
            if (!vendorsListFragment.isAdded && activity != null) {
                // The arguments are replaced on each show, so IS_FILTERED_VENDOR_LIST is reset to
                // false every time.
                vendorsListFragment.arguments = bundleOf(
                    "IS_FILTERED_VENDOR_LIST" to false
                )
                binding.loadingIndicator.visibility = View.GONE
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.remove(vendorsListFragment)
                vendorsListFragment.show(transaction, "OT_VENDOR_LIST")
                // The UI event is sent only after the show transaction is issued, so it is skipped
                // whenever either guard above fails.
                uiHelper.sendUiEvent(UiEvent(12, 2), eventHandler)
            }
        }
    }

    /**
     * Shows the loading indicator, then either fetches PC data first or shows the PC at once,
     * depending on i0.V(application). The display-reason event with code 210 is sent on both
     * paths, before any fetch completes.
     */
    fun renderCmpPcFragment() {
        binding.loadingIndicator.visibility = View.VISIBLE
        val application = viewModelLazy.value.getApplication<Application>()

        if (com.moloco.sdk.internal.publisher.i0.V(application)) {
            OTLogger.log("OTCMP", 3, "renderCMPPCFragment: PC Data fetch triggered")
            // With no context attached nothing is fetched or shown, and the loading indicator
            // stays visible.
            context?.let { context ->
                val thirdPartyData = com.moloco.sdk.internal.ilrd.q(
                    this,
                    "PC render",
                    context,
                    ScreenState.SHOW_PC,
                    ::showPC
                )

                // The callback built above carries ScreenState.SHOW_PC and a reference to showPC,
                // matching the SHOW_PC branch of onResume; the fetch is tied to
                // viewLifecycleOwner.
                val dataFetcher = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.f(
                    context,
                    7
                )
                dataFetcher.h(
                    context,
                    viewLifecycleOwner,
                    PcDataFetchCallback(
                        dataFetcher,
                        com.moloco.sdk.internal.publisher.i0.b_3,
                        viewModelLazy.value.sdk,
                        thirdPartyData,
                        1
                    )
                )
            }
        } else {
            showPC()
        }
        val displayReason = OTUIDisplayReason(210, OTUIDisplayReason.getResponseMessage(210))
        uiHelper.sendUiEvent(UiEvent(5, 2).apply { this.displayReason = displayReason }, eventHandler)
    }

    override fun onResume() {
        super.onResume()
        // Each branch clears pendingAction first so a later resume does not replay it, hides the
        // loading indicator, and then performs the deferred action; NONE and any other state do
        // nothing.
        when (pendingAction) {
            ScreenState.SHOW_ERROR_DIALOG -> {
                OTLogger.log("OTCMP", 3, "OTBannerFragment: Processing deferred error dialog")
                pendingAction = ScreenState.NONE
                binding.loadingIndicator.visibility = View.GONE
                context?.let { com.moloco.sdk.internal.publisher.i0.u(it, null) }
            }
            ScreenState.SHOW_PC -> {
                OTLogger.log("OTCMP", 3, "OTBannerFragment: Processing deferred PC render")
                pendingAction = ScreenState.NONE
                binding.loadingIndicator.visibility = View.GONE
                showPC()
            }
            ScreenState.SHOW_VENDOR_LIST -> {
                OTLogger.log("OTCMP", 3, "OTBannerFragment: Processing deferred vendor list render")
                pendingAction = ScreenState.NONE
                binding.loadingIndicator.visibility = View.GONE
                showVendorList()
            }
            else -> {}
        }
    }

    fun showPC() {
        // A second show is ignored: when the fragment is already added or no activity is attached,
        // nothing happens and the loading indicator keeps its current state.
        if (!cmpPreferenceCenterFragment.isAdded && activity != null) {
            binding.loadingIndicator.visibility = View.GONE
            val transaction = requireActivity().supportFragmentManager.beginTransaction()
            transaction.remove(cmpPreferenceCenterFragment)
            cmpPreferenceCenterFragment.show(
                transaction,
                "OT_PC"
            )
        }
    }

    /**
     * Code 1 dismisses the banner. Codes 2 and 3 replace the preference center or the vendor list
     * with a fresh instance wired as in onViewCreated, so the next showPC or showVendorList uses
     * it. Any other code is ignored.
     */
    override fun handleAction(action: Int) {
        when (action) {
            1 -> dismiss()
            2 -> cmpPreferenceCenterFragment = PreferenceCenterFragment().apply {
                // Default arguments for initialization
                arguments = Bundle().apply {
                    putString("FRAGMENT_TAG", "OT_PC")
                }

                // Set delayed configurations
                eventSender = this@OTBannerFragment.eventHandler
                otConfiguration = this@OTBannerFragment.otConfiguration
                bannerFragment = this@OTBannerFragment
                headlessSdk = viewModelLazy.value.sdk
            }

            3 -> vendorsListFragment = CmpUiUtils
                .newVendorsListFragment(
                    eventHandler,
                    otConfiguration
                ).apply {
                    actionListener = this@OTBannerFragment
                    otPublishersHeadlessSDK = viewModelLazy.value.sdk
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The handler is cleared when the fragment itself is destroyed, not with its view, so it
        // survives view recreation of the retained instance.
        eventHandler = null
    }

    fun updateBottomSheetHeight(orientation: Int) {
        // Nothing happens when bottomSheetDialog is null or has no design_bottom_sheet view.
        bottomSheetDialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let { bottomSheet ->
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)

            val screenHeight = UiHelper.getScreenHeight(context, true)
            bottomSheet.layoutParams = bottomSheet.layoutParams.apply {
                height = screenHeight
                // Maps the stored ratio name to a fraction of the screen height; for example,
                // portrait with screenHeight 2000 and "one_third" gives 660. A null, empty or
                // unknown name gives 1.0, which is full height.
                val heightRatio = (viewModelLazy.value.bannerData.value as BannerData?)?.let { it.uiProperty.bannerHeightRatio }.takeIf { hl ->
                    !hl.isNullOrEmpty()
                }?.let {
                    when (it) {
                        "two_third" -> .66
                        "one_half" -> .5
                        "one_third" -> .33
                        else -> 1.0
                    }
                } ?: 1.0
                // In landscape the height stays at the full screenHeight assigned just above.
                if (Configuration.ORIENTATION_LANDSCAPE != orientation) this.height = (screenHeight * heightRatio).toInt()
            }

            // The peek height is always the full screen height, whatever ratio was applied to the
            // layout height.
            bottomSheetBehavior?.setPeekHeight(screenHeight)
        }
    }

    fun handleConsent(jsonArray: String, isRejectAll: Boolean) {
        // saveConsent runs only when isRejectAll is true; on every other path no consent is saved
        // here.
        if (isRejectAll) viewModelLazy.value.sdk.saveConsent(
            jsonArray
        )
        // Two UI events follow, the second carrying jsonArray as its interactionType, and the
        // banner is dismissed last.
        uiHelper.sendUiEvent(UiEvent(2, 2), eventHandler)
        uiHelper.sendUiEvent(UiEvent(17, 2).apply { interactionType = jsonArray }, eventHandler)
        dismiss()
    }

    companion object {
        // The accessibility helper shared by the banner's click listeners.
        @JvmField
        val helper = com.lansano.otpublishers.headless.Internal.Helper.ConsentLogger()
    }
}
