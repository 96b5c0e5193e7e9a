/*
 * Bottom-sheet fragment that shows a heading, a group name and a list of IAB illustrations.
 * onCreateView reads stored vendor data from the active preference store and parses it into the
 * shared companion model r. The styled result is kept in l. It then inflates the layout, colours
 * the containers, back button and headings from l and pcUIProperty, and fills the texts and the
 * RecyclerView from the JSON in p. r and p have to be set before the view is created, since the
 * heading, group name and list come from them. The back button dismisses the sheet.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.moloco.sdk.internal.publisher.i0
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import unnamed.BaseBottomSheetFragment
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.VendorDetailsUiProperty as ConsentStore
import unnamed.PreferencesStore
import unnamed.ThemeConfig
import unnamed.ThemedContext
import unnamed.ViewUtils

class t : BaseBottomSheetFragment(), View.OnClickListener {

    lateinit var iabIllustrationTitle: TextView
    lateinit var iabIllustrationGroupName: TextView
    lateinit var illustrationDetails: RecyclerView
    lateinit var bottomSheetDialog: ThemeConfig
    lateinit var illustrationDetailBack: ImageView
    /**
     * Context captured in onCreateView and null before then; the illustration adapter is built
     * only when it is non-null.
     */
    var g: Context? = null
    var h: OTPublishersHeadlessSDK? = null
    lateinit var vendorDetailHeader: RelativeLayout
    lateinit var vendorDetailContent: RelativeLayout
    lateinit var vdLinearLyt: LinearLayout
    /**
     * Styled vendor-detail properties parsed from stored vendor data. This stays null when no
     * vendor data is stored, which skips both the styling block and the list.
     */
    var l: ConsentStore? = null
    var m: OTConfiguration? = null
    /**
     * Set in onCreateView; while it is null, g skips its extra styling step and
     * onConfigurationChanged does nothing.
     */
    var n: com.lansano.otpublishers.headless.cmp.ui.helper.i? = null
    /**
     * Text colour taken from l and handed to the illustration adapter; "#000000" is used when it
     * stays null.
     */
    var o: String? = null
    /**
     * Group JSON: "groupName" fills the group label and the "iabIllustrations" array feeds the
     * list. When it is null, neither the group label nor the list is filled.
     */
    var p: JSONObject? = null

    lateinit var pcUIProperty: com.lansano.otpublishers.headless.cmp.ui.uiproperty.h

    companion object {
        /**
         * Shared by all instances of this fragment. When stored vendor data is non-empty it must
         * already hold a model, because the parse step in onCreateView dereferences it with !!.
         */
        @JvmField
        var r: com.lansano.otpublishers.headless.cmp.ui.datamodels.g? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance across configuration changes, so fields such as p and h are
        // not lost when the activity is recreated.
        retainInstance = true
        // Without an SDK in h the sheet asks to close at once; onCreate still goes on to the next
        // call.
        if (h == null) {
            dismiss()
        }
        com.lansano.otpublishers.headless.cmp.ui.helper.i.f(this, activity, "OT_IAB_ILLUSTRATION_DETAILS_TAG")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val onShowListener = com.lansano.otpublishers.headless.cmp.ucp.ui.fragments.DialogShowListener(this, 6)
        dialog.setOnShowListener(onShowListener)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        g = getContext()
        // Theme resource chosen from the context and m; it is passed to the config parser below.
        val themeResId = com.lansano.otpublishers.headless.cmp.ui.helper.i.a(requireContext(), m)

        val context = requireContext()
        val str = "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER"
        val default = context.getSharedPreferences(str, 0)
        // This flag picks the preference store name here. Below, it also picks the mode value (0
        // when set, 1 otherwise) used when opening a profile store.
        val isLegacy = i0.a_4
        val store: SharedPreferences
        val prefs2: PreferencesStore = if (isLegacy) {
            PreferencesStore(context, ".OT_CMP_DEFAULT_USER", 0)
        } else {
            PreferencesStore(context, "OTT_DEFAULT_USER", 0)
        }
        val map2 = prefs2.getPreferences()
        val activeProfile = com.appsflyer.internal.h.n(false, map2, "OT_ENABLE_MULTI_PROFILE")
        // With multiple profiles enabled, the active profile's preferences are read instead of the default ones
        if (isLegacy && activeProfile) {
            // A missing active profile id is read as an empty string and is still passed on to
            // open the profile store.
            val string = default.getString(
                "OT_ACTIVE_PROFILE_ID",
                ""
            )
            OTLogger.c("OTCMP", 3, "activeprofileId = $string")
            store = com.lansano.otpublishers.headless.Internal.Preferences.a(context, default, string, 0)
        } else if (activeProfile) {
            val activeProfileId = default.getString(
                "OT_ACTIVE_PROFILE_ID",
                ""
            )
            store = com.lansano.otpublishers.headless.Internal.Preferences.a(context, default, activeProfileId, 1)
        } else {
            // Single-profile case: vendor data is read straight from the default user preferences.
            store = default
        }
        val stringVendor = store.getString(
            "OT_CMP_VENDOR_DATA",
            ""
        )
        // Empty or missing vendor data skips parsing and leaves l null. The styling block and the
        // adapter are then skipped as well, so only the texts from p and r are shown.
        if (stringVendor != null && stringVendor.isNotEmpty()) {
            val vendorData = JSONObject(stringVendor)
            val cmpConfig = com.lansano.otpublishers.headless.cmp.ui.uiproperty.b(requireContext(), 0)
            val context1 = g
            val dataModel1 = r
            val uiProperty = cmpConfig.e()
            val configParser = com.lansano.otpublishers.headless.cmp.c(themeResId, 1, context1)
            dataModel1!!
            // The parsed model is stored on the shared r and then replaced by the result of
            // merging it with uiProperty and cmpConfig.c(). l keeps that final value.
            dataModel1.m = configParser.a(vendorData, true, dataModel1)
            dataModel1.m = com.lansano.otpublishers.headless.Internal.Helper.e.a(uiProperty, dataModel1.m, cmpConfig.c())
            l = dataModel1.m
            // `pcUIProperty` is only assigned when the model carries a value, and is read below
            // only once assigned.
            r?.k?.let { color ->
                pcUIProperty = color
            }
        }
        val context2 = requireContext()
        val inflate: View
        val isDarkMode = com.lansano.otpublishers.headless.Internal.a.i(context2)
        // In dark mode the layout is inflated through a themed context, so its views take on that
        // theme.
        if (isDarkMode) {
            val themedContext = ThemedContext(
                context2,
                2132083513
            )
            inflate = inflater.cloneInContext(themedContext).inflate(
                2131624430,
                container,
                false
            )
        } else {
            inflate = inflater.inflate(
                2131624430,
                container,
                false
            )
        }
        iabIllustrationTitle = inflate.findViewById(2131428341)
        iabIllustrationGroupName = inflate.findViewById(2131428332)
        vendorDetailHeader = inflate.findViewById(2131428335)
        vendorDetailContent = inflate.findViewById(2131428333)
        illustrationDetailBack = inflate.findViewById(2131428334)
        vdLinearLyt = inflate.findViewById(2131428338)
        illustrationDetails = inflate.findViewById(2131428336)
        r?.let { dataModel ->
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.x.F(
                "IabIllustrations",
                dataModel.a,
                inflate
            )
        }
        // Assigned before g is called below, so g's extra styling step always runs during view
        // creation.
        n = com.lansano.otpublishers.headless.cmp.ui.helper.i()
        // Only JSONException is caught here. It is logged, and the sheet still opens with whatever
        // styles were applied before the failure.
        try {
            val vendorData = this.l
            if (vendorData != null) {
                val jsonColorHolder =
                    vendorData.noToggleSdks as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h
                val color = jsonColorHolder.f as String?
                if (color != null) {
                    o = color
                }
                // One colour string paints the content, header and linear layout backgrounds
                // alike.
                val alwaysactive = vendorData.alwaysActiveGroups as String?
                if (alwaysactive != null) {
                    val parsedColor = Color.parseColor(alwaysactive)
                    vendorDetailContent.setBackgroundColor(parsedColor)
                    vendorDetailHeader.setBackgroundColor(parsedColor)
                    vdLinearLyt.setBackgroundColor(parsedColor)
                }
                val isCancelButton =
                    vendorData.pendingSdkConsent as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.j
                val isColorHex = isCancelButton.d as String?
                if (isColorHex != null) {
                    val parsedColor = Color.parseColor(isColorHex)
                    illustrationDetailBack.setColorFilter(parsedColor)
                }
                // The content description is set whether or not a tint colour was found.
                val isContentDescription = isCancelButton.a()
                illustrationDetailBack.contentDescription = isContentDescription

                if (::pcUIProperty.isInitialized) {
                    val stringProperty = this.pcUIProperty.x
                    val groupLabelProperty = this.pcUIProperty.G
                    g(iabIllustrationTitle, stringProperty)
                    g(iabIllustrationGroupName, groupLabelProperty)
                }
            }
        } catch (exception: JSONException) {
            com.appsflyer.internal.h.o(
                "Error while applying styles to Illustration details, err : ",
                exception.message,
                "OneTrust"
            )
        }
        val json = this.p
        if (json != null) {
            val jsonOptString = json.optString("groupName")
            iabIllustrationGroupName.setText(jsonOptString)
            ViewUtils.setHeading(iabIllustrationGroupName, true)
            // A missing key yields null, which the list step below turns into an empty array when
            // it builds the adapter.
            val jsonArray = if (json.has("iabIllustrations")) {
                json.getJSONArray("iabIllustrations")
            } else {
                null
            }
            // The heading text comes from r.e rather than from p, and stays unchanged when r or
            // r.e is null.
            r?.e?.let {
                iabIllustrationTitle.setText(it)
                ViewUtils.setHeading(iabIllustrationTitle, true)
            }
            val dataModel1 = r
            // The list is built when i0.M returns false for the array, or when r.j is true; in the
            // second case a null array becomes an empty one. g, l and r must also all be non-null.
            if (!i0.M(jsonArray) || (dataModel1 != null && dataModel1.j)) {
                val jsonArray1 = jsonArray ?: JSONArray()
                val context1 = g
                val vendorData = this.l
                val dataModel2 = r
                if (context1 != null && vendorData != null && dataModel2 != null) {
                    val layoutManager = LinearLayoutManager(context1)
                    illustrationDetails.layoutManager = layoutManager

                    val color = o ?: "#000000"
                    val vendorData1 = this.l
                    val configuration = this.m
                    val adapter = com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.IllustrationAdapter(
                        context1, jsonArray1, color, vendorData1, configuration, vendorData, dataModel2
                    )
                    illustrationDetails.adapter = adapter
                }
            }
        }
        // The listener is registered after all setup; onClick checks the view id before acting.
        illustrationDetailBack.setOnClickListener(this)
        return inflate
    }

    /**
     * Applies colour, font and size from style to textView. A null or empty colour returns before
     * anything is applied, so font and size are set only when a colour is present. Example: colour
     * "#000000" with size "14" sets that colour and then setTextSize(14f); with size "" the colour
     * is set but the size is left unchanged.
     */
    fun g(
        textView: TextView?,
        style: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h
    ) {
        if (textView == null) {
            return
        }
        var color = style.f as String?
        var colorOrNull: String? = null
        if (color != null) {
            val length = color.length
            if (length <= 0) {
                color = null
            }
            if (color == null) {
                return
            }
        } else {
            return
        }
        val colorParsed = Color.parseColor(color)
        textView.setTextColor(colorParsed)
        val fontFamily = style.e_2 as String?
        com.lansano.otpublishers.headless.cmp.ui.helper.i.u(textView, fontFamily)
        // The size string is parsed with toFloat; a null or empty value leaves the current text
        // size.
        val size = (style.d as com.lansano.otpublishers.headless.cmp.ui.uiproperty.e).c
        if (size != null) {
            val length = size.length
            if (length > 0) {
                colorOrNull = size
            }
            if (colorOrNull != null) {
                val sizeParsed = colorOrNull.toFloat()
                textView.setTextSize(sizeParsed)
            }
        }
        // The text property in style.d is passed to i.t together with m only once n has been set.
        if (n != null) {
            val textProperty = style.d as com.lansano.otpublishers.headless.cmp.ui.uiproperty.e
            com.lansano.otpublishers.headless.cmp.ui.helper.i.t(textView, textProperty, m)
        }
    }

    override fun onClick(view: View) {
        // Only the id of the view found as illustrationDetailBack dismisses the sheet; clicks from
        // other views are ignored.
        if (view.getId() == 2131428334) {
            dismiss()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // n is set only in onCreateView, so configuration changes before the view exists skip this
        // call.
        if (n != null) {
            com.lansano.otpublishers.headless.cmp.ui.helper.i.v(activity, bottomSheetDialog)
        }
    }
}
