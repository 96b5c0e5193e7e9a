/*
 * Shows one vendor's details on a TV screen: its name, a policy button, and a consent checkbox
 * inside a card, coloured from shared ui properties. onCreate keeps the context, and onCreateView
 * inflates the layout, gathers the views into focusableViews for focus wiring, registers listeners
 * and calls populateVendorDetails. onViewCreated then sets the margin, the accessibility delegates
 * and the vendor name handling. vendorDetails, eventListener, useFocusLayout and lastFocusId are
 * never assigned inside this class, so they only take effect if set before the view is created.
 * Key presses and focus changes on the card and the policy button all come back to this fragment,
 * which branches on the view id.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.s1
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.cmp.ui.helper.e
import com.lansano.otpublishers.headless.cmp.ui.helper.g
import com.lansano.otpublishers.headless.cmp.ui.tv.b

import org.json.JSONObject

import com.lansano.otpublishers.headless.cmp.ui.uiproperty.VendorDetailsUiProperty as ConsentStore
import unnamed.ThemedContext

class VendorDetailsFragment : Fragment(), View.OnKeyListener, View.OnFocusChangeListener {

    lateinit var tvVendorName: TextView
    lateinit var tvPolicyUrl: Button
    lateinit var consentToggleLabel: TextView
    lateinit var vendorDetailLyt: RelativeLayout
    lateinit var consentCard: LinearLayout
    lateinit var consentCheckbox: CheckBox
    lateinit var nestedScrollView: ScrollView

    /**
     * Set in onCreate. If it is still null in onCreateView, the plain layout is returned and none
     * of the lateinit views are assigned.
     */
    var fragmentContext: Context ?= null
    var otSdk:OTPublishersHeadlessSDK ?= null
    var vendorDetails: JSONObject ?= null
    var eventListener: g0 ?= null
    var eventManager: com.lansano.otpublishers.headless.Internal.Event.a ?= null
    /**
     * Starts true. populateVendorDetails sets it to false before the initial checkbox state is
     * applied, and onKey sets it to true right before toggling the checkbox.
     */
    var skipCheckChange= true
    /**
     * Holds e.b's result for the vendor context colour; onFocusChange passes it back to
     * applyColors when the card loses focus.
     */
    var backgroundColor: String?= null
    /**
     * Filled in onCreateView in a fixed order and cleared in onDestroyView, so a recreated view
     * does not add to stale entries.
     */
    val focusableViews = ArrayList<View?>()

    var vendorData: ConsentStore ? = null
    var vendorPolicy: com.lansano.otpublishers.headless.cmp.ui.datamodels.l?= null
    var useFocusLayout:Boolean = false
    /**
     * -1 means no stored id. It is read only in focus layout mode, as the consent card's up
     * target.
     */
    var lastFocusId = -1

    companion object{
        /**
         * A companion field, so every instance shares it; onKey also hands it to f.h before
         * showing the QR dialog.
         */
        @JvmField
        var uiProperty: com.lansano.otpublishers.headless.cmp.ui.uiproperty.h? =
            com.lansano.otpublishers.headless.cmp.ui.uiproperty.h()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        fragmentContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        if (fragmentContext != null) {
            // Internal.a.i decides whether the layout is inflated through a themed context wrapper
            // or with the plain inflater.
            val view = if (com.lansano.otpublishers.headless.Internal.a.i(fragmentContext!!)){
                val contextThemeWrapper = ThemedContext(fragmentContext!!, 2132083513)
                inflater.cloneInContext(contextThemeWrapper).inflate(2131624465, container, false)
            }else{
                inflater.inflate(2131624465, container, false)

            }

            // Either value may be null; later reads of vendorPolicy and vendorData use safe calls.
            vendorPolicy = com.lansano.otpublishers.headless.cmp.c(22,1, fragmentContext!!).i()
            vendorData = vendorPolicy?.C

            tvVendorName = view.findViewById(R.id.vendor_title_text_view)
            focusableViews.add(tvVendorName)
            tvPolicyUrl = view.findViewById(R.id.policy_button)
            focusableViews.add(tvPolicyUrl)
            vendorDetailLyt = view.findViewById(R.id.vendor_details_layout)
            focusableViews.add(vendorDetailLyt)
            consentCard = view.findViewById(R.id.consent_toggle)
            focusableViews.add(consentCard)
            consentToggleLabel = view.findViewById(R.id.toggle_text_view)
            focusableViews.add(consentToggleLabel)
            consentCheckbox = view.findViewById(R.id.toggle_button)
            focusableViews.add(consentCheckbox)
            nestedScrollView = view.findViewById(R.id.vendor_detail_container)
            focusableViews.add(nestedScrollView)

            // setting focus layout specs
            if (fragmentContext != null && com.lansano.otpublishers.headless.Internal.Helper.e.G(fragmentContext!!)){
                // Each non-null view goes to g.b. In normal mode it gets b.f()'s id, or the
                // fallback constant when b.f() returns -1; in focus layout mode it gets its own
                // id.
                for (item in focusableViews){
                    if (item != null) {
                        if (!useFocusLayout){
                            val focusId = b.f()
                            g.b(item, if (focusId != -1) focusId else 2131429537)

                        }else{
                            g.b(item, item.id)
                        }
                    }
                }
                // Every collected view then gets R.id.vdjs as its up-focus target, overriding any
                // earlier up target.
                for (item in focusableViews){
                    if (item != null) {
                        com.lansano.otpublishers.headless.cmp.ui.helper.FocusHelper.setNextFocusUp(item, R.id.vdjs)
                    }
                }
            }

            // The card and the policy button share this fragment as key and focus listener; onKey
            // and onFocusChange tell them apart by view id.
            consentCheckbox.setOnCheckedChangeListener(a(this, 1))
            consentCard.setOnKeyListener(this)
            consentCard.onFocusChangeListener = this
            tvPolicyUrl.setOnKeyListener(this)
            tvPolicyUrl.onFocusChangeListener = this

            view.findViewById<View>(R.id.main_title).visibility = View.GONE
            view.findViewById<View>(R.id.divider).visibility = View.GONE
            view.findViewById<View>(R.id.tv_qr_code).visibility = View.GONE
            view.findViewById<View>(R.id.close_button).visibility = View.GONE

            // setting vertical focus layout specs
            if (useFocusLayout) {
                val focusId = b.f()
                // In focus layout mode, down from the policy button goes to b.f()'s id, or the
                // fallback when it is -1. Otherwise down points back at the button itself, so
                // pressing down stays put.
                tvPolicyUrl.nextFocusDownId = if (focusId != -1) focusId else 2131429537
            } else {
                tvPolicyUrl.nextFocusDownId = R.id.policy_button
            }
            // For example, with useFocusLayout true and lastFocusId 7, up from the card goes to 7.
            // In any other case up points back at the card itself.
            consentCard.nextFocusUpId =if (useFocusLayout && lastFocusId != -1)  lastFocusId else R.id.consent_toggle

            populateVendorDetails()
            // The details layout is hidden when vendorDetails is null, holds an IS_EMPTY_OBJECT
            // key, or has no keys, as with {}; the view is returned either way.
            if (vendorDetails != null && !vendorDetails!!.has("IS_EMPTY_OBJECT") && vendorDetails!!.length() != 0) {
                return view
            } else {
                OTLogger.c("TV", Log.DEBUG, "vendorDetails is empty")
                view.findViewById<View>(R.id.vendor_details_layout).visibility = View.GONE
            }
            return view
        }
        // Without a context the layout is inflated with no view lookups, listeners or data.
        return inflater.inflate(2131624465, container, false)
    }


    fun populateVendorDetails() {
        nestedScrollView.isSmoothScrollingEnabled = true

        // optString returns an empty string when "name" is missing, while a null vendorDetails
        // sets the text to null.
        tvVendorName.text = vendorDetails?.optString("name")
        if (s1.G(requireContext())){
            tvVendorName.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        }

        tvPolicyUrl.text = vendorPolicy?.c
        consentToggleLabel.text = vendorData?.let {
            (it.labelProperty as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h).h as String?
        }

        // Set initial consent status
        consentCard.visibility = View.VISIBLE
        // Cleared before isChecked is set, so the initial state is applied while the flag is
        // false.
        skipCheckChange = false
        // A null vendorDetails leaves it unchecked. A missing key gives 0, so only a status of exactly 1
        // shows as checked.
        val consentStatus = vendorDetails?.optInt("consentStatus")
        consentCheckbox.isChecked = consentStatus == 1



        // set background
        (vendorData?.context as String?)?.let {
            // The raw context string colours the details layout; e.b's result is kept separately
            // for the card background. Color.parseColor accepts forms such as #RRGGBB.
            backgroundColor = e.b(it)
            vendorDetailLyt.setBackgroundColor(Color.parseColor(it))
        }

        // color ui properties
        uiProperty?.let { it.y.f as String? }?.takeIf { it.isNotEmpty() }?.let { color ->
            tvVendorName.setTextColor(Color.parseColor(color))
            // Runs only when uiProperty's y.f colour is non-empty. The same colour goes to the
            // name, the policy text, and through applyColors to the checkbox tint and label.
            tvPolicyUrl.setTextColor(Color.parseColor(color))
            applyColors(color, backgroundColor)
            e.o(false, tvPolicyUrl, uiProperty!!.L)
        }

    }



    fun applyColors(foreground: String?, background: String?) {

        // ColorStateList uses the first row that matches. The empty second row matches every
        // state, and both colours are equal, so the tint is the same whether checked or not.
        val colorStates = arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf()
        )

        foreground?.let {
            if (it.isNotEmpty()) {
                val colors = intArrayOf(
                    Color.parseColor(it),  // Color for checked state
                    Color.parseColor(it)   // Color for unchecked state
                )
                consentCheckbox.buttonTintList = ColorStateList(colorStates, colors)
                consentToggleLabel.setTextColor(Color.parseColor(it))
            }
        }

        // A null or empty background leaves the card's current background unchanged.
        background?.let {
            if (it.isNotEmpty()) {
                consentCard.setBackgroundColor(Color.parseColor(it))
            }
        }
    }

    // Moves focus to the consent card when shown, otherwise to the policy link if it has text
    fun requestDefaultFocus() {
        // populateVendorDetails makes the card visible, so after it has run this branch is taken
        // whenever the card has not been hidden since.
        if (consentCard.visibility == View.VISIBLE) {
            consentCard.requestFocus()
            return
        }
        // Focus moves to the policy button only when Internal.a.h returns false for its text.
        if (!com.lansano.otpublishers.headless.Internal.a.h(tvPolicyUrl.text.toString())) {
            tvPolicyUrl.requestFocus()
        }
    }

    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // A left press on the card sets skipCheckChange and inverts the checkbox, which fires its
        // checked-change listener. The event is not returned here, so the later checks still run.
        if (v.id == R.id.consent_toggle && e.a(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
            skipCheckChange = true
            consentCheckbox.isChecked = !consentCheckbox.isChecked
        }


        // A left press on the policy button builds the QR dialog f with the policy URL and label,
        // sets the static f.h to the shared uiProperty, shows it through the child fragment
        // manager and consumes the event.
        if (v.id == R.id.policy_button && e.a(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT){

            val policyUrl = vendorDetails?.optString("policyUrl")
            val pUrlKey = vendorPolicy?.c
            val qrCode = f()
            qrCode.arguments= Bundle() .apply { putString("OTTVQrCode", "QRCode") }
            qrCode.c = policyUrl
            qrCode.d = pUrlKey
            f.h = uiProperty
            qrCode.show(childFragmentManager, "QRCode")

            return true
        }

        // Back is acted on only at key up, so the listener is told once per press.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            eventListener?.a(24)
            return true
        }

        // When mapKeyCode gives 24, the listener is told the same as for back, but false is
        // returned so default handling still runs.
        if (com.lansano.otpublishers.headless.cmp.ui.helper.TvViewHelper.mapKeyCode(keyCode, event) == 24) {
            eventListener?.a(24)
            return false
        }

        // on right press
        if (com.lansano.otpublishers.headless.cmp.ui.helper.TvViewHelper.mapKeyCode(keyCode, event) == KeyEvent.KEYCODE_DPAD_RIGHT) {
            // A right press calls v() and then a(KEYCODE_DPAD_RIGHT) on the listener before
            // consuming the event.
            eventListener?.v()
            eventListener?.a(KeyEvent.KEYCODE_DPAD_RIGHT)
            return true
        }

        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        com.lansano.otpublishers.headless.cmp.ui.helper.TvViewHelper.setupView(fragmentContext, view)

        // The check is needed because onCreateView skips every view lookup when the context is
        // null.
        if (::vendorDetailLyt.isInitialized) {
            // The end margin is 0 in focus layout mode; otherwise it comes from a dimension
            // resource.
            val margin = if (useFocusLayout) 0 else resources.getDimensionPixelSize(2131166841)
            val layoutParams = vendorDetailLyt.layoutParams as? ViewGroup.MarginLayoutParams
            layoutParams?.marginEnd = margin
            vendorDetailLyt.layoutParams = layoutParams
        }

        if (fragmentContext != null){
            val appName = com.lansano.otpublishers.headless.Internal.Helper.e.b(fragmentContext!!)
            // A null result hides nothing else but returns early, which skips the labelFor link
            // and both accessibility delegates below.
            if (appName == null){
                com.lansano.otpublishers.headless.Internal.Helper.e.p(tvVendorName, false)
                return
            }else{
                // Setting -1 clears the card's up target, replacing the value chosen in
                // onCreateView.
                consentCard.nextFocusUpId = -1
                com.lansano.otpublishers.headless.Internal.Helper.e.p(tvVendorName, true)
            }
        }

        // Links the label to the checkbox so accessibility services read them together.
        consentToggleLabel.labelFor = consentCheckbox.id

        // The policy button gets p0 with 0 and the card gets p0 with 1.
        tvPolicyUrl.accessibilityDelegate = p0(this, 0)
        consentCard.accessibilityDelegate = p0(this, 1)

    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val buttonUiProperty = uiProperty?.L
        if (v.id == R.id.consent_toggle) {
            if (hasFocus) {
                // On focus the card takes L's j and i colours as foreground and background. On
                // blur it goes back to y.f and the saved backgroundColor.
                applyColors(buttonUiProperty?.j, buttonUiProperty?.i)
            } else {
                applyColors(uiProperty?.let { it.y.f as String? }, backgroundColor)
            }
        }

        if (v.id == R.id.policy_button){
            // e.o gets the live focus state here, while populateVendorDetails always passes false.
            e.o(hasFocus, tvPolicyUrl, buttonUiProperty)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        focusableViews.clear()
    }
}
