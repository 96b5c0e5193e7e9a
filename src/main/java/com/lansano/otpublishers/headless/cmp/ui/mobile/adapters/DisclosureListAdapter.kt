/*
 * Shows one RecyclerView in one of four modes, fixed by the constructor that built it: vendor
 * disclosure rows, a mobile purpose filter list with checkboxes, a TV purpose list and a TV vendor
 * list. Every constructor writes its arguments into the same untyped fields (data, extra, config,
 * selection, properties), and those fields mean something different in each mode. getItemCount,
 * onCreateViewHolder and onBindViewHolder all branch on viewType and cast the fields back for that
 * mode, so a change to one constructor's field layout must be matched in every branch that reads
 * it. The disclosure branch calls applyVendorStyles and populatePurposes, and the TV branches tint
 * their checkboxes through the companion helpers.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.moloco.sdk.acm.eventprocessing.c
import com.moloco.sdk.internal.publisher.i0
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.s1
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.x
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.StringUtils
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.cmp.ui.datamodels.DisclosureModel
import com.lansano.otpublishers.headless.cmp.ui.helper.UiHelper
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.FilterListFragment
import com.lansano.otpublishers.headless.cmp.ui.tv.adapters.TvCheckedChangeListener
import com.lansano.otpublishers.headless.cmp.ui.tv.adapters.TvFocusChangeListener
import com.lansano.otpublishers.headless.cmp.ui.tv.adapters.TvKeyListener
import com.lansano.otpublishers.headless.cmp.ui.tv.adapters.TvPurposeViewHolder
import com.lansano.otpublishers.headless.cmp.ui.tv.adapters.TvVendorViewHolder
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TVVendorListFilter
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvFragmentMain
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.h as ColorProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.PurposeProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.TextProperty

import java.util.ArrayList
import java.util.HashMap
import java.util.Objects

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import com.lansano.otpublishers.headless.cmp.ui.uiproperty.VendorDetailsUiProperty as ConsentStore
import com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.SdkFilterRowClickListener as DispatchingClickListener
import com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.DisclosurePurposesAdapter as MultiViewTypeAdapter
import unnamed.TvItemAccessibilityDelegate

/**
 * Each instance is locked to one mode for its whole life, because viewType is a val set only in
 * the constructors and no method reassigns the other fields except through the constructors.
 */
class DisclosureListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Mode selector: 0 for disclosures, 1 for the mobile purpose filter, 2 for TV purposes and 3
     * for TV vendors. The when blocks treat any value other than 0 to 2 as the vendor mode.
     */
    val viewType: Int
    /**
     * In mode 0 this is a JSONObject whose "disclosures" array gives the rows. In modes 1 to 3 it
     * is a JSONArray whose indices match adapter positions.
     */
    val data: Any?
    @JvmField val extra: Any?
    val config: Any?
    var selection: Any?
    val properties: Any?

    constructor(disclosuresArray: JSONObject, properties: ConsentStore, purposesArray: JSONObject, config: OTConfiguration?, alDisclosure: DisclosureModel?) {
        // Mode 0: selection holds the DisclosureModel that supplies every label text, and binding
        // skips a row when it is null. extra holds the purpose lookup object that populatePurposes
        // reads by purpose ID string.
        this.viewType = 0
        data = disclosuresArray
        this.config = config
        selection = alDisclosure
        this.properties = properties
        this.extra = purposesArray
    }

    /**
     * Mode 1: extra is a new ArrayList copied from translatedTexts, so later changes to the
     * caller's list are not seen. Binding reads its entries as saved CustomGroupId strings. config
     * is the OTConfiguration that applyTextStyle uses to look up fonts.
     */
    constructor(purposesArray: JSONArray, translatedTexts: List<*>, alSelectedPurposesID: OTConfiguration?, colorProperty: c, fragmentContext: FilterListFragment?) {
        this.viewType = 1
        data = purposesArray
        this.selection = colorProperty.c as PurposeProperty?
        this.config = alSelectedPurposesID
        this.properties = fragmentContext
        this.extra = ArrayList(translatedTexts)
    }

    /**
     * Mode 2: selection is the caller's list itself, not a copy, and its entries are read as
     * selected CustomGroupId strings. extra is the colour string for the text and the checkbox.
     */
    constructor(purposesArray: JSONArray, changePropertyColor: String?, alSelectedPurposesID: ArrayList<*>, fragment: TvFragmentMain?, purposeProperty: ColorProperty?) {
        this.viewType = 2
        data = purposesArray
        this.extra = changePropertyColor
        this.config = fragment
        ArrayList<String>()
        this.selection = alSelectedPurposesID
        this.properties = purposeProperty
    }

    /**
     * Mode 3: selection ends up as a copy of vendorList. Only its keys are consulted, and a row's
     * checkbox is checked when that row's CustomGroupId is a key.
     */
    constructor(allVendorsArray: JSONArray, str: String, vendorList: HashMap<String, *>, fragment: TVVendorListFilter?, colorProperty: ColorProperty?) {
        this.viewType = 3
        data = allVendorsArray
        this.extra = str
        this.config = fragment
        this.selection = HashMap<String, String>()
        this.selection = HashMap(vendorList)
        this.properties = colorProperty
    }

    /**
     * In mode 0 a missing or non-array "disclosures" entry gives a count of 0, so the list shows
     * empty and the error is logged. The other modes return the array length directly, and a data
     * value of the wrong type throws ClassCastException here.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            0 -> {
                try {
                    (data as JSONObject).getJSONArray("disclosures").length()
                } catch (jsonException: JSONException) {
                    OTLogger.logError("OneTrust", "Error on populating disclosures - $jsonException")
                    0
                }
            }
            1 -> (data as JSONArray).length()
            2 -> (data as JSONArray).length()
            else -> (data as JSONArray).length()
        }
    }


    /**
     * The viewType parameter is ignored, and the layout comes from the field instead. Modes 2 and
     * 3 inflate the same layout but wrap it in different holder classes.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this.viewType) {
            0 -> DisclosureViewHolder(Objects.requireNonNull(LayoutInflater.from(parent.context).inflate(R.layout.ot_info_layout, parent, false)))

            1 -> PurposeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.ot_vl_purpose_detail_item, parent, false))

            2 -> TvPurposeViewHolder(Objects.requireNonNull(LayoutInflater.from(parent.context).inflate(R.layout.ot_item_tv_purpose_or_vendor_list, parent, false)))

            else -> TvVendorViewHolder(Objects.requireNonNull(LayoutInflater.from(parent.context).inflate(R.layout.ot_item_tv_purpose_or_vendor_list, parent, false)))
        }
    }

    /**
     * Modes 1 to 3 read their row through adapterPosition rather than position, and they switch
     * off recycling, so each row keeps its own views and listeners.
     */
    override fun onBindViewHolder(vendorViewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val purposesviewHolder = vendorViewHolder as DisclosureViewHolder
                val selectedDisclosure = selection as DisclosureModel?
                try {
                    val allDisclosuresArray: JSONArray = (data as JSONObject).getJSONArray("disclosures")
                    // When no DisclosureModel was given, nothing is set, and the row keeps the
                    // texts and visibility of its inflated layout.
                    if (selectedDisclosure != null) {
                        // Styles are applied before any text or visibility change, on every bind.
                        applyVendorStyles(purposesviewHolder)
                        val disclosureName = purposesviewHolder.identifierLabel
                        val disclosureID = purposesviewHolder.durationValue
                        val disclosureType = purposesviewHolder.durationLabel
                        val cookieType = purposesviewHolder.typeValue
                        val disclosureAdditionalPurposes = purposesviewHolder.domainValue
                        val disclosureLegalBasis = purposesviewHolder.domainLabel
                        val cookieRetention = purposesviewHolder.typeLabel
                        val countView = purposesviewHolder.identifierValue
                        disclosureName.text = selectedDisclosure.identifierLabel
                        val disclosureObject = allDisclosuresArray.optJSONObject(position)
                        if (i0.N(disclosureObject)) {
                            // In this branch every label and value is hidden. The purposes label
                            // and its list are not touched.
                            countView.visibility = View.GONE
                            disclosureName.visibility = View.GONE
                            cookieType.visibility = View.GONE
                            cookieRetention.visibility = View.GONE
                            disclosureLegalBasis.visibility = View.GONE
                            disclosureAdditionalPurposes.visibility = View.GONE
                            disclosureID.visibility = View.GONE
                            disclosureType.visibility = View.GONE
                        } else {
                            // identifier wins over name. For {"identifier":"","name":"x"},
                            // optString returns "" for identifier, the empty check rejects it, and
                            // the row shows "x". When both are empty, the identifier label and
                            // value are both hidden.
                            when {
                                !StringUtils.isNullOrEmpty(disclosureObject.optString("identifier")) -> {
                                    countView.text = disclosureObject.optString("identifier")
                                }
                                !StringUtils.isNullOrEmpty(disclosureObject.optString("name")) -> {
                                    countView.text = disclosureObject.optString("name")
                                }
                                else -> {
                                    countView.visibility = View.GONE
                                    disclosureName.visibility = View.GONE
                                }
                            }
                            // The label text is set even when the next check hides it.
                            cookieRetention.text = selectedDisclosure.typeLabel

                            // A missing or empty "type" hides the type value and its label
                            // together.
                            when {
                                !StringUtils.isNullOrEmpty(disclosureObject.optString("type")) -> {
                                    cookieType.text = disclosureObject.optString("type")
                                }
                                else -> {
                                    cookieType.visibility = View.GONE
                                    cookieRetention.visibility = View.GONE
                                }
                            }
                            disclosureLegalBasis.text = selectedDisclosure.domainLabel



                            // This uses has() rather than an emptiness check, so {"domain":""}
                            // still shows the domain label with an empty value.
                            if (disclosureObject.has("domain")) {
                                disclosureAdditionalPurposes.text = disclosureObject.optString("domain")
                            } else {
                                disclosureLegalBasis.visibility = View.GONE
                                disclosureAdditionalPurposes.visibility = View.GONE
                            }
                            disclosureType.text = selectedDisclosure.durationLabel
                            // optLong gives 0 when maxAgeSeconds is absent or not numeric, and
                            // that 0 is still passed on along with the model.
                            disclosureID.text = i0.k(disclosureObject.optLong("maxAgeSeconds"), selectedDisclosure)
                            purposesviewHolder.purposesLabel.text = selectedDisclosure.purposesLabel
                            // Without a "purposes" array, populatePurposes is not called, and the
                            // purposes label set just above stays visible.
                            val purposesArray = disclosureObject.optJSONArray("purposes")
                            if (purposesArray != null) {
                                populatePurposes(purposesviewHolder, purposesArray)
                            }
                        }
                    }

                } catch (jsonException: Exception) {
                    // Every exception from this row is caught, so a failure part-way leaves the
                    // row partly bound and only logs the message.
                    com.appsflyer.internal.h.o("Error on populating disclosures, err : ", jsonException.message, "OneTrust")
                }
            }
            1 -> {
                val purposeListViewHolder = vendorViewHolder as PurposeViewHolder
                // The saved IDs must be strings. A non-String entry throws ClassCastException,
                // which the JSONException handler below does not catch.
                val alSelectedPurposesID = extra as ArrayList<*>
                val convertProperty = selection as PurposeProperty?
                purposeListViewHolder.setIsRecyclable(false)
                val categoryName = purposeListViewHolder.itemName
                val consentStatus = purposeListViewHolder.itemCheckBox
                try {
                    // getJSONObject and getString throw when "GroupName" or "CustomGroupId" is
                    // missing. The handler then only logs, which leaves that row without a name or
                    // without its checkbox setup.
                    val purposesObject =
                        (data as JSONArray).getJSONObject(purposeListViewHolder.adapterPosition)
                    val item = purposesObject.getString("GroupName")
                    categoryName.text = item
                    // Without a PurposeProperty the row shows only its name, and the checkbox
                    // state and click handling are left unchanged.
                    if (convertProperty != null) {
                        categoryName.labelFor = R.id.purpose_item_layout
                        var buttonColor = convertProperty.checkBoxColor
                        var buttonTextColor = convertProperty.textStyle.f as String?
                        val purposeStroke = convertProperty.lineBreakColor
                        // Empty colours default to grey. A malformed colour string makes
                        // Color.parseColor throw IllegalArgumentException, which this branch does
                        // not catch.
                        if (buttonColor == null || buttonColor.isEmpty()) {
                            buttonColor = "#696969"
                        }
                        if (buttonTextColor == null || buttonTextColor.isEmpty()) {
                            buttonTextColor = "#696969"
                        }

                        val categoryCustomGroupId = purposesObject.getString("CustomGroupId")
                        var isPurposeContainsInArray = false
                        for (purposeAlreadySaved in alSelectedPurposesID) {
                            val purposeCustomId = purposeAlreadySaved as String
                            // Saved IDs are trimmed of leading and trailing characters up to and
                            // including space before comparison, but the row's ID is not trimmed.
                            // So " C0002 " matches "C0002", while a row ID with padding never
                            // matches.
                            if (purposeCustomId.trim { it <= ' ' } == categoryCustomGroupId) {
                                isPurposeContainsInArray = true
                                break
                            }
                        }
                        OTLogger.log(
                            "OTPurposeListAdapter",
                            3,
                            "CategoryName : $item, purpose status : $isPurposeContainsInArray"
                        )

                        consentStatus.isChecked = isPurposeContainsInArray
                        applyTextStyle(categoryName, convertProperty.textStyle)

                        UiHelper.applyCheckBoxColors(
                            consentStatus, Color.parseColor(buttonColor), Color.parseColor(buttonTextColor))

                        UiHelper.setLineBreakColor(purposeListViewHolder.divider, purposeStroke)

                        // This automation log is written only for the first row.
                        if (purposeListViewHolder.adapterPosition ==  0) {
                            OTLogger.log("OT_Automation", 3, "setLineBreakColor SDK Filter List: $purposeStroke")
                        }

                        consentStatus.contentDescription = "Filter"
                        consentStatus.setOnClickListener (DispatchingClickListener(this, purposeListViewHolder, buttonColor, buttonTextColor, categoryCustomGroupId))
                    }
                } catch (e: JSONException) {
                    com.appsflyer.internal.h.l("error while parsing ", e, 6, "OneTrust")
                }
            }

            2 -> {
                val purposesviewHolder = vendorViewHolder as TvPurposeViewHolder
                // The nullable cast lets a null colour string through to the colour resolution
                // below.
                val changePropertyColor = extra as String?
                purposesviewHolder.setIsRecyclable(false)
                val purposeName = purposesviewHolder.itemName
                val selectPurpose = purposesviewHolder.itemCheckBox
                val purposeRowBackground = purposesviewHolder.itemLayout

                try {
                    val jsonObject =
                        (data as JSONArray).getJSONObject(purposesviewHolder.adapterPosition)
                    purposeName.text = jsonObject.optString("GroupName")
                    // optString with a "" default means a row without CustomGroupId matches only
                    // saved entries that trim down to "".
                    val purpose = jsonObject.optString("CustomGroupId", "")
                    // Same trimming rule as mode 1. any stops at the first match.
                    val isPurposeSelected = (selection as ArrayList<*>).any { (it as String).trim { ch -> ch <= ' ' } == purpose }
                    selectPurpose.isChecked = isPurposeSelected
                    // properties must be a non-null ColorProperty in this mode. A null value
                    // throws NullPointerException, which the JSONException handler does not catch.
                    purposeRowBackground.setBackgroundColor(s1.b(android.graphics.Color.BLACK, (properties as ColorProperty).backgroundColor))
                    purposeName.setTextColor(s1.b(Color.GRAY, changePropertyColor))
                    applyCheckBoxTint(
                        selectPurpose,
                        s1.b(Color.GRAY, changePropertyColor)
                    )
                    // The trailing integers passed to the shared TV focus, key and accessibility
                    // classes differ from those in the vendor branch (0 here against 1 there, and
                    // 1 here against 2 there).
                    purposeRowBackground.onFocusChangeListener = TvFocusChangeListener(0, purposesviewHolder, this, (properties as ColorProperty).backgroundColor)
                    purposeRowBackground.setOnKeyListener(TvKeyListener(purposesviewHolder, 0))
                    purposeRowBackground.setAccessibilityDelegate(TvItemAccessibilityDelegate(purposesviewHolder, 1))
                    // The listener is attached after isChecked is set, so the initial state
                    // assignment above does not reach it.
                    selectPurpose.setOnCheckedChangeListener(
                        ConsentCheckedChangeListener(purposesviewHolder, this, purpose, 1)
                    )
                } catch (e: JSONException) {
                    com.appsflyer.internal.h.o("error while parsing ", e.message, "OneTrust")
                }
            }

            else -> {
                val vendorViewHolder = vendorViewHolder as TvVendorViewHolder
                // As in mode 2, a missing or malformed colour falls back to black for the row
                // background and grey for the text and checkbox.
                val changePropertyColor = extra as String
                vendorViewHolder.setIsRecyclable(false)
                val vendorName = vendorViewHolder.itemName
                val selectPurpose = vendorViewHolder.itemCheckBox
                val vendorRowBackground = vendorViewHolder.itemLayout
                try {
                    val vendorObject =
                        (data as JSONArray).getJSONObject(vendorViewHolder.adapterPosition)
                    // Unlike mode 2, getString is used here, so a vendor row without "GroupName"
                    // throws, skips the rest of its binding and only logs.
                    vendorName.text = vendorObject.getString("GroupName")
                    val vendorId = vendorObject.optString("CustomGroupId", "")
                    OTLogger.log("OneTrust", 4, "Purposes to pass on apply filters : " + (selection as HashMap<*, *>).toString())

                    // Only the map's keys matter. The values are ignored when deciding the checked
                    // state.
                    selectPurpose.isChecked = (selection as HashMap<*, *>).containsKey(vendorId)
                    // A null properties value is allowed here and passes a null background colour
                    // on, unlike the non-null cast in mode 2.
                    vendorRowBackground.setBackgroundColor(s1.b(android.graphics.Color.BLACK, (properties as ColorProperty?)?.backgroundColor))
                    vendorName.setTextColor(s1.b(Color.GRAY, changePropertyColor))
                    applyCheckBoxTintAlt(
                        selectPurpose,
                        s1.b(Color.GRAY, changePropertyColor)
                    )
                    vendorRowBackground.onFocusChangeListener = TvFocusChangeListener(
                        1, vendorViewHolder, this, (properties as ColorProperty?)?.backgroundColor
                    )
                    vendorRowBackground.setOnKeyListener(TvKeyListener(vendorViewHolder, 1))
                    vendorRowBackground.setAccessibilityDelegate(TvItemAccessibilityDelegate(vendorViewHolder, 2))
                    // "Type" is required. When it is missing, the exception comes after the row's
                    // colours and focus handling are already set, and no checked-change listener
                    // is attached.
                    val legitInterest = vendorObject.getString("Type")
                    selectPurpose.setOnCheckedChangeListener(
                        TvCheckedChangeListener(vendorViewHolder, this, vendorId, legitInterest)
                    )
                } catch (e: JSONException) {
                    com.appsflyer.internal.h.o("error while parsing ", e.message, "OneTrust")
                }

            }
        }
    }

    /**
     * The typeface comes from the configuration's map when fontName is non-empty and mapped.
     * Otherwise it is built from fontFamily or from the view's current typeface, using the
     * resolved style. The size, the colour parsed from f and the alignment from e_2 are applied
     * only when present.
     */
    fun applyTextStyle(textView: TextView, textProperty: h) {
        // Change Text Font here
        val otConfig = config as OTConfiguration?
        val textProp = textProperty.d as TextProperty
        val typeFace = textProp.fontName
        // The map is consulted twice: once to test and once to read. For example, with fontName
        // "Roboto" and no entry for it, the fallback branch builds the typeface from the family
        // and style.
        if (StringUtils.isNullOrEmpty(typeFace) || otConfig == null || otConfig.getOtTypeFaceMap(typeFace) == null) {
            val typefaceStyle = TextProperty.resolveTypefaceStyle(textProp.fontTextStyle, textView)
            if (!StringUtils.isNullOrEmpty(textProp.fontFamily)) {
                textView.typeface = Typeface.create(textProp.fontFamily, typefaceStyle)
            } else {
                textView.typeface = Typeface.create(textView.typeface, typefaceStyle)
            }
        } else {
            textView.typeface = otConfig.getOtTypeFaceMap(typeFace)
        }
        // The size string must parse as a float, or toFloat throws NumberFormatException.
        // TextView.textSize takes the value in sp.
        if (!StringUtils.isNullOrEmpty(textProp.fontSize)) {
            textView.textSize = textProp.fontSize!!.toFloat()
        }
        if (!StringUtils.isNullOrEmpty(textProperty.f as String?)) {
            textView.setTextColor(Color.parseColor(textProperty.f as String))
        }
        UiHelper.applyTextAlignment(textView, textProperty.e_2 as String?)
    }

    /**
     * Applies one shared size, typeface and colour to all nine TextViews of a disclosure row. Any
     * exception is logged and the remaining steps are skipped, so a row can end up partly styled.
     */
    fun applyVendorStyles(vendorDetailViewHolder: DisclosureViewHolder) {

        val vendorName: TextView = vendorDetailViewHolder.purposesLabel
        val disclosureID: TextView = vendorDetailViewHolder.durationValue
        val disclosureType: TextView = vendorDetailViewHolder.durationLabel
        val disclosureName: TextView = vendorDetailViewHolder.domainValue
        val disclosureLegalBasis: TextView = vendorDetailViewHolder.domainLabel
        val cookieTypeView: TextView = vendorDetailViewHolder.typeValue
        val cookieRetention: TextView = vendorDetailViewHolder.typeLabel
        val cookieStorage: TextView = vendorDetailViewHolder.identifierValue
        val cookieDescription: TextView = vendorDetailViewHolder.identifierLabel
        val convertProperties = properties as ConsentStore?
        val configuration = config as OTConfiguration?

        var textColorString: String? = ""

        try {
            if (convertProperties != null) {

                if (!StringUtils.isNullOrEmpty((convertProperties.textStyle as h).f as String?)) {
                    textColorString = (convertProperties.textStyle as h).f as String?
                }
                // The size is applied only when the string is non-empty, and a non-numeric size
                // throws and ends styling through the catch below.
                val textSize = ((convertProperties.textStyle as h).d as TextProperty).fontSize
                if (!StringUtils.isNullOrEmpty(textSize)) {
                    val fontSize = textSize!!.toFloat()
                    cookieDescription.textSize = fontSize
                    cookieStorage.textSize = fontSize
                    cookieRetention.textSize = fontSize
                    cookieTypeView.textSize = fontSize
                    disclosureLegalBasis.textSize = fontSize
                    disclosureName.textSize = fontSize
                    disclosureType.textSize = fontSize
                    disclosureID.textSize = fontSize
                    vendorName.textSize = fontSize
                }
                x.C(vendorDetailViewHolder, convertProperties)

                val textProperty = (convertProperties.textStyle as h).d as TextProperty
                UiHelper.applyTypeface(
                    cookieDescription,
                    textProperty,
                    configuration
                )
                UiHelper.applyTypeface(
                    cookieStorage,
                    textProperty,
                    configuration
                )
                UiHelper.applyTypeface(
                    cookieRetention,
                    textProperty,
                    configuration
                )
                UiHelper.applyTypeface(
                    cookieTypeView,
                    textProperty,
                    configuration
                )
                UiHelper.applyTypeface(
                    disclosureLegalBasis,
                    textProperty,
                    configuration
                )
                UiHelper.applyTypeface(
                    disclosureName,
                    textProperty,
                    configuration
                )
                UiHelper.applyTypeface(
                    disclosureType,
                    textProperty,
                    configuration
                )
                UiHelper.applyTypeface(
                    disclosureID,
                    textProperty,
                    configuration
                )
                UiHelper.applyTypeface(
                    vendorName,
                    textProperty,
                    configuration
                )
            }
            // Colouring sits outside the null check, so the nine views get a colour even when no
            // style properties were given.
            val color = s1.b(Color.DKGRAY, textColorString)
            cookieDescription.setTextColor(color)
            cookieStorage.setTextColor(color)
            cookieRetention.setTextColor(color)
            cookieTypeView.setTextColor(color)
            disclosureLegalBasis.setTextColor(color)
            disclosureName.setTextColor(color)
            disclosureType.setTextColor(color)
            disclosureID.setTextColor(color)
            vendorName.setTextColor(color)
        } catch (e: Exception) {
            com.appsflyer.internal.h.o("Error while applying styles to Vendor disclosures, err : ", e.message, "OneTrust")
        }
    }

    /**
     * Fills the row's nested purposes list with purpose objects taken from the lookup object in
     * extra. Lookup failures are not caught here. They reach the broad catch in onBindViewHolder.
     */
    @Throws(JSONException::class)
    fun populatePurposes(disclosureViewHolder: DisclosureViewHolder, purposeIDs: JSONArray) {
        val informationView = disclosureViewHolder.purposesList
        val convertProperties = properties as ConsentStore?
        val allPurposes = extra as JSONObject
        when {
            i0.M(purposeIDs) || i0.N(allPurposes) -> {
                // Only the label is hidden. The nested list keeps whatever adapter it had before.
                disclosureViewHolder.purposesLabel.visibility = View.GONE
            }
            else -> {
                val purposesArray = JSONArray()
                for (i in 0 until purposeIDs.length()) {
                    // Only IDs at most 10 are looked up, each under its string form as key. For
                    // [1, 12], only "1" is fetched. A missing key or a non-numeric ID throws
                    // JSONException.
                    if (purposeIDs.getInt(i) <= 10) {
                        purposesArray.put(allPurposes.getJSONObject(purposeIDs[i].toString()))
                    }
                }

                // The nested adapter is set only when style properties exist, while the layout
                // manager below is always set.
                if (convertProperties != null) {
                    // Passes the style's colour string when it is non-empty, and "" otherwise.
                    val textColor = if (!StringUtils.isNullOrEmpty((convertProperties.textStyle as h).f as String?)) ((convertProperties.textStyle as h).f as String?) ?: "" else ""
                    val informationAdapter = MultiViewTypeAdapter(purposesArray, textColor, convertProperties, config as OTConfiguration?)
                    informationView.adapter = informationAdapter
                }

                // A new LinearLayoutManager is created on every bind of the row.
                val llm = LinearLayoutManager(informationView.context)
                informationView.layoutManager = llm
            }
        }
    }

    companion object {
        /**
         * The checked state and the catch-all empty state get the same colour, so the checkbox
         * looks the same whether or not it is checked. ColorStateList uses the first state set
         * that matches, and the empty set matches everything.
         */
        @JvmStatic
        fun applyCheckBoxTint(checkBox: CheckBox, color: Int) {
            val states = arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf()
            )

            val colors = intArrayOf(
                color,
                color
            )
            checkBox.buttonTintList = ColorStateList(states, colors)
        }

        /**
         * Builds exactly the same tint list as applyCheckBoxTint. The vendor branch calls this one
         * and the purpose branch calls the other.
         */
        @JvmStatic
        fun applyCheckBoxTintAlt(checkBox: CheckBox, color: Int) {

            val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())

            val colors = intArrayOf(color, color)
            checkBox.buttonTintList = ColorStateList(states, colors)
        }
    }
}
