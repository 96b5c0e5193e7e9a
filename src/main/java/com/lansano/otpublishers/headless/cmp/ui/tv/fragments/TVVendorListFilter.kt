/*
 * Shows a side-anchored TV dialog where the user picks a vendor type and purpose filters, then
 * hands that choice to d when Apply is pressed. onCreateView inflates the layout and binds the
 * views. It colors them from the static w, labels them from v, reads stored purpose groups from
 * the profile's preferences and builds adapter i over the shared selection map f. The fragment is
 * the key and focus listener for the buttons and the type rows: onFocusChange restyles whichever
 * view changed focus, and onKey acts when e.a(keyCode, event) yields KEYCODE_DPAD_LEFT. Because v
 * and w are read while the view is built, they take effect only if assigned before then.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.app.Dialog
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.s1
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.cmp.ui.helper.e
import org.json.JSONArray
import org.json.JSONObject
import unnamed.BaseBottomSheetFragment
import unnamed.ContextInitializer
import unnamed.LazyFactory
import unnamed.PreferencesStore
import unnamed.ThemedContext
import unnamed.ViewUtils

/**
 * TV-specific Vendor List Filter Dialog.
 */
class TVVendorListFilter : BaseBottomSheetFragment(), View.OnKeyListener, View.OnFocusChangeListener {
    /**
     * Every lateinit view field is bound in onCreateView, so reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var filterTitle: TextView
    lateinit var backIcon: ImageButton
    lateinit var filterList: RecyclerView
    lateinit var btnClear: Button
    lateinit var btnApply: Button

    /**
     * The vendor-type rows and the divider are visible only when u is true. h and i keep their two
     * checkboxes mutually exclusive.
     */
    lateinit var googleVendorItem: LinearLayout
    lateinit var googleVendorCheckBox: CheckBox
    lateinit var googleVendorText: TextView
    lateinit var iabVendorItem: LinearLayout
    lateinit var iabVendorCheckBox: CheckBox
    lateinit var iabVendorText: TextView
    lateinit var typeDivider: View

    lateinit var purposeHeader: TextView
    lateinit var typeHeader: TextView

    /**
     * Holds the selected purpose filters. This same instance goes to the adapter in onCreateView,
     * and whatever f holds when Apply is pressed is what d receives. Clear replaces it with a
     * fresh empty map.
     */
    @JvmField
    var f: HashMap<String, Any>? = HashMap()

    /**
     * Created in onCreateView. It stays null if that method returns early or the populating block
     * throws before the adapter is built.
     */
    @JvmField
    var i: com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.DisclosureListAdapter? = null

    /**
     * Captured in onCreate, and null-checked at every use.
     */
    @JvmField
    var c: FragmentActivity? = null

    /** Receives the applied filter state. */
    @JvmField
    var d: g0? = null

    /**
     * Sets the initial vendor type when the type rows are shown. "GOOGLE" in any letter case
     * selects h; every other value, including the default, selects i.
     */
    @JvmField
    var t: String = "IAB"

    /**
     * When false, the type header, both type rows and the divider are hidden, and neither h nor i
     * runs at startup.
     */
    @JvmField
    var u: Boolean = false

    companion object {
        /**
         * Static, so it is shared by every instance. It supplies the title, the Apply label, the
         * type labels, both headers and the window background used in onStart.
         */
        @JvmField
        var v: com.lansano.otpublishers.headless.cmp.ui.uiproperty.a? = null

        /**
         * Static colour and text source: the row and header colours, the button styling in L, the
         * Clear label, and the values read in onViewCreated.
         */
        @JvmField
        var w: com.lansano.otpublishers.headless.cmp.ui.uiproperty.h? = null

        /**
         * Applies focused or unfocused colors to a vendor-type item row.
         */
        @JvmStatic
        fun g(
            hasFocus: Boolean,
            item: LinearLayout,
            text: TextView,
            checkBox: CheckBox,
        ) {
            // Focused rows take their background from L.i and their text from L.j, each with
            // transparent as the fallback handed to s1.b. Unfocused rows use a with black and y.f
            // with gray. The checkbox tint always matches the text colour.
            val background: String? = w?.a
            val foreground: String? = w?.y?.f as String?

            if (hasFocus) {

                val onFocusBg: String? = (w?.L)?.i
                val onFocusFg: String? = (w?.L)?.j

                val focusBg = s1.b(Color.TRANSPARENT, onFocusBg)
                val focusText = s1.b(Color.TRANSPARENT, onFocusFg)

                item.setBackgroundColor(focusBg)
                text.setTextColor(focusText)
                checkBox.buttonTintList = ColorStateList.valueOf(focusText)
            } else {

                val defaultBg = s1.b(Color.BLACK, background)
                val defaultFg = s1.b(Color.GRAY, foreground)

                item.setBackgroundColor(defaultBg)
                text.setTextColor(defaultFg)
                checkBox.buttonTintList = ColorStateList.valueOf(defaultFg)
            }
        }
    }

    /**
     * Selects the "GOOGLE" type. It checks that box and unchecks the other, then hides the
     * divider, the purpose header, the purpose list and Clear, which leaves the type rows and
     * Apply.
     */
    fun h() {
        googleVendorCheckBox.isChecked = true
        iabVendorCheckBox.isChecked = false
        typeDivider.visibility = View.GONE
        purposeHeader.visibility = View.GONE
        filterList.visibility = View.GONE
        btnClear.visibility = View.GONE
    }

    /**
     * Selects the "IAB" type, mirroring h. It shows the divider, the purpose header, the purpose
     * list and Clear again.
     */
    fun i() {
        iabVendorCheckBox.isChecked = true
        googleVendorCheckBox.isChecked = false
        typeDivider.visibility = View.VISIBLE
        purposeHeader.visibility = View.VISIBLE
        filterList.visibility = View.VISIBLE
        btnClear.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must happen before onCreateView, which depends on c for theming, preferences and the
        // adapter.
        c = activity
        setStyle(STYLE_NORMAL, R.style.OTSDK_Mobile_BottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Show and key handling on the dialog itself are delegated to separate listener
            // objects, each given this fragment and an integer argument.
            setOnShowListener(com.lansano.otpublishers.headless.cmp.ucp.ui.fragments.DialogShowListener(this@TVVendorListFilter, 17))
            setOnKeyListener(com.lansano.otpublishers.headless.cmp.ucp.ui.fragments.DialogKeyListener(this@TVVendorListFilter, 16))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        // With no activity, the bare layout is returned and no view field is bound.
        val act = c ?: return inflater.inflate(R.layout.ot_tv_vl_filter, container, false)

        // When Internal.a.i(act) is true, the layout is inflated through a ThemedContext wrapping
        // Theme_OTPublishers_Alert.
        val rootView: View = if (com.lansano.otpublishers.headless.Internal.a.i(act)) {
            inflater.cloneInContext(ThemedContext(act, R.style.Theme_OTPublishers_Alert))
                .inflate(R.layout.ot_tv_vl_filter, container, false)
        } else {
            inflater.inflate(R.layout.ot_tv_vl_filter, container, false)
        }

        filterTitle = rootView.findViewById(R.id.filter_title)
        filterList = rootView.findViewById(R.id.filter_list)
        btnClear = rootView.findViewById(R.id.clear_button)
        btnApply = rootView.findViewById(R.id.apply_button)

        val headerLayout = rootView.findViewById<LinearLayout>(R.id.header_layout)
        headerLayout.setBackgroundColor(s1.b(Color.BLACK, w?.a))

        // Gives the title initial focus so D-pad navigation starts at the top of the panel.
        filterTitle.requestFocus()

        backIcon = rootView.findViewById(R.id.back_icon)
        typeHeader = rootView.findViewById(R.id.type_header)

        googleVendorItem = rootView.findViewById(R.id.google_vendor_item)
        googleVendorCheckBox = rootView.findViewById(R.id.google_vendor_checkbox)
        googleVendorText = rootView.findViewById(R.id.google_vendor_text)

        iabVendorItem = rootView.findViewById(R.id.iab_vendor_item)
        iabVendorCheckBox = rootView.findViewById(R.id.iab_vendor_checkbox)
        iabVendorText = rootView.findViewById(R.id.iab_vendor_text)

        purposeHeader = rootView.findViewById(R.id.purpose_header)
        typeDivider = rootView.findViewById(R.id.type_divider)

        if (u) {
            typeHeader.visibility = View.VISIBLE
            googleVendorItem.visibility = View.VISIBLE
            iabVendorItem.visibility = View.VISIBLE

            // Example: t = "google" matches here through ignoreCase and calls h, while t = "IAB"
            // or "" calls i.
            if (t.equals("GOOGLE", ignoreCase = true)) {
                h()
            } else {
                i()
            }
        } else {
            typeHeader.visibility = View.GONE
            googleVendorItem.visibility = View.GONE
            iabVendorItem.visibility = View.GONE
            typeDivider.visibility = View.GONE
        }

        // Only these five views route keys and focus changes back to this fragment. Purpose items
        // in the list are not registered here.
        btnApply.setOnKeyListener(this)
        btnClear.setOnKeyListener(this)
        btnApply.onFocusChangeListener = this
        btnClear.onFocusChangeListener = this
        backIcon.setOnKeyListener(this)
        backIcon.onFocusChangeListener = this
        googleVendorItem.setOnKeyListener(this)
        googleVendorItem.onFocusChangeListener = this
        iabVendorItem.setOnKeyListener(this)
        iabVendorItem.onFocusChangeListener = this

        val filterFg = w?.y?.f as String?
        val uiPropertyButton = w?.L

        // The Apply, Clear and back-icon styling is skipped entirely when w.L is absent.
        if (uiPropertyButton != null) {
            e.o(false, btnApply, uiPropertyButton)
            e.o(false, btnClear, uiPropertyButton)
        }

        filterTitle.setTextColor(s1.b(Color.TRANSPARENT, filterFg))

        if (uiPropertyButton != null) {
            e.l(false, uiPropertyButton, backIcon, filterFg)
        }

        typeHeader.setTextColor(s1.b(Color.TRANSPARENT, filterFg))
        purposeHeader.setTextColor(s1.b(Color.TRANSPARENT, filterFg))
        typeDivider.setBackgroundColor(s1.b(Color.GRAY, filterFg))

        // Initial unfocused colors for the vendor-type rows.
        googleVendorText.setTextColor(s1.b(Color.GRAY, filterFg))
        iabVendorText.setTextColor(s1.b(Color.GRAY, filterFg))
        googleVendorCheckBox.buttonTintList = ColorStateList.valueOf(s1.b(Color.GRAY, filterFg))
        iabVendorCheckBox.buttonTintList = ColorStateList.valueOf(s1.b(Color.GRAY, filterFg))

        // Any exception while filling texts or building the list is caught and logged, and
        // rootView is still returned, possibly without an adapter.
        try {
            btnClear.text = w?.u
            // Falls back to "Apply" when no apply button text is configured
            val applyBtnText = v?.x?.g?.takeIf { it.isNotBlank() }
            // Whitespace-only text also counts as missing, because the check uses isNotBlank.
            btnApply.text = applyBtnText ?: "Apply"
            filterTitle.text = v?.n
            iabVendorText.text = v?.j
            googleVendorText.text = v?.k
            typeHeader.text = v?.p
            purposeHeader.text = v?.q

            if (this.f == null) this.f = HashMap()

            // If the activity is gone by this point, the view is returned with its labels set but
            // with no adapter.
            val ctx = c ?: return rootView
            val otConfiguration = JSONObject()
            val bannerData = JSONObject()
            LazyFactory.lazy(ContextInitializer(ctx, 1))

            // The default-user preferences (mode 0, MODE_PRIVATE) are the data source unless a
            // profile branch below replaces them.
            var sharedPreferences: SharedPreferences = ctx.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                0,
            )
            val isMultiProfileSupported = com.moloco.sdk.internal.publisher.i0.a_4
            var activeProfilePreferences: SharedPreferences? = null
            var profilePreferences: SharedPreferences? = null
            var hasActiveProfile = false

            // Both branches need OT_ENABLE_MULTI_PROFILE, defaulting to "false", to pass x.Q. The
            // first runs when i0.a_4 is true and asks Preferences.a for mode 0; the second runs
            // when i0.a_4 is false and asks for mode 1.
            if (isMultiProfileSupported &&
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.x.Q(
                    (if (isMultiProfileSupported) PreferencesStore(ctx, ".OT_CMP_DEFAULT_USER", 0)
                    else PreferencesStore(ctx, "OTT_DEFAULT_USER", 0)).preferences()
                        .getString("OT_ENABLE_MULTI_PROFILE", false.toString()),
                )
            ) {
                // Falls back to an empty id when no active profile has been stored.
                val profileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.c("OTCMP", 3, "activeprofileId = $profileId")
                activeProfilePreferences = com.lansano.otpublishers.headless.Internal.Preferences.a(
                    ctx,
                    sharedPreferences,
                    profileId,
                    0,
                )
                hasActiveProfile = true
            } else if (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.x.Q(
                    (if (com.moloco.sdk.internal.publisher.i0.a_4) PreferencesStore(ctx, ".OT_CMP_DEFAULT_USER", 0)
                    else PreferencesStore(ctx, "OTT_DEFAULT_USER", 0)).preferences()
                        .getString("OT_ENABLE_MULTI_PROFILE", false.toString()),
                )
            ) {
                val profileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                profilePreferences = com.lansano.otpublishers.headless.Internal.Preferences.a(
                    ctx,
                    sharedPreferences,
                    profileId,
                    1,
                )
                hasActiveProfile = true
            }

            // Example: with a_4 false and multi-profile enabled, only profilePreferences was
            // filled, so the else-if swaps it in. With multi-profile disabled, the default
            // preferences stay.
            if (com.moloco.sdk.internal.publisher.i0.a_4 && hasActiveProfile) {
                sharedPreferences = activeProfilePreferences!!
            } else if (hasActiveProfile) {
                sharedPreferences = profilePreferences!!
            }

            // If a stored status string is not valid JSON, JSONObject throws here and the catch
            // above logs it, so the list gets no adapter.
            val consentStatus = s1.r(sharedPreferences, sharedPreferences)
            val legitInterestStatus = sharedPreferences.getString("OT_CMP_LI_STATUS_MAP", null)
            if (!consentStatus.isNullOrEmpty()) {
                JSONObject(consentStatus)
            }
            if (!legitInterestStatus.isNullOrEmpty()) {
                JSONObject(legitInterestStatus)
            }

            // A missing or empty OT_CMP_PC_GROUPS becomes "[]", so JSONArray receives an empty
            // array instead of throwing on empty input.
            val vendorListData = com.lansano.otpublishers.headless.cmp.ui.helper.i.e(
                JSONArray(
                    sharedPreferences.getString("OT_CMP_PC_GROUPS", "")?.ifEmpty { "[]" } ?: "[]",
                ),
            )
            // When w gives no colour string, the hard-coded hex is used.
            val filterColor = (w?.y?.f as String?) ?: "#696969"
            val filters = f ?: hashMapOf()
            // The adapter receives f itself, so selections it records land in the map that Apply
            // reads, until Clear swaps in new maps.
            i = com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.DisclosureListAdapter(
                vendorListData,
                filterColor,
                filters,
                this,
                w,
            )

            // Fixed size is requested only when Helper.e.G(ctx) is false.
            filterList.setHasFixedSize(
                !com.lansano.otpublishers.headless.Internal.Helper.e.G(
                    ctx,
                ),
            )
            // Nested scrolling is turned off, and a vertical LinearLayoutManager is attached
            // before the adapter.
            filterList.isNestedScrollingEnabled = false
            filterList.layoutManager = LinearLayoutManager(ctx)
            filterList.adapter = i
        } catch (ex: Exception) {
            com.appsflyer.internal.h.o("error while populating VL fields", ex.message, "TVVendorListFilter")
        }
        return rootView
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {

        // Dispatches on view id. The buttons are styled by e.o even when L is null, while the back
        // icon is restyled only when L exists.
        val uiPropertyButton = w?.L

        if (v.id == R.id.clear_button)
            e.o(hasFocus, btnClear, uiPropertyButton)
        if (v.id == R.id.apply_button)
            e.o(hasFocus, btnApply, uiPropertyButton)

        if (v.id == R.id.back_icon)
            uiPropertyButton?.let { e.l(hasFocus, it, backIcon, w?.y?.f as String?) }

        if (v.id == R.id.google_vendor_item)
            g(hasFocus, googleVendorItem, googleVendorText, googleVendorCheckBox)

        if (v.id == R.id.iab_vendor_item)
            g(hasFocus, iabVendorItem, iabVendorText, iabVendorCheckBox)
    }

    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {

        // Each branch acts only when e.a(keyCode, event) equals KEYCODE_DPAD_LEFT and then returns
        // true to consume the event. Any other key returns false so the system handles it.
        if (v.id == R.id.clear_button) {

            // The adapter's selection is reset before notifyDataSetChanged so the redraw shows
            // nothing selected. Then f is replaced and the helper runs with the activity and w.p.
            if (e.a(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
                i?.apply {
                    selection = HashMap<String, String>(hashMapOf())
                }
                i?.notifyDataSetChanged()
                f = HashMap()
                c?.let {
                    w?.p?.let { it1 ->
                        com.lansano.otpublishers.headless.Internal.Helper.e.q(
                            it,
                            it1,
                        )
                    }
                }
                return true
            }
        }

        if (v.id == R.id.apply_button) {
            if (e.a(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
                // The type follows the GOOGLE checkbox alone. When the type rows were never
                // toggled, it depends on that checkbox's state from the layout.
                val selectedType = if (googleVendorCheckBox.isChecked) "GOOGLE" else "IAB"
                val filters = f
                // d is skipped when f is null, but the dialog is dismissed either way.
                if (filters != null) {
                    d?.k(selectedType, filters)
                }
                dismiss()
                return true
            }
        }

        // The back icon closes the dialog without calling d, so nothing is delivered.
        if (v.id == R.id.back_icon) {
            if (e.a(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
                dismiss()
                return true
            }
        }

        // The type rows switch the selection and visibility in place without closing the dialog.
        if (v.id == R.id.google_vendor_item && e.a(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
            h()
            return true
        }
        if (v.id == R.id.iab_vendor_item && e.a(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
            i()
            return true
        }
        return false
    }

    override fun onStart() {
        super.onStart()
        // The window attributes are set here, where dialog's window is available. The panel is
        // anchored START when e.a is true and END otherwise, with a fixed width from resources and
        // full height.
        dialog?.window?.apply {
            attributes = attributes.apply {
                gravity =
                    if (e.a) {
                        Gravity.START
                    } else {
                        Gravity.END
                    }
                width = resources.getDimensionPixelSize(R.dimen.ot_vendor_filter_width)
                height = WindowManager.LayoutParams.MATCH_PARENT
            }
            e.e(this)
            // An empty v.a leaves the background untouched. Otherwise the result of e.b goes to
            // Color.parseColor, which throws IllegalArgumentException for a string it cannot
            // parse.
            v?.a?.takeIf { it.isNotEmpty() }?.let {
                decorView.setBackgroundColor(Color.parseColor(e.b(it)))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        e.c(c, view)
        // Like the other view fields, backIcon must already be bound here. onCreateView binds it
        // only when an activity was present.
        com.lansano.otpublishers.headless.cmp.ui.helper.g.a(backIcon, R.id.back_icon)

        // The accessibility headings and delegates are installed only when Helper.e.b(activity) is
        // non-null. Each delegate is w(this, n) with n from 0 to 4, one per view.
        c?.let {
            if (com.lansano.otpublishers.headless.Internal.Helper.e.b(it) != null) {
                ViewUtils.setAccessibilityHeading(filterTitle, true)
                btnApply.accessibilityDelegate =
                    com.lansano.otpublishers.headless.cmp.ui.tv.fragments.w(this, 0)
                btnClear.accessibilityDelegate =
                    com.lansano.otpublishers.headless.cmp.ui.tv.fragments.w(this, 1)
                backIcon.contentDescription =
                    w?.Y?.a()
                backIcon.accessibilityDelegate =
                    com.lansano.otpublishers.headless.cmp.ui.tv.fragments.w(this, 2)
                c?.let {
                    // When Helper.e.H is true, the title text and w.s are passed to Helper.e.o as
                    // one string joined by ". ".
                    if (com.lansano.otpublishers.headless.Internal.Helper.e.H(it)) {
                        com.lansano.otpublishers.headless.Internal.Helper.e.o(
                            it,
                            "${filterTitle.text}. ${w?.s}",
                        )
                    }
                }
                ViewUtils.setAccessibilityHeading(typeHeader, true)
                ViewUtils.setAccessibilityHeading(purposeHeader, true)
                googleVendorItem.accessibilityDelegate =
                    com.lansano.otpublishers.headless.cmp.ui.tv.fragments.w(this, 3)
                iabVendorItem.accessibilityDelegate =
                    com.lansano.otpublishers.headless.cmp.ui.tv.fragments.w(this, 4)
            }
        }

        // A layout-change listener and a global focus-change listener are attached last, each
        // constructed with this fragment and 1.
        filterList.addOnLayoutChangeListener(l(this, 1))

        view.getViewTreeObserver().addOnGlobalFocusChangeListener(j(this, 1))
    }

}
