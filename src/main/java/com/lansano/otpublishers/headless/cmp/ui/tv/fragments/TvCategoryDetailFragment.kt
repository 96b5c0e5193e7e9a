/*
 * A TV bottom-sheet dialog fragment that shows one consent group's title and description, styles
 * them from the group's uiProperty, and can list IAB illustrations in a RecyclerView. A back
 * button dismisses it. The caller must set groupModel and groupJson before the view is created,
 * because onCreateView calls applyStyles, which reads them. When groupModel is null, nothing is
 * styled and no illustrations are shown. In onStart the window is given a fixed width, full height
 * and a start or end gravity, and focus changes on the back button restyle it.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.s1

import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.Internal.CommonUtils
import com.lansano.otpublishers.headless.Internal.Helper.AccessibilityHelper
import com.lansano.otpublishers.headless.cmp.ucp.ui.fragments.DialogKeyListener
import com.lansano.otpublishers.headless.cmp.ucp.ui.fragments.DialogShowListener
import com.lansano.otpublishers.headless.cmp.ui.datamodels.ConsentGroupData
import com.lansano.otpublishers.headless.cmp.ui.helper.FocusHelper
import com.lansano.otpublishers.headless.cmp.ui.helper.TextViewHelper
import com.lansano.otpublishers.headless.cmp.ui.helper.UiHelper
import com.lansano.otpublishers.headless.cmp.ui.tv.adapters.TvIllustrationAdapter
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.TextProperty as FontProperty

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import unnamed.ThemedContext
import unnamed.ViewUtils
import unnamed.BaseBottomSheetFragment

class TvCategoryDetailFragment : BaseBottomSheetFragment(), View.OnFocusChangeListener {

    /**
     * These views are bound in onCreateView; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tvCategoryName: TextView
    lateinit var tvCategoryDesc: TextView
    lateinit var subGrpList: RecyclerView
    lateinit var grpDetailLyt: LinearLayout
    lateinit var subGrpBack: ImageButton

    /**
     * These are read, never set, by this class: applyStyles, setupIllustrations, onFocusChange and
     * onStart all depend on them.
     */
    var groupModel: ConsentGroupData? = null
    var groupJson: JSONObject? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(0, 2132083092)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(
            DialogShowListener(this, 19)
        )
        dialog.setOnKeyListener(
            DialogKeyListener(this, 18)
        )
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val ctx = context
        // The themed inflater is used only with a non-null context for which shouldApplyTheme is
        // true; otherwise the plain inflater is used.
        val v = if (ctx != null && CommonUtils.shouldApplyTheme(ctx)) {
            inflater.cloneInContext(ThemedContext(ctx, 2132083513))
                .inflate(2131624434, container, false)
                ?: inflater.inflate(2131624434, container, false)
        } else {
            inflater.inflate(2131624434, container, false)
        }
        tvCategoryName = v.findViewById(R.id.fragTitle)
        tvCategoryDesc = v.findViewById(R.id.grpDescription)
        subGrpList = v.findViewById(R.id.subGrpList)
        grpDetailLyt = v.findViewById(R.id.grpDetailsLyt)
        subGrpBack = v.findViewById(R.id.subGrpBack)

        // This tells the RecyclerView that adapter content changes do not alter its own size.
        subGrpList.setHasFixedSize(true)
        subGrpList.layoutManager = LinearLayoutManager(activity)
        // The fragment listens for the back button's focus changes so that onFocusChange can
        // restyle it.
        subGrpBack.onFocusChangeListener = this
        subGrpBack.setOnClickListener {
            dismiss()
        }
        // This must run after every lateinit view above is bound, since it writes to all of them.
        applyStyles()
        return v
    }

    fun applyStyles() {
        // The title comes from the group model, while the description text is taken from the group
        // JSON's "groupDescription" field.
        groupModel?.let { group ->
            TextViewHelper.setText(
                requireContext(), tvCategoryName, group.title
            )
            if (s1.G(requireContext())) {
                tvCategoryName.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            }
            ViewUtils.setAccessibilityHeading(tvCategoryName, true)
            groupJson?.let { json ->
                TextViewHelper.setText(
                    requireContext(), tvCategoryDesc, json.optString("groupDescription")
                )
                if (s1.G(requireContext())) {
                    tvCategoryDesc.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                }
                ViewUtils.setAccessibilityHeading(tvCategoryDesc, true)
            }
        }
        // The back button is shown only with a group model, and its spoken label comes from the
        // group's back-button label.
        groupModel?.let { group ->
            subGrpBack.visibility = View.VISIBLE
            subGrpBack.contentDescription = group.uiProperty.backButtonLabel.resolveText()
        }
        groupModel?.let { group ->
            val fillColorStr = (group.uiProperty.defaultTextProperty.f as String?).takeIf { !it.isNullOrEmpty() } ?: "#E8E8E8"
            val nameProp = group.uiProperty.titleTextProperty
            val descProp = group.uiProperty.descriptionTextProperty

            (nameProp.d as FontProperty).fontSize?.let {
                val size = it.takeIf { s -> !CommonUtils.isNullOrEmpty(s) }
                size?.let { tvCategoryName.setTextSize(it.toFloat()) }
            }
            (descProp.d as FontProperty).fontSize?.let {
                val size = it.takeIf { s -> !CommonUtils.isNullOrEmpty(s) }
                size?.let { tvCategoryDesc.setTextSize(it.toFloat()) }
            }
            // The title colour falls back to the default text colour; for example, a null title
            // colour with a default of "#333333" yields "#333333".
            val nameColorStr = (nameProp.f as String?).takeIf { !CommonUtils.isNullOrEmpty(it) } ?: fillColorStr
            val descColorStr = (descProp.f as String?).takeIf { !CommonUtils.isNullOrEmpty(it) }
            tvCategoryName.setTextColor(Color.parseColor(nameColorStr))
            // The description uses its own colour when set, otherwise the same fallback as the
            // title.
            descColorStr?.let { tvCategoryDesc.setTextColor(Color.parseColor(it)) }
                ?: tvCategoryDesc.setTextColor(Color.parseColor(fillColorStr))

            grpDetailLyt.setBackgroundColor(s1.b(Color.GRAY, group.uiProperty.backgroundColor))
            val fillColor = (group.uiProperty.defaultTextProperty.f as String?).takeIf { !it.isNullOrEmpty() } ?: "#E8E8E8"
            // The back button starts in its unfocused style; onFocusChange switches it to the
            // focused style later.
            UiHelper.setButtonFocusStyle(false,
                group.uiProperty.backButtonProperty, subGrpBack, fillColor
            )
        }
        // Pressing down from the back button moves focus to the view with id vendorList.
        subGrpBack.nextFocusDownId = R.id.vendorList
        groupJson?.let { json ->
            if (json.has("iabIllustrations")) {
                try {
                    json.getJSONArray("iabIllustrations")
                        .takeIf { !com.moloco.sdk.internal.publisher.i0.M(it) }?.let { setupIllustrations(it) }
                } catch (ex: JSONException) {
                    com.appsflyer.internal.h.o(
                        "Error parsing iab illustrations: ",
                        ex.message,
                        "TVIllustration"
                    )
                }
                return
            }
        }
    }

    fun setupIllustrations(array: JSONArray) {
        // With no group model this does nothing; the adapter receives the default text colour, or
        // "#E8E8E8" when that is null.
        groupModel?.let { group ->
            val fillColor = group.uiProperty.defaultTextProperty.f as String?
            tvCategoryDesc.setTextColor(s1.b(Color.GRAY, fillColor))
            subGrpList.adapter = TvIllustrationAdapter(
                requireContext(),
                array, fillColor ?: "#E8E8E8"
            )
        }
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Only the back button is handled; its style follows hasFocus, using the same fallback
        // colour as applyStyles.
        if (v.id == R.id.subGrpBack) {
            groupModel?.let { group ->
                val fillColor = (group.uiProperty.defaultTextProperty.f as String?).takeIf { !it.isNullOrEmpty() } ?: "#E8E8E8"
                UiHelper.setButtonFocusStyle(
                    hasFocus,
                    group.uiProperty.backButtonProperty, subGrpBack, fillColor
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is showing, which is why sizing happens in
        // onStart.
        dialog?.window?.let { window ->
            val params = window.attributes
            // The sheet is anchored to the start or end edge according to UiHelper.alignStart.
            params.gravity = if (UiHelper.alignStart) Gravity.START else Gravity.END
            params.width = resources.getDimensionPixelSize(2131166751)
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = params
            UiHelper.applyWindowStyle(window)
            groupModel?.let { group ->
                val bg = group.uiProperty.backgroundColor?.let { UiHelper.resolveBackgroundColor(it) }
                // Without a configured background colour the window keeps its theme's background.
                bg?.let { window.decorView.setBackgroundColor(Color.parseColor(it)) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UiHelper.prepareView(context, view)
        FocusHelper.setFocusTarget(subGrpBack, R.id.subGrpBack)
        // When text focus is enabled, the description becomes focusable so that D-pad navigation
        // can reach it and have it read.
        if (AccessibilityHelper.isTextFocusEnabled(requireContext())) {
            tvCategoryDesc.isFocusable = true
            tvCategoryDesc.isFocusableInTouchMode = true
        }
    }
}
