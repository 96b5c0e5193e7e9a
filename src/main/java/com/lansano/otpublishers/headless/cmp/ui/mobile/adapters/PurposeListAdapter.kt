/*
 * Binds a list of purpose rows plus one trailing footer row into a RecyclerView. The inflater is
 * created when the adapter is attached and is then used to build every holder, so attaching has to
 * happen before any holder is created. Each holder gets the same shared banner data, configuration
 * and callbacks. On bind, the row's visibility and styling switch between the item layout and the
 * footer label, and clicks and switch toggles are passed to the two callbacks.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.applyDividerColor
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.applyLabelProps
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.applyLabelStyle
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.applyText
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.isRtl
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.parseColor
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.cmp.ui.datamodels.BannerData
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PurposeItem
import com.lansano.otpublishers.headless.cmp.ui.extensions.TextAccessibilityDelegate
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.VendorsFilterCallback
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.VendorsListCallback
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.TextProperty
import com.lansano.otpublishers.headless.databinding.ItemPurposeBinding
import unnamed.AccessibilityHelper
import unnamed.DiffListAdapter
import unnamed.ItemDiffCallback

/**
 * Adapter for [PurposeItem] rows.
 * The last position is a footer row that shows a label instead of the item content.
 */
internal class PurposeListAdapter(
    private val itemsData: BannerData,
    private val oTConfiguration: OTConfiguration?,
    val showSwitches: Boolean,
    private val onItemClickListener: VendorsFilterCallback,
    private val onConsentChangeListener: VendorsListCallback
) : DiffListAdapter<PurposeItem, RecyclerView.ViewHolder>(ItemDiffCallback(2)) {

    /**
     * Assigned only in onAttachedToRecyclerView and read in onCreateViewHolder, so creating a
     * holder before attachment throws UninitializedPropertyAccessException.
     */
    private lateinit var inflater: LayoutInflater

    // One extra position for the footer row.
    override fun getItemCount(): Int = super.getItemCount() + 1

    /**
     * Builds the inflater from the RecyclerView's context, so inflated rows use that context's
     * theme.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        inflater = LayoutInflater.from(recyclerView.context)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PurposeViewHolder
        // For the footer position the index equals the list size, so getOrNull returns null; for
        // example, with 3 items, position 3 gives null.
        val item = differ.currentItems.getOrNull(position) as PurposeItem?
        val isFooter = position == super.getItemCount()
        // The banner's header property serves two purposes here: it is the footer label's style
        // and visibility, and its text is the accessibility text for item rows.
        val footerLabelTemplate = viewHolder.itemsData.headerProperty
        with(viewHolder.binding) {
            // Every view's visibility is set on each bind because recycled holders move between
            // footer and item positions.
            container.visibility = if (isFooter) View.GONE else View.VISIBLE
            dividerView.visibility = if (isFooter) View.GONE else View.VISIBLE
            consentSwitch.visibility = if (isFooter || !viewHolder.showSwitches) View.GONE else View.VISIBLE
            labelView.visibility = if (isFooter) View.VISIBLE else View.GONE

            // A null item is handled like the footer, so the item branch never reads a missing
            // item.
            if (isFooter || item == null) {
                // Returning early leaves the footer row with no visible content.
                if (!footerLabelTemplate.isVisible) {
                    labelView.visibility = View.GONE
                    return
                }
                val style = footerLabelTemplate.style
                // style.color and style.textProperty are cast without a check, so any other
                // runtime type throws ClassCastException.
                labelView.setTextColor(parseColor(Color.GRAY, style.color as String))
                applyLabelStyle(labelView, (style.textProperty as TextProperty).fontStyle)
                applyLabelProps(labelView, style.textProperty as TextProperty, viewHolder.oTConfiguration)
                // In right-to-left layouts the label is aligned to the view end; otherwise it is
                // centered.
                labelView.textAlignment = if (isRtl(labelView.context)) {
                    View.TEXT_ALIGNMENT_VIEW_END
                } else View.TEXT_ALIGNMENT_CENTER
            } else {
                iconView.visibility = View.VISIBLE
                titleView.text = item.name
                titleView.labelFor = R.id.summary_item_switch

                container.setOnClickListener(null)
                // The lambda captures this bind's item, so a recycled row reports the item it
                // currently shows.
                container.setOnClickListener { onItemClickListener.onItemClick(item) }
                // The delegate is only set when the template text is non-empty.
                if (!footerLabelTemplate.text.isNullOrEmpty()) {
                    AccessibilityHelper.setDelegate(
                        container,
                        TextAccessibilityDelegate(footerLabelTemplate.text, 1)
                    )
                }

                applyText(titleView, viewHolder.itemsData.textProperty, null, viewHolder.oTConfiguration, false, 2)
                // The tint is applied only for a non-null, non-empty colour; Color.parseColor
                // throws IllegalArgumentException for a string it cannot parse.
                viewHolder.itemsData.iconColor?.takeIf { it.isNotEmpty() }?.let {
                    iconView.setColorFilter(Color.parseColor(it), PorterDuff.Mode.SRC_IN)
                }
                applyDividerColor(dividerView, viewHolder.itemsData.dividerColor)

                // The listener is removed before isChecked is set, so restoring the state from the
                // item does not fire onConsentChange; it is re-attached further down.
                consentSwitch.setOnCheckedChangeListener(null)
                consentSwitch.isEnabled = true
                consentSwitch.alpha = 1F
                when (item.consentState) {
                    ConsentState.APPROVE -> {
                        consentSwitch.isChecked = true
                        viewHolder.updateConsentState(true)
                    }

                    ConsentState.REJECT -> {
                        consentSwitch.isChecked = false
                        viewHolder.updateConsentState(false)
                    }

                    // The switch is hidden, but its listener is still re-attached below.
                    ConsentState.NONE -> {
                        consentSwitch.visibility = View.GONE
                    }

                    ConsentState.ALWAYS_ACTIVE -> {
                        consentSwitch.isChecked = true
                        viewHolder.updateConsentState(true)
                        // isEnabled and alpha are reset before the when, so other states start
                        // enabled and opaque.
                        consentSwitch.isEnabled = false
                        consentSwitch.alpha = 0.5F
                    }
                }
                // Attached only after the state is restored, so it reports user toggles with the
                // bound item and the new checked value.
                consentSwitch.setOnCheckedChangeListener { _, isChecked ->
                    onConsentChangeListener.onConsentChange(item, isChecked)
                }
                // Every item row gets the same content description from the shared banner data.
                consentSwitch.contentDescription = viewHolder.itemsData.contentDescription
            }
        }
    }

    /**
     * viewType is ignored; the footer and the items use the same holder and layout, and only
     * visibility differs.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemPurposeBinding.inflate(inflater, parent)
        return PurposeViewHolder(
            binding,
            itemsData,
            oTConfiguration,
            showSwitches,
            onItemClickListener,
            onConsentChangeListener
        )
    }
}
