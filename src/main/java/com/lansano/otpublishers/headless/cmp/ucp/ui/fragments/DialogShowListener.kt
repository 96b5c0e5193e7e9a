/*
 * Configures a dialog once Android reports it shown, using the integer type given at construction
 * to choose which fragment class the held fragment is cast to. Most branches cast the shown
 * DialogInterface to ThemeConfig and store it on that fragment. They then style its window through
 * UiHelper, turn off back-key cancelling, set a title from fragment or static data, and attach a
 * key listener. The type and the fragment's runtime class must agree, because a mismatch makes the
 * unchecked casts throw ClassCastException. Any type outside 0 to 18 falls to the last branch,
 * which expects a TvCategoryDetailFragment.
 */
package com.lansano.otpublishers.headless.cmp.ucp.ui.fragments

import android.content.DialogInterface
import android.util.DisplayMetrics
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h
import com.lansano.otpublishers.headless.Internal.CommonUtils
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.cmp.ui.helper.UiHelper
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.CustomPrefDialogFragment
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.DismissKeyListener
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.FilterListFragment
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.PurposeDialogFragment
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.PreferenceFragment
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.OTBannerFragment
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.SdkListDialogFragment
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.GroupDetailDialogFragment
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.IabIllustrationDetailsFragment
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.PurposeListFragment
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.VendorListFilterFragment
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvBannerFragment
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvBannerCallback
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvPurposeDetailFragment
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvVendorListFragment
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvFragmentMain
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvCategoryDetailFragment
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvSdkListFragment
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TVVendorListFilter
import unnamed.ThemeConfig
import unnamed.BaseBottomSheetFragment

/**
 * The deprecated calls are windowManager.defaultDisplay and Display.getMetrics, both used in type
 * 13.
 */
@Suppress("DEPRECATION")
class DialogShowListener(
    val fragment: BaseBottomSheetFragment,
    val type: Int
) : DialogInterface.OnShowListener {

    // Each type configures the shown dialog of a different fragment.
    override fun onShow(dialogInterface: DialogInterface) {
        // Dispatch is by value only: types 0 to 18 each have a branch, and every other value,
        // negative ones included, reaches else. The index given to DialogKeyListener is not always
        // the type. Type 3 passes 2, and types 4 to 7 pass 3 to 6. Types 0, 1 and 8 to 11 pass
        // their own value.
        when (type) {
            0 -> {
                // The fragment cast comes first, so a fragment of another class fails here before
                // the dialog is touched.
                val ucpPreferenceCenterFragment = fragment as UcpPreferenceCenterFragment
                // Storing the dialog on the fragment before any setup makes the config?. calls
                // below act on the object that was just shown. A dialog that is not a ThemeConfig
                // throws ClassCastException here.
                ucpPreferenceCenterFragment.config = dialogInterface as ThemeConfig
                // Window setup is skipped when uiHelper is null, but the dialog is still made
                // non-cancelable below.
                if (ucpPreferenceCenterFragment.uiHelper != null) {
                    UiHelper.setupDialogWindow(ucpPreferenceCenterFragment.activity, ucpPreferenceCenterFragment.config)
                }
                // setCancelable(false) stops the BACK key from cancelling, and the next call also
                // stops a touch outside the window from cancelling.
                ucpPreferenceCenterFragment.config?.setCancelable(false)
                ucpPreferenceCenterFragment.config?.setCanceledOnTouchOutside(false)
                // With cancelling off, key events reach the DialogKeyListener built with this
                // fragment and index 0.
                ucpPreferenceCenterFragment.config?.setOnKeyListener(DialogKeyListener(ucpPreferenceCenterFragment, 0))

            }

            1 -> {
                // Same sequence as type 0, but the dialog is kept in bottomSheetDialog and the key
                // listener gets index 1.
                val ucpDialogFragment = fragment as UcpDialogFragment
                ucpDialogFragment.bottomSheetDialog = dialogInterface as ThemeConfig
                if (ucpDialogFragment.uiHelper != null) {
                    UiHelper.setupDialogWindow(ucpDialogFragment.activity, ucpDialogFragment.bottomSheetDialog)
                }
                ucpDialogFragment.bottomSheetDialog?.setCancelable(false)
                ucpDialogFragment.bottomSheetDialog?.setCanceledOnTouchOutside(false)
                ucpDialogFragment.bottomSheetDialog?.setOnKeyListener(DialogKeyListener(ucpDialogFragment, 1))

            }

            2 -> {
                val purposeDialogFragment = fragment as PurposeDialogFragment
                purposeDialogFragment.bottomSheetDialog = dialogInterface as ThemeConfig

                // Unlike types 0 and 1, window setup runs without checking uiHelper, and only BACK
                // cancelling is turned off for this type.
                UiHelper.setupDialogWindow(purposeDialogFragment.activity, purposeDialogFragment.bottomSheetDialog)
                purposeDialogFragment.bottomSheetDialog.setCancelable(false)
                // Keys go to a DismissKeyListener built with 0, not to a DialogKeyListener tied to
                // this fragment.
                purposeDialogFragment.bottomSheetDialog.setOnKeyListener(
                    DismissKeyListener(
                        0
                    )
                )

            }

            3 -> {

                val oTBannerFragment = fragment as OTBannerFragment

                oTBannerFragment.bottomSheetDialog = dialogInterface as ThemeConfig

                // The bottom sheet height is recomputed from the current orientation only when the
                // OT_BANNERonCreateDialog feature check passes. This type does no window setup
                // through setupDialogWindow.
                if (UiHelper.isFeatureEnabled(
                        oTBannerFragment.context,
                        "OT_BANNERonCreateDialog"
                    )
                ) {
                    oTBannerFragment.updateBottomSheetHeight(oTBannerFragment.resources.configuration.orientation)
                }
                // Looked up, but the result is not used.
                oTBannerFragment.bottomSheetDialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet_set)
                oTBannerFragment.bottomSheetDialog?.setCancelable(false)
                val context = oTBannerFragment.context
                // Context is null while the fragment is detached, and then the title is left as it
                // was. On tablets the title chosen depends only on whether bannerData currently
                // holds a value.
                if (context != null && UiHelper.isTabletDevice(context)) {
                    oTBannerFragment.bottomSheetDialog?.setTitle(
                        if (oTBannerFragment.viewModelLazy.value.bannerData.value != null) "" else null
                    )
                }
                // Index 2 is passed here even though the show type is 3.
                oTBannerFragment.bottomSheetDialog?.setOnKeyListener(
                    DialogKeyListener(
                        oTBannerFragment,
                        2
                    )
                )

            }

            4 -> {
                val sdkListDialogFragment = fragment as SdkListDialogFragment
                sdkListDialogFragment.bottomSheetDialog = dialogInterface as ThemeConfig
                if (sdkListDialogFragment.uiHelper != null) {
                    UiHelper.setupDialogWindow(sdkListDialogFragment.activity, sdkListDialogFragment.bottomSheetDialog)
                }
                sdkListDialogFragment.bottomSheetDialog.setCancelable(false)
                // The title comes from the Name key of sdkJson. JSONObject.optString returns a
                // default rather than null when the key is missing, and a null sdkJson leaves the
                // title unchanged.
                sdkListDialogFragment.sdkJson?.let {
                    sdkListDialogFragment.bottomSheetDialog.setTitle(it.optString("Name"))
                }
                sdkListDialogFragment.bottomSheetDialog.setOnKeyListener(
                    DialogKeyListener(
                        sdkListDialogFragment,
                        3
                    )
                )

            }

            5 -> {
                val groupDetailDialogFragment = fragment as GroupDetailDialogFragment
                groupDetailDialogFragment.bottomSheetDialog = dialogInterface as ThemeConfig
                if (groupDetailDialogFragment.uiHelper != null) {
                    UiHelper.setupDialogWindow(groupDetailDialogFragment.activity, groupDetailDialogFragment.bottomSheetDialog)
                }
                groupDetailDialogFragment.bottomSheetDialog.setCancelable(false)
                // This type reads the lowercase name key, while type 4 reads Name. JSON keys are
                // case-sensitive, so the two lookups are not interchangeable.
                groupDetailDialogFragment.groupJson?.let {
                    groupDetailDialogFragment.bottomSheetDialog.setTitle(it.optString("name"))
                }
                groupDetailDialogFragment.bottomSheetDialog.setOnKeyListener(
                    DialogKeyListener(
                        groupDetailDialogFragment,
                        4
                    )
                )

            }

            6 -> {
                val illustrationDetailsFragment = fragment as IabIllustrationDetailsFragment
                // The cast result is held in a local, so each later call uses the dialog directly
                // instead of re-reading the fragment field.
                val dialog = dialogInterface as ThemeConfig
                illustrationDetailsFragment.bottomSheetDialog = dialog
                if (illustrationDetailsFragment.uiHelper != null) {
                    UiHelper.setupDialogWindow(illustrationDetailsFragment.activity, dialog)
                }

                dialog.setCancelable(false)

                // dataModel is read from the class, not from this fragment instance. The title is
                // set only when both dataModel and its title are non-null.
                IabIllustrationDetailsFragment.dataModel?.let {
                    it.title?.let { it1 -> dialog.setTitle(it1) }
                }

                dialog.setOnKeyListener(
                    DialogKeyListener(
                        illustrationDetailsFragment,
                        5
                    )
                )

            }

            7 -> {
                val purposeListFragment = fragment as PurposeListFragment
                // This is the only branch with a safe cast. A dialog that is not a ThemeConfig
                // leaves bottomSheetDialog null and skips all setup, including the key listener,
                // instead of throwing.
                val dialog = dialogInterface as? ThemeConfig
                purposeListFragment.bottomSheetDialog = dialog
                if (dialog != null) {
                    if (purposeListFragment.uiHelper != null) {
                        UiHelper.setupDialogWindow(purposeListFragment.activity, dialog)
                    }
                    dialog.setCancelable(false)
                    purposeListFragment.purposeJson?.let {
                        // optString does not return null, so this let always runs once purposeJson
                        // is non-null.
                        it.optString("groupName")?.let { it1 ->
                            dialog.setTitle(it1)
                        }
                    }
                    dialog.setOnKeyListener(
                        DialogKeyListener(
                            purposeListFragment,
                            6
                        )
                    )
                }

            }

            8 -> {
                val vendorListFilterFragment = fragment as VendorListFilterFragment
                // This branch keeps the dialog in uiData. It styles the dialog through the
                // fragment's uiHelper instance with a context, rather than through the static
                // setupDialogWindow with an activity.
                vendorListFilterFragment.uiData = dialogInterface as ThemeConfig
                vendorListFilterFragment.uiHelper.applyDialogStyle(
                    vendorListFilterFragment.context, vendorListFilterFragment.uiData
                )
                vendorListFilterFragment.uiData.setCancelable(false)
                vendorListFilterFragment.uiData.setCanceledOnTouchOutside(false)
                vendorListFilterFragment.uiData.setOnKeyListener(
                    DialogKeyListener(
                        vendorListFilterFragment,
                        8
                    )
                )

            }

            9 -> {
                val ucpCustomPrefDialogFragment = fragment as CustomPrefDialogFragment
                ucpCustomPrefDialogFragment.bottomSheetDialog = dialogInterface as ThemeConfig

                // Window setup is unconditional for this type.
                UiHelper.setupDialogWindow(ucpCustomPrefDialogFragment.activity, ucpCustomPrefDialogFragment.bottomSheetDialog)
                ucpCustomPrefDialogFragment.bottomSheetDialog?.setCancelable(false)
                ucpCustomPrefDialogFragment.bottomSheetDialog?.setCanceledOnTouchOutside(false)
                // requireArguments throws IllegalStateException when the fragment has no
                // arguments, so this branch needs an arguments bundle even when no title is
                // wanted. The title is set only when SDK_LIST_VIEW_TITLE is present. A key stored
                // with a null value still passes containsKey and yields a null title.
                if (ucpCustomPrefDialogFragment.requireArguments()
                        .containsKey("SDK_LIST_VIEW_TITLE")
                ) {
                    ucpCustomPrefDialogFragment.bottomSheetDialog?.setTitle(
                        ucpCustomPrefDialogFragment.requireArguments().getString("SDK_LIST_VIEW_TITLE")
                    )

                }
                ucpCustomPrefDialogFragment.bottomSheetDialog?.setOnKeyListener(
                    DialogKeyListener(
                        ucpCustomPrefDialogFragment,
                        9
                    )
                )

            }

            10 -> {
                val filterListFragment = fragment as FilterListFragment
                // Same pattern as type 8: the dialog is kept in themeConfig and styled through the
                // instance uiHelper.
                filterListFragment.themeConfig = dialogInterface as ThemeConfig
                filterListFragment.uiHelper.applyDialogStyle(
                    filterListFragment.context, filterListFragment.themeConfig
                )
                filterListFragment.themeConfig.setCancelable(false)
                filterListFragment.themeConfig.setCanceledOnTouchOutside(false)
                filterListFragment.themeConfig.setOnKeyListener(
                    DialogKeyListener(
                        filterListFragment,
                        10
                    )
                )

            }

            11 -> {

                val preferenceFragment = fragment as PreferenceFragment
                // The dialog is not stored on the fragment in this branch. requireActivity below
                // throws if the fragment is not attached to an activity.
                val dialog = dialogInterface as ThemeConfig

                UiHelper.setupDialogWindow(
                    preferenceFragment.requireActivity(), dialog
                )

                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                (preferenceFragment.viewModel.value.bannerData.value as com.lansano.otpublishers.headless.cmp.ui.datamodels.o?)?.b?.let {
                    // A null bannerData value, or a null b, skips the title. A non-null value of
                    // another class makes the cast to o throw. The title text is read from h on
                    // c_3 through unchecked casts.
                    dialog.setTitle((it.c_3 as h).h as String)
                }

                dialog.setOnKeyListener(
                    DialogKeyListener(
                        preferenceFragment,
                        11
                    )
                )

            }

            12 -> {
                val tvBannerFragment = fragment as TvBannerFragment
                val dialog = dialogInterface as ThemeConfig
                // Window setup runs only while the fragment still has an activity. This branch
                // keeps no reference to the dialog.
                tvBannerFragment.activity?.let { activity ->

                    UiHelper.setupDialogWindow(activity, dialog)
                }
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                tvBannerFragment.groupJson?.let { dialog.setTitle(it.optString("groupName")) }

            }

            13 -> {

                // The dialog is stored first because the lines below read it back through
                // bottomSheetDialog!!.
                val tvBannerCallback = fragment as TvBannerCallback
                val dialog = dialogInterface as ThemeConfig
                tvBannerCallback.bottomSheetDialog = dialog

                tvBannerCallback.attachDialog(dialog)
                // The bottom sheet container is looked up by id. BottomSheetBehavior.from throws
                // IllegalArgumentException if that view is not a CoordinatorLayout child carrying
                // a BottomSheetBehavior.
                tvBannerCallback.layout = tvBannerCallback.bottomSheetDialog!!.findViewById(R.id.design_bottom_sheet_set)
                tvBannerCallback.layout?.let {
                    tvBannerCallback.behavior = BottomSheetBehavior.from(it)
                }

                // behavior must be non-null from here on. If the layout lookup returned null,
                // behavior keeps whatever value it already had, and a null one makes the !! throw
                // NullPointerException.
                tvBannerCallback.bottomSheetDialog!!.setCancelable(false)
                tvBannerCallback.bottomSheetDialog!!.setCanceledOnTouchOutside(false)
                // skipCollapsed = true makes the sheet skip the collapsed state when it is hidden
                // after expanding, and setHideable(false) keeps it from being hidden by dragging.
                tvBannerCallback.behavior!!.skipCollapsed = true
                tvBannerCallback.behavior!!.setHideable(false)

                val behavior = tvBannerCallback.behavior!!
                // A freshly constructed DisplayMetrics has heightPixels 0, so with no activity the
                // peek height below becomes 0. On a display 1920 pixels tall it becomes 1920, so
                // the peek spans the full screen height.
                val displayMetrics = DisplayMetrics()

                // requireActivity is reached only inside the non-null branch, so it cannot throw
                // here.
                tvBannerCallback.activity?.let {
                    tvBannerCallback.requireActivity().windowManager.defaultDisplay.getMetrics(
                        displayMetrics
                    )
                } ?: run {
                    OTLogger.log("OneTrust", 6, "TV: getActivity() returned null")
                }

                behavior.setPeekHeight(displayMetrics.heightPixels)

                // Keys go to a DismissKeyListener built with 1, while type 2 builds one with 0.
                tvBannerCallback.bottomSheetDialog!!.setOnKeyListener(
                    DismissKeyListener(
                        1
                    )
                )

            }

            14 -> {
                val tvPurposeDetailFragment = fragment as TvPurposeDetailFragment
                val dialog = dialogInterface as ThemeConfig

                // Each remaining TV branch styles the window only when UiHelper.isFeatureEnabled
                // returns true for its key. Types 14, 15, 17 and else share OT_PConCreateDialog,
                // while 16 and 18 use their own keys.
                if (UiHelper.isFeatureEnabled(
                        tvPurposeDetailFragment.activity,
                        "OT_PConCreateDialog"
                    )
                ) {

                    tvPurposeDetailFragment.requireActivity().let { activity ->

                        UiHelper.setupDialogWindow(
                            activity, dialog
                        )
                    }
                }
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                // The title changes only when CommonUtils.isNullOrEmpty reports false for
                // purposeTitle. Otherwise the dialog keeps its existing title.
                if (CommonUtils.isNullOrEmpty(tvPurposeDetailFragment.purposeTitle).not()) {
                    dialog.setTitle(tvPurposeDetailFragment.purposeTitle)
                }

            }

            15 -> {

                val tvFragmentMain = fragment as TvFragmentMain
                val dialog = dialogInterface as ThemeConfig

                if (UiHelper.isFeatureEnabled(
                        tvFragmentMain.activity,
                        "OT_PConCreateDialog"
                    )
                ) {
                    tvFragmentMain.requireActivity().let { activity ->
                        UiHelper.setupDialogWindow(
                            activity, dialog
                        )
                    }
                }
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                // uiProperty is static on TvFragmentMain. When it or its titleText is null, null
                // is passed to setTitle.
                dialog.setTitle(TvFragmentMain.uiProperty?.titleText)

            }

            16 -> {

                val tvSdkListFragment = fragment as TvSdkListFragment
                val dialog = dialogInterface as ThemeConfig

                if (UiHelper.isFeatureEnabled(
                        tvSdkListFragment.activity,
                        "OT_SDK_LISTonCreateDialog"
                    )
                ) {
                    tvSdkListFragment.requireActivity().let { activity ->
                        UiHelper.setupDialogWindow(
                            activity, dialog
                        )
                    }
                }
                // No title is set for this type.
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)

            }

            17 -> {

                val tvVendorListFilter = fragment as TVVendorListFilter
                val dialog = dialogInterface as ThemeConfig

                if (UiHelper.isFeatureEnabled(
                        tvVendorListFilter.activity, "OT_PConCreateDialog"
                    )
                ) {
                    tvVendorListFilter.requireActivity().let { activity ->

                        UiHelper.setupDialogWindow(
                            activity, dialog
                        )
                    }
                }
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                // The static v is read here. A null v or c_3 gives a null title, while a non-null
                // c_3 of another class makes the cast to h throw.
                dialog.setTitle((TVVendorListFilter.v?.c_3 as h?)?.h as String?)

            }

            18 -> {

                val tvVendorListFragment = fragment as TvVendorListFragment
                val dialog = dialogInterface as ThemeConfig

                if (UiHelper.isFeatureEnabled(
                        tvVendorListFragment.activity,
                        "OT_VENDOR_LISTonCreateDialog"
                    )
                ) {
                    tvVendorListFragment.requireActivity().let { activity ->

                        UiHelper.setupDialogWindow(
                            activity, dialog
                        )
                    }
                }
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                val vendorUiProperties = tvVendorListFragment.vendorUiProperties
                // String.format writes a null argument as the text null. A header of Vendors with
                // label All gives Vendors - All, and a null vendorUiProperties gives null - null.
                // The header cast to h is unchecked and throws on any other class.
                dialog.setTitle(
                    java.lang.String.format(
                        "%s - %s",
                        vendorUiProperties?.let { (it.headerProperty.c_3 as h).h as String }, vendorUiProperties?.label
                    )
                )

            }

            else -> {

                // Every type other than 0 to 18 lands here, so an unexpected value is treated as a
                // TvCategoryDetailFragment and throws on this cast if the fragment is anything
                // else.
                val tvCategoryDetailFragment = fragment as TvCategoryDetailFragment
                val dialog = dialogInterface as ThemeConfig
                if (UiHelper.isFeatureEnabled(
                        tvCategoryDetailFragment.activity,
                        "OT_PConCreateDialog"
                    )
                ) {
                    tvCategoryDetailFragment.requireActivity().let { activity ->

                        UiHelper.setupDialogWindow(
                            activity, dialog
                        )
                    }
                }
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)

            }
        }
    }

}
