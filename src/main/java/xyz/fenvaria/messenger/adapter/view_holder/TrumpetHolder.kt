/*
 * Styles and starts a discover carousel shown above the conversations in the conversation list.
 * All the work happens once, in init. Each style callback sets sizes, colors or padding on one
 * part of the carousel. The carousel then gets its placement and initial state, and a CarouselTask
 * is queued on the library's executor. Auto-scroll and impression tracking start, and collapsing
 * is enabled with a listener that hides the divider while the carousel is expanded. The text color
 * is picked once from the current theme: white when dark, black otherwise.
 */
package xyz.fenvaria.messenger.adapter.view_holder

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.torverel.trumpet.ui.carousel.TrumpetCarouselView
import com.torverel.trumpet.ui.icon.TrumpetIconView

import unnamed.CarouselState
import unnamed.CarouselTask
import unnamed.CollapseExpandListener
import unnamed.DensityUtils
import unnamed.TrumpetExecutors

import xyz.fenvaria.messenger.R
import xyz.fenvaria.messenger.adapter.conversation.ConversationListAdapter
import xyz.fenvaria.messenger.shared.data.Settings

class TrumpetHolder(itemView: View, adapter: ConversationListAdapter?) : BaseHolder(itemView, adapter) {
    /**
     * Lazy, but init reads it right away, so the lookup happens during construction.
     */
    val carousel: TrumpetCarouselView by lazy {
        itemView.findViewById(R.id.carousel)
    }
    val titleConversations: TextView by lazy {
        itemView.findViewById(R.id.titleConversations)
    }

    init {
        val isDark = Settings.isCurrentlyDarkTheme(itemView.context)
        val textColor = if (isDark) Color.WHITE else Color.BLACK
        val divider = itemView.findViewById<View>(R.id.divider)

        carousel.setIconStyle { icon: TrumpetIconView ->
            icon.setIconDrawableResource(R.drawable.ic_trumpet)
            icon.setIconStyle { image: ImageView ->
                val params = image.layoutParams as ViewGroup.MarginLayoutParams
                // Only the icon image's width becomes 22dp; its height stays as the layout set it.
                params.width = DensityUtils.dpToPx(image.context, 22f)
                image.layoutParams = params
            }
            icon.setNotificationDotStyle { dot: View ->
                val params = dot.layoutParams as ViewGroup.MarginLayoutParams
                // Shifts the notification dot through its margins, 7dp from the top and 6dp from
                // the right.
                params.topMargin = DensityUtils.dpToPx(dot.context, 7f)
                params.rightMargin = DensityUtils.dpToPx(dot.context, 6f)
                dot.layoutParams = params
            }
            val params = icon.layoutParams as ViewGroup.MarginLayoutParams
            // The icon itself becomes a 40dp square with no end margin, tinted with the theme text
            // color.
            val size = DensityUtils.dpToPx(icon.context, 40f)
            params.width = size
            params.height = size
            params.marginEnd = 0
            icon.layoutParams = params
            icon.setIconColor(textColor)
        }

        carousel.setTitleStyle { title: TextView ->
            title.setTextColor(textColor)
            // The title shows the menu_discover string at a text size of 13.5sp.
            title.textSize = 13.5f
            title.setText(R.string.menu_discover)
        }

        carousel.setCollapseExpandButtonStyle { button: ImageButton ->
            button.setColorFilter(textColor)
        }

        carousel.setTitleContainerStyle { container: LinearLayout ->
            val params = container.layoutParams as ViewGroup.MarginLayoutParams
            // The title row is 40dp tall, with 8dp start padding and 15dp end padding.
            params.height = DensityUtils.dpToPx(container.context, 40f)
            container.layoutParams = params
            container.setPaddingRelative(
                DensityUtils.dpToPx(container.context, 8f), 0,
                DensityUtils.dpToPx(container.context, 15f), 0
            )
        }

        carousel.setCarouselStyle { list: RecyclerView ->
            list.setBackgroundResource(R.drawable.trumpet_carousel_background)
            val padding = DensityUtils.dpToPx(list.context, 14f)
            // Start padding is 0, while top, end and bottom each get 14dp.
            list.setPaddingRelative(0, padding, padding, padding)
        }

        carousel.setNotificationBadgeEnabled(true)

        // The divider is hidden while the carousel is expanded
        val expandCollapseListener = object : CollapseExpandListener {
            override fun onCollapsed() {
                divider.visibility = View.VISIBLE
            }
            override fun onExpanded() {
                divider.visibility = View.GONE
            }
        }

        carousel.placement = "conversation_list"
        carousel.state = CarouselState.INITIALIZED
        val binding = carousel.binding
        // The icon is labeled and refreshed only when the carousel already has a binding.
        if (binding != null) {
            val icon = binding.icon as TrumpetIconView
            icon.label = "conversation_list"
            icon.refresh()
        }

        TrumpetExecutors.executor.execute(CarouselTask(carousel, 12))
        carousel.startAutoScroll()
        carousel.trackImpression()

        carousel.configureCollapsable(true, expandCollapseListener)
        // Sets the divider from the carousel's current expansion state, using the same rule as the
        // listener.
        divider.visibility = if (carousel.isExpanded()) View.GONE else View.VISIBLE

        titleConversations.setTextColor(textColor)
    }
}
