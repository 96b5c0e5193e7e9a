/*
 * Implements a one-argument callback whose behaviour is chosen by the integer e, with every branch
 * acting on the j0 fragment held in f. Branches 0, 1 and the default pass a string to j0.h, tagged
 * "google", "general" or "iab". Branches 3 to 5 submit lists to the fragment's l, m and n_2
 * adapters, and branch 6 sets a switch's checked state. Branch 2 takes an o model and builds the
 * whole vendor-list screen: filter icon, consent button, search view, confirm button, title and a
 * tab strip whose tabs depend on view-model and preference flags. Branch 2 assigns l, m and n_2,
 * and it creates new instances of this class with selectors 7, 0 and 1 as adapter callbacks.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.s1
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.x
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.d
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.cmp.ui.datamodels.o
import com.lansano.otpublishers.headless.cmp.ui.helper.i
import com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.v
import com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.y
import com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.e
import unnamed.ComposableLambdaBase
import unnamed.ReportHelper
import unnamed.SwitchCheckedListener
import unnamed.ViewUtils

/**
 * Values 0 to 6 of e each have their own branch. Any other value, including the 7 used by branch
 * 2, falls to the default branch.
 */
class a(f: j0, e: Int) : ComposableLambdaBase(1), (Any?) -> Any? {
    /**
     * Fixed at construction and read once per invoke call.
     */
    @JvmField
    val e: Int = e

    /**
     * Branch 2 passes this same fragment into every listener and adapter it creates, so they all
     * share one instance.
     */
    @JvmField
    val f: j0 = f

    // e selects which of the fragment's callbacks this instance stands for
    override fun invoke(input: Any?): Any? {
        val fragment = this.f
        return when (this.e) {
            0 -> {
                // A non-String input fails this cast with ClassCastException before j0.h is
                // reached.
                val s = input as String
                // Same call as branch 1 and the default branch; only the third argument differs.
                j0.h(fragment, s, "google")
                Unit
            }
            1 -> {
                val s = input as String
                j0.h(fragment, s, "general")
                Unit
            }
            2 -> {
                // Everything below reads styling and flags from this model, so an input of another
                // type fails here before any view is touched.
                val data = input as o
                val iabEnabled = data.y
                val textFilterButton = fragment.g().a.d
                val listProperty = data.b
                val tabProperty = data.w
                val filterIconProperty = listProperty.B
                val viewModelLazy = fragment.c
                // True when the l map is empty, so the name describes the opposite of the
                // !noFilterSelected test below.
                val noFilterSelected = (d.j((viewModelLazy.value as e).l) as Map<*, *>).isEmpty()
                val description: String
                // && binds tighter than ||, so the filter counts as active when the l map has
                // entries and e.d() is true, or when the m map has entries and j equals "general"
                // ignoring case. Example: l empty, m with one entry and j "General" takes the
                // active path.
                if (!noFilterSelected && (viewModelLazy.value as e).d() ||
                    !(d.j((viewModelLazy.value as e).m) as Map<*, *>).isEmpty() &&
                    "general".equals(d.j((viewModelLazy.value as e).j) as String?, ignoreCase = true)
                ) {
                    // Only the active path tints the icon. Color.parseColor throws
                    // IllegalArgumentException if data.c is not a valid colour string.
                    val drawable = textFilterButton.drawable
                    drawable.setTint(Color.parseColor(data.c))

                    fragment.k(true, data)

                    OTLogger.c(
                        "VendorsList", 3,
                        "selectedFilterMap = " + (d.j((viewModelLazy.value as e).l) as Map<*, *>).size
                    )

                    // A null description becomes "", so the StringBuilder below never sees null.
                    description = filterIconProperty.c ?: ""
                } else {
                    fragment.k(false, data)

                    description = filterIconProperty.e ?: ""
                }

                val label = filterIconProperty.b ?: ""

                // The content description is description, two spaces, then label. For example, c
                // "Filter on" and b "Filter" give "Filter on  Filter".
                val sb = StringBuilder(description)
                sb.append("  ")
                sb.append(label)

                textFilterButton.contentDescription = sb.toString()

                val filterIconColor = tabProperty.w
                // Skipped for a null or empty colour, so i.q is only called with a non-blank
                // value.
                if (filterIconColor != null && filterIconColor.length != 0) {
                    i.q(textFilterButton, tabProperty.w)
                }

                val binding = fragment.g().a
                val vendorsListDivider = binding.e
                val vendorsListConsentButton = binding.j

                i.j(fragment.requireContext(), vendorsListDivider)

                val configuration = fragment.e_2
                // When e_2 is null, the safe call yields null and the else branch below runs.
                val showConfirmMyChoice = configuration?.isShowConfirmMyChoice

                if (showConfirmMyChoice != null) {
                    // 0 is View.VISIBLE and 8 is View.GONE. The divider uses 4 (View.INVISIBLE)
                    // instead, so it stays hidden but keeps its space.
                    vendorsListConsentButton.visibility = if (showConfirmMyChoice) 0 else 8

                    vendorsListDivider.visibility = if (showConfirmMyChoice) 0 else 4
                } else {
                    // A missing configuration or flag hides both views, the same as false.
                    vendorsListConsentButton.visibility = 8

                    vendorsListDivider.visibility = 4
                }

                // The view model's b() value also colours the title and list header backgrounds
                // further down.
                val backgroundColor = (viewModelLazy.value as e).b()
                binding.k.setBackgroundColor(s1.b(-1, backgroundColor))
                vendorsListDivider.setBackgroundColor(s1.b(-1, backgroundColor))
                binding.l.setBackgroundColor(s1.b(-7829368, data.e)) // gray

                binding.f.layoutManager = LinearLayoutManager(fragment.requireContext())

                val tabsBinding = fragment.g().a
                // The tab strip h is shown only when iabEnabled is true and either Google or
                // general vendors are available. When iabEnabled is false, its visibility is left
                // untouched.
                if (iabEnabled) {
                    val viewModel = viewModelLazy.value as e
                    val consentHelper = viewModel.c
                    val application = viewModel.a_4
                    val googleVendorsEnabled = consentHelper.d(application)

                    // Same preference key as the tab check further down; the two reads must keep
                    // using the same key.
                    val generalVendorsConfigured =
                        ((viewModelLazy.value as e).b.e as com.lansano.otpublishers.headless.Internal.Helper.a).a
                            .i().getBoolean("OT_GENERAL_VENDORS_CONFIGURED", false)
                    tabsBinding.h.visibility = if (googleVendorsEnabled || generalVendorsConfigured) 0 else 8
                }

                val listenerBinding = fragment.g().a
                val switchAdditionalParty = listenerBinding.b
                // The switch gets both this checked-change listener and the click listener set
                // below, so a click can reach both.
                switchAdditionalParty.setOnCheckedChangeListener(SwitchCheckedListener(7, fragment, data))

                // Three views get the same g0 type with selectors 0, 1 and 2. Here j is the
                // consent button above and the confirm button below.
                listenerBinding.c.setOnClickListener(g0(fragment, 0))

                listenerBinding.j.setOnClickListener(g0(fragment, 1))

                switchAdditionalParty.setOnClickListener(
                    com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.i(2, fragment, listenerBinding)
                )

                listenerBinding.d.setOnClickListener(g0(fragment, 2))

                val vendorsListSearch = fragment.g().a.g

                // Keeps the SearchView expanded instead of collapsed to an icon.
                vendorsListSearch.setIconifiedByDefault(false)
                vendorsListSearch.onActionViewExpanded()
                // Drops focus after expanding, so the field does not start out focused.
                vendorsListSearch.clearFocus()
                vendorsListSearch.setOnQueryTextListener(
                    com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.d(fragment)
                )
                vendorsListSearch.setOnCloseListener(f0(fragment))

                val vendorsListSearch2 = fragment.g().a.g
                val searchProperty = data.n

                // Each search property below is applied only when non-null and non-empty;
                // otherwise the view keeps its current value.
                val queryHint = searchProperty.queryHint as String?
                if (queryHint != null && queryHint.length != 0) {
                    vendorsListSearch2.setQueryHint(searchProperty.queryHint as String?)
                }

                val searchTextColor = searchProperty.textColor as String?
                if (searchTextColor != null && searchTextColor.length != 0) {
                    val editText = vendorsListSearch2.findViewById<EditText>(2131429208)
                    editText.setTextColor(s1.b(-7829368, searchProperty.textColor as String?))
                }

                val hintTextColor = searchProperty.hintTextColor as String?
                if (hintTextColor != null && hintTextColor.length != 0) {
                    val editText2 = vendorsListSearch2.findViewById<EditText>(2131429208)
                    editText2.setHintTextColor(s1.b(-7829368, searchProperty.hintTextColor as String?))
                }

                val editText3 = vendorsListSearch2.findViewById<View>(2131429208) as TextView

                // Text alignment is changed only when s1.G returns true. The same check sets the
                // search plate's layout direction below.
                if (s1.G(editText3.context)) {
                    editText3.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                }

                x.x(
                    vendorsListSearch2.findViewById<View>(2131429208) as TextView,
                    (searchProperty.textStyle as h).d as com.lansano.otpublishers.headless.cmp.ui.uiproperty.e,
                    fragment.e_2
                )

                val searchIconColor = searchProperty.searchIconColor as String?
                if (searchIconColor != null && searchIconColor.length != 0) {
                    val searchIcon = vendorsListSearch2.findViewById<ImageView>(2131429204)
                    searchIcon.setColorFilter(
                        s1.b(-7829368, searchProperty.searchIconColor as String?),
                        PorterDuff.Mode.SRC_IN
                    )
                }

                val closeIconColor = searchProperty.closeIconColor as String?
                if (closeIconColor != null && closeIconColor.length != 0) {
                    val searchCloseIcon = vendorsListSearch2.findViewById<ImageView>(2131429200)
                    searchCloseIcon.setColorFilter(
                        s1.b(-7829368, searchProperty.closeIconColor as String?),
                        PorterDuff.Mode.SRC_IN
                    )
                }

                val searchPlate = vendorsListSearch2.findViewById<View>(2131429201)
                searchPlate.setBackgroundResource(2131231825)

                val borderWidth = searchProperty.borderWidth as String?
                val borderColor = searchProperty.borderColor as String?
                val plateColor = searchProperty.backgroundColor as String?
                var cornerRadius = searchProperty.cornerRadius as String?

                val gradientDrawable = GradientDrawable()
                // toInt throws NumberFormatException for a non-integer width such as "1.5". A
                // width of "2" gives a 2-pixel stroke.
                x.E(borderWidth, "borderWidth")
                if (borderWidth != null) {
                    gradientDrawable.setStroke(borderWidth.toInt(), s1.b(-7829368, borderColor))
                }
                // Shape 0 is GradientDrawable.RECTANGLE.
                gradientDrawable.setShape(0)
                x.E(plateColor, "bgColor")
                if (plateColor != null) {
                    gradientDrawable.setColor(s1.b(-7829368, plateColor))
                }
                x.E(cornerRadius, "radius")
                if (cornerRadius != null) {
                    // An empty radius becomes null, so "" skips setCornerRadius instead of failing
                    // toFloat. For example, "8" gives 8f.
                    if (cornerRadius.length <= 0) {
                        cornerRadius = null
                    }
                    if (cornerRadius != null) {
                        gradientDrawable.setCornerRadius(cornerRadius.toFloat())
                    }
                }

                searchPlate.background = gradientDrawable

                if (s1.G(searchPlate.context)) {
                    // 1 is View.LAYOUT_DIRECTION_RTL.
                    searchPlate.layoutDirection = 1
                }

                val switchBinding = fragment.g().a
                val electionSwitch = switchBinding.b
                val alertDialogLayout = switchBinding.c
                electionSwitch.contentDescription = data.r
                // Forced to checked on every run of branch 2; branch 6 can change it later.
                electionSwitch.isChecked = true

                val toggleBinding = fragment.g().a
                val requireContext = fragment.requireContext()
                i.l(requireContext, toggleBinding.b, data.f, data.g)

                val confirmButtonText = data.i
                val confirmButton = switchBinding.j

                val bannerState = (viewModelLazy.value as e).i
                // Uses the i.b colour of the o held in bannerState when non-empty, otherwise its
                // t. For example, i.b "" falls back to t.
                var bgColor: String? = (d.j(bannerState) as o).i.b
                if (bgColor == null || bgColor.length == 0) {
                    bgColor = null
                }
                if (bgColor == null) {
                    bgColor = (d.j(bannerState) as o).t
                }

                // Starts from data.j. A non-empty confirmButtonText.c replaces it: data.j
                // "#000000" with c "#FFFFFF" gives "#FFFFFF".
                var textColor: String? = data.j

                val buttonConfiguration = fragment.e_2

                val buttonStyle = confirmButtonText.a
                // Styles the button from buttonStyle before its text and colours are set.
                com.moloco.sdk.internal.publisher.i0.y(confirmButton, buttonStyle, buttonConfiguration)

                confirmButton.text = confirmButtonText.g
                x.T(confirmButton, buttonStyle.c)

                var customTextColor: String? = confirmButtonText.c
                if (customTextColor == null || customTextColor.length == 0) {
                    customTextColor = null
                }
                if (customTextColor != null) {
                    textColor = customTextColor
                }

                if (textColor != null && textColor.length != 0) {
                    // Color.parseColor throws on a malformed string; only null or empty values are
                    // filtered out above.
                    confirmButton.setTextColor(Color.parseColor(textColor))
                }

                // Receives the background colour resolved from bannerState above, not the raw i.b
                // value.
                i.k(confirmButton.context, confirmButton, confirmButtonText, bgColor, confirmButtonText.d)

                alertDialogLayout.setColorFilter(s1.b(-12303292, data.s), PorterDuff.Mode.SRC_IN)
                alertDialogLayout.contentDescription = listProperty.A.a()

                val selectedTab = fragment.g().a.a
                val titleProperty = data.u
                // titleProperty.c_3 is cast to h at each use, so a value of another type throws
                // ClassCastException.
                selectedTab.setTextColor(s1.b(-7829368, (titleProperty.c_3 as h).f as String?))
                x.T(
                    selectedTab,
                    ((titleProperty.c_3 as h).d as com.lansano.otpublishers.headless.cmp.ui.uiproperty.e).c
                )
                x.x(
                    selectedTab,
                    (titleProperty.c_3 as h).d as com.lansano.otpublishers.headless.cmp.ui.uiproperty.e,
                    fragment.e_2
                )
                selectedTab.text = (titleProperty.c_3 as h).h as String?
                selectedTab.setBackgroundColor(s1.b(-1, (viewModelLazy.value as e).b()))

                // Marks the title as an accessibility heading.
                ViewUtils.setAccessibilityHeading(selectedTab, true)

                val listHeaderText = fragment.g().a.i
                listHeaderText.setBackgroundColor(s1.b(-1, (viewModelLazy.value as e).b()))

                x.u(listHeaderText, data.v, data.l, fragment.e_2, false, 8)

                // The a(fragment, 7) callback reaches this class's default branch, so this
                // adapter's strings go to j0.h with "iab".
                fragment.l = v(data, fragment.e_2, b(fragment, 1), a(fragment, 7))

                val vendorDetailsSDKTab = fragment.g().a.h

                val tabVenderList = fragment.g().a.h.newTab()
                tabVenderList.setText(data.o)
                // Tab ids are 0 for this list, 1 for Google and 2 for general.
                tabVenderList.id = 0

                // addTab's second argument selects the tab only while the strip is empty, so only
                // the first tab added is selected here.
                vendorDetailsSDKTab.addTab(tabVenderList, vendorDetailsSDKTab.tabs.isEmpty())

                val tabViewModel = viewModelLazy.value as e
                val consentHelper = tabViewModel.c
                val application = tabViewModel.a_4

                if (consentHelper.d(application)) {
                    // The a(fragment, 0) callback routes this adapter's strings through branch 0,
                    // tagged "google". m is assigned only when consentHelper.d is true.
                    fragment.m = v(data, fragment.e_2, b(fragment, 2), a(fragment, 0), 0.toByte())

                    val tabLayout = fragment.g().a.h
                    val googleTab = fragment.g().a.h.newTab()

                    googleTab.setText(data.p)
                    googleTab.id = 1
                    tabLayout.addTab(googleTab, tabLayout.tabs.isEmpty())
                }

                // n_2 is assigned only when this flag is set, so branch 5 depends on it.
                if (((viewModelLazy.value as e).b.e as com.lansano.otpublishers.headless.Internal.Helper.a).a
                        .i().getBoolean("OT_GENERAL_VENDORS_CONFIGURED", false)
                ) {
                    val generalTabLayout = fragment.g().a.h

                    val generalTab = fragment.g().a.h.newTab()
                    generalTab.setText(data.q)
                    generalTab.id = 2
                    generalTabLayout.addTab(generalTab, generalTabLayout.tabs.isEmpty())

                    // With iabEnabled false, j is set to "general", so the selection step below
                    // picks the last tab. Here that is the general tab, added just now.
                    if (!iabEnabled) {
                        (viewModelLazy.value as e).j.update("general")
                    }

                    val generalConfiguration = fragment.e_2

                    val toggleConfigured =
                        ((viewModelLazy.value as e).b.e as com.lansano.otpublishers.headless.Internal.Helper.a).a
                            .i().getBoolean("OT_GENERAL_VENDORS_TOGGLE_CONFIGURED", false)

                    // The a(fragment, 1) callback routes through branch 1, tagged "general".
                    fragment.n_2 = y(data, generalConfiguration, toggleConfigured, b(fragment, 0), a(fragment, 1))
                }

                val filterState = (viewModelLazy.value as e).j
                if ("general".equals(d.j(filterState) as String?, ignoreCase = true)) {
                    // The list tab is always added above, so tabCount is at least 1 and pos is at
                    // least 0. With three tabs, pos is 2.
                    val pos = fragment.g().a.h.tabCount - 1
                    val lastTab = fragment.g().a.h.getTabAt(pos)
                    if (lastTab != null) {
                        val parent = lastTab.parent
                        if (parent == null) {
                            // throws, the return is not reached
                            ReportHelper.throwIllegalArgument("Tab not attached to a TabLayout")
                            return null
                        }
                        parent.selectTab(lastTab, true)
                    }
                    // Exactly one of the fragment's m, l or n methods runs, chosen by j ignoring
                    // case. Null or any other value goes to n(data).
                    fragment.m(data)
                } else if ("google".equals(d.j(filterState) as String?, ignoreCase = true)) {
                    fragment.l()
                } else {
                    fragment.n(data)
                }

                // Computed once. It colours the selected tab below and is handed to the k0
                // listener.
                val activeTabColor = s1.b(0, listProperty.w.b)
                val childAt = fragment.g().a.h.getChildAt(0)
                // The loops below index this view group's children by tab position, so its
                // children must line up with the tabs.
                val vendorDetailsLayoutTab = childAt as ViewGroup
                // createColorStateList takes the normal colour first and the selected colour
                // second.
                fragment.g().a.h.setTabTextColors(
                    TabLayout.createColorStateList(
                        s1.b(0, listProperty.s.f as String?),
                        s1.b(0, listProperty.w.c)
                    )
                )

                val selectedTabPosition = fragment.g().a.h.selectedTabPosition
                val tabCount = fragment.g().a.h.tabCount

                // Every tab gets its own mutated copy of the drawable, so a colour filter on one
                // does not change the others. The 0 filter colour is Color.TRANSPARENT.
                for (index in 0 until tabCount) {
                    val context = fragment.context
                    // A null context, for example a detached fragment, leaves the tab backgrounds
                    // unchanged.
                    if (context != null) {
                        val background = context.getDrawable(2131231826)
                        val backgroundWithColorFilter = background?.mutate()
                        backgroundWithColorFilter?.setColorFilter(0, PorterDuff.Mode.SRC_IN)
                        vendorDetailsLayoutTab.getChildAt(index).background = backgroundWithColorFilter
                    }
                }

                // -1 means no tab is selected. Otherwise the selected tab's background is replaced
                // with one tinted activeTabColor.
                if (selectedTabPosition != -1) {
                    val context = fragment.context
                    if (context != null) {
                        val background2 = context.getDrawable(2131231826)
                        val backgroundWithColorFilter2 = background2?.mutate()
                        backgroundWithColorFilter2?.setColorFilter(activeTabColor, PorterDuff.Mode.SRC_IN)
                        vendorDetailsLayoutTab.getChildAt(selectedTabPosition).background = backgroundWithColorFilter2
                    }
                }

                // registers the tab selection listener only once
                val selectionTabLayout = fragment.g().a.h
                val tabListener = k0(fragment, data, activeTabColor, vendorDetailsLayoutTab)
                val listeners = selectionTabLayout.selectedListeners
                // A new k0 is built on every call, so whether this check finds an earlier listener
                // depends on k0's equality.
                if (!listeners.contains(tabListener)) {
                    listeners.add(tabListener)
                }

                Unit
            }
            3 -> {
                val list = input as List<*>
                // fragment.l is assigned in branch 2.
                fragment.l.submitList(list)
                Unit
            }
            4 -> {
                val list = input as List<*>
                // fragment.m is assigned in branch 2 only when consentHelper.d returns true.
                fragment.m.submitList(list)
                Unit
            }
            5 -> {
                val list = input as List<*>
                // fragment.n_2 is assigned in branch 2 only when general vendors are configured.
                fragment.n_2.submitList(list)
                Unit
            }
            6 -> {
                val checked = input as Boolean
                val switchAdditionalParty = fragment.g().a.b
                // Setting a new checked state triggers the checked-change listener registered in
                // branch 2.
                switchAdditionalParty.isChecked = checked
                Unit
            }
            else -> {
                // Reached by any e outside 0 to 6, including the 7 passed by branch 2.
                val s = input as String
                j0.h(fragment, s, "iab")
                Unit
            }
        }
    }
}
