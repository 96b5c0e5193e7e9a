/*
 * Binds a promo into a card cell that can be inflated in a small or a large layout, and handles
 * taps on the card and on its call-to-action button. inflateLayout must run first: it inflates the
 * chosen layout into this card, checks that each required child view exists and stores them as
 * smallViews or largeViews. The private view getters then pick the set that matches size.
 * bindPromo fills the title, subtitle, icon, background and CTA from the promo, falling back to
 * the global config, and records source, sourceName and position, which handleClick later passes
 * to the promo dialog and to analytics.
 */
package com.torverel.trumpet.ui.cell

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.torverel.trumpet.R
import com.torverel.trumpet.model.ActionType
import com.torverel.trumpet.model.CTAAction
import com.torverel.trumpet.model.ContentType
import com.torverel.trumpet.model.Promo
import com.torverel.trumpet.model.Template
import com.torverel.trumpet.ui.carousel.TrumpetCarouselView
import unnamed.CarouselBinding
import unnamed.CellSize
import unnamed.CellViews
import unnamed.CoroutineSupport
import unnamed.LayoutInflaters
import unnamed.LayoutType
import unnamed.PromoClickListener
import unnamed.PromoDialogs
import unnamed.PromoItem
import unnamed.TrumpetProvider
import androidx.viewbinding.ViewBindings

/**
 * source, sourceName and position keep these defaults (carousel, empty and null) until bindPromo
 * overwrites them.
 */
class MessageSmallCellView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : CardView(context, attrs, defStyle) {
    var source: LayoutType = LayoutType.CAROUSEL
    var sourceName: String = ""
    var position: Int? = null
    var size: CellSize = CellSize.SMALL

    /**
     * Each stays null until inflateLayout runs with the matching size, and each call fills only
     * one of the two.
     */
    var smallViews: CellViews? = null
    var largeViews: CellViews? = null

    /**
     * This getter and the four below are resolved on every access from the view set for the
     * current size. Each is null when that set was never inflated, and bindPromo's safe calls then
     * skip the step.
     */
    private val backgroundImage: ImageView?
        get() = when (size) {
            CellSize.SMALL -> smallViews?.backgroundImage
            CellSize.LARGE -> largeViews?.backgroundImage
        }

    private val cta: TextView?
        get() = when (size) {
            CellSize.SMALL -> smallViews?.cta
            CellSize.LARGE -> largeViews?.cta
        }

    private val icon: ImageView?
        get() = when (size) {
            CellSize.SMALL -> smallViews?.icon
            CellSize.LARGE -> largeViews?.icon
        }

    private val subtitle: TextView?
        get() = when (size) {
            CellSize.SMALL -> smallViews?.subtitle
            CellSize.LARGE -> largeViews?.subtitle
        }

    private val title: TextView?
        get() = when (size) {
            CellSize.SMALL -> smallViews?.title
            CellSize.LARGE -> largeViews?.title
        }

    /**
     * Runs from top to bottom and may return early at the background or icon step, so later steps
     * depend on the earlier views being present.
     */
    fun bindPromo(promo: Promo, source: LayoutType, sourceName: String,
                  position: Int?, cg: CarouselBinding?) {
        this.source = source
        this.sourceName = sourceName
        this.position = position

        val trumpetInstance = TrumpetProvider.trumpet
        val defaultConfig = trumpetInstance.getInstance(context).globalConfig

        // A promo colour wins, and a null one falls back to the global config. For example, a
        // promo title without textColor uses globalConfig.title.textColor.
        val titleColor = promo.title.textColor ?: defaultConfig.title.textColor
        title?.text = promo.title.text
        title?.setTextColor(titleColor.colorInt)

        // The subtitle object itself may be null, in which case its text is set to null and its
        // colour comes from the config.
        val subtitleColor = promo.subtitle?.textColor ?: defaultConfig.subtitle.textColor
        subtitle?.text = promo.subtitle?.text
        subtitle?.setTextColor(subtitleColor.colorInt)

        // A null or empty subtitle is hidden and the title may use two lines. A non-empty subtitle
        // limits the title to one line.
        if(promo.subtitle?.text?.isNotEmpty() == true) {
            title?.maxLines = 1
            subtitle?.visibility = View.VISIBLE
        } else {
            title?.maxLines = 2
            subtitle?.visibility = View.GONE
        }
        
        val bgRequest = Glide.with(this).load(promo.backgroundImage)
        // Without a background image view the cell is left unbound
        bgRequest.into(backgroundImage ?: return)

        // The icon shows only when the promo has one and its template is not TEMPLATE_2. Otherwise
        // the icon is hidden and the title and subtitle get an 8 dp start margin.
        if (promo.icon != null && promo.templateId != Template.TEMPLATE_2) {
            // The icon's corners are rounded with a radius of 6 dp converted to pixels.
            val r = CoroutineSupport.dp(context, 6.0f)
            val iconRequest = Glide.with(this).load(promo.icon).transform(RoundedCorners(r))
            // A missing icon view returns from bindPromo here, so the CTA text, its colours and
            // both click listeners below are not set.
            val icon = icon ?: return
            iconRequest.into(icon)
            icon.visibility = View.VISIBLE
        }
        else {
            icon?.visibility = View.GONE
            title?.let {
                // The cast requires the parent to give margin-capable layout params. The params
                // are assigned back so the view picks up the new margin.
                val marginParams = it.layoutParams as ViewGroup.MarginLayoutParams
                marginParams.marginStart = CoroutineSupport.dp(context, 8f)
                it.layoutParams = marginParams
            }
            subtitle?.let {
                val marginParams = it.layoutParams as ViewGroup.MarginLayoutParams
                marginParams.marginStart = CoroutineSupport.dp(context, 8f)
                it.layoutParams = marginParams
            }
        }

        // Text and background colours of the CTA use the same promo-first, config-second fallback
        // as the title.
        val ctaTextColor = promo.ctaButton?.textColor ?: defaultConfig.ctaButton.textColor
        val ctaBackgroundColor = promo.ctaButton?.backgroundColor ?: defaultConfig.ctaButton.backgroundColor
        cta?.apply {
            val context = this@MessageSmallCellView.context
            // An explicit promo CTA text is used as is. Otherwise the text is picked from the
            // global config based on whether the promo targets this app's package, its content
            // type and the user's subscription state.
            val ctaButtonText = promo.ctaButton?.text
            if(ctaButtonText != null) { text = ctaButtonText }
            else {
                val isCurrentApp = promo.targetAppAndroid?.packageName ==
                        trumpetInstance.getInstance(context).getApp().packageName
                val contentType = promo.contentType
                val isSubscriber = trumpetInstance.getInstance(context).getApp().isSubscriber
                val ctaConfig = trumpetInstance.getInstance(context).globalConfig.ctaButton.text
                // For example, a PROMOTION promo for another package shown to a subscriber gets
                // crossPromoPromotionSubscriber. The same promo for this app gets
                // appInAppPromotionFreeUser whatever the subscription state. Content types other
                // than EVERGREEN and PROMOTION get the text_cta_default string.
                text = if (isCurrentApp) {
                    if (contentType == ContentType.EVERGREEN) {
                        if (isSubscriber) ctaConfig.appInAppEvergreenSubscriber
                        else ctaConfig.appInAppEvergreenFreeUser
                    } else if (contentType == ContentType.PROMOTION) {
                        ctaConfig.appInAppPromotionFreeUser
                    } else context.getString(R.string.text_cta_default)
                } else {
                    if (contentType == ContentType.EVERGREEN) {
                        if (isSubscriber) ctaConfig.crossPromoEvergreenSubscriber
                        else ctaConfig.crossPromoEvergreenFreeUser
                    } else if (contentType == ContentType.PROMOTION) {
                        if (isSubscriber) ctaConfig.crossPromoPromotionSubscriber
                        else ctaConfig.crossPromoPromotionFreeUser
                    } else context.getString(R.string.text_cta_default)
                }
            }
            setTextColor(ctaTextColor.colorInt)
            // The tint replaces the background colour of the button while keeping its drawable
            // shape.
            backgroundTintList = ColorStateList.valueOf(ctaBackgroundColor.colorInt)
            // The button and the whole card each get their own PromoClickListener, which differ
            // only in the last argument: 0 for the button, 1 for the card.
            setOnClickListener(PromoClickListener(this@MessageSmallCellView, promo, cg, 0))
        }
        setOnClickListener(PromoClickListener(this, promo, cg, 1))
    }

    /**
     * Handles a tap using the source, sourceName and position stored by the last bindPromo call.
     */
    fun handleClick(promo: Promo, action: CTAAction?, cg: CarouselBinding?) {
        val trumpetInstance = TrumpetProvider.trumpet
        // A null action or OPEN_EXPANDED opens the promo dialog and logs nothing here. Every other
        // action type is logged as a click and an event before it runs.
        if (action == null || action.type == ActionType.OPEN_EXPANDED) {
            // The activity found for this context must be a FragmentActivity, or the cast throws.
            val activity = LayoutInflaters.findActivity(context)
            PromoDialogs.showPromo(activity as FragmentActivity, promo, source, sourceName)
        }
        else {
            trumpetInstance.getInstance(context).getAnalytics().logClick(promo, source, sourceName)
            trumpetInstance.getInstance(context).getAnalytics().logEvent(promo, source, sourceName, position = position)
            // Only OPEN_URL and OPEN_DEEPLINK open anything. Other action types are logged and
            // then do nothing.
            when (action.type) {
                ActionType.OPEN_URL -> {
                    LayoutInflaters.openLink(context, action.url, false)
                }
                ActionType.OPEN_DEEPLINK -> {
                    // If opening the deeplink throws, the stack trace is printed and the plain URL
                    // is opened instead.
                    try { LayoutInflaters.openLink(context, action.deeplink, true) }
                    catch (t: Throwable) { t.printStackTrace()
                        LayoutInflaters.openLink(context, action.url, false) }
                }
                else -> {}
            }
        }
        // This runs after every kind of action, including the expanded dialog.
        cg?.let { carouselBinding ->
            val carouselView = carouselBinding.carousel as TrumpetCarouselView
            // indexOf gives -1 when the promo is not in the adapter, and the elvis gives 0 when
            // there is no adapter or no item list.
            val promoIndex = carouselView.adapter?.items?.indexOf(PromoItem(promo)) ?: 0
            // Only a promo past the first slot hides the carousel and stops its auto refresh.
            // Index 2 hides it, while index 0, -1 or a missing adapter leaves it running.
            if (promoIndex > 0) {
                carouselView.isHidden = true
                carouselView.stopAutoRefresh() } }
    }

    /**
     * Sets size before inflating so the view getters read the set built here. The layout is
     * attached to this card as its child.
     */
    fun inflateLayout(size: CellSize) {
        this.size = size

        when {
            size === CellSize.SMALL -> {
                LayoutInflater.from(context).inflate(R.layout.view_trumpet_cell_message_small, this)

                // Each lookup throws a NullPointerException that names the missing resource, so a
                // layout lacking any of these IDs fails during inflation and not later during
                // binding.
                val backgroundImage = ViewBindings.findChildViewById<View>(this, R.id.backgroundImage) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.backgroundImage))
                val cta = ViewBindings.findChildViewById<View>(this, R.id.ctaButtonHolder)
                    ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.ctaButtonHolder))
                // ctaBottomBlockHolder is only checked for presence and is not kept.
                ViewBindings.findChildViewById<View>(this, R.id.ctaBottomBlockHolder) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.ctaBottomBlockHolder))
                val ctaText = ViewBindings.findChildViewById<View>(this, R.id.ctaButton) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.ctaButton))
                val icon = ViewBindings.findChildViewById<View>(this, R.id.icon) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.icon))
                val subtitle = ViewBindings.findChildViewById<View>(this, R.id.subtitle) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.subtitle))
                val title = ViewBindings.findChildViewById<View>(this, R.id.title) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.title))

                // Only the small set is filled here, so largeViews keeps whatever it held before.
                smallViews = CellViews(
                    this,
                    backgroundImage,
                    cta,
                    ctaText,
                    icon,
                    subtitle,
                    title
                )

                // Both sizes and the fallback branch set the same corner radius from resources.
                radius = resources.getDimension(R.dimen.trumpet_cell_corner_radius)
            }
            size === CellSize.LARGE -> {
                LayoutInflater.from(context).inflate(R.layout.view_trumpet_cell_message_large, this)

                val backgroundImage = ViewBindings.findChildViewById<View>(this, R.id.backgroundImage) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.backgroundImage))
                val cta = ViewBindings.findChildViewById<View>(this, R.id.ctaButtonHolder)
                    ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.ctaButtonHolder))
                ViewBindings.findChildViewById<View>(this, R.id.ctaBottomBlockHolder) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.ctaBottomBlockHolder))
                val ctaText = ViewBindings.findChildViewById<View>(this, R.id.ctaButton) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.ctaButton))
                val icon = ViewBindings.findChildViewById<View>(this, R.id.icon) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.icon))
                val subtitle = ViewBindings.findChildViewById<View>(this, R.id.subtitle) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.subtitle))
                val title = ViewBindings.findChildViewById<View>(this, R.id.title) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.title))

                largeViews = CellViews(
                    this,
                    backgroundImage,
                    cta,
                    ctaText,
                    icon,
                    subtitle,
                    title
                )

                radius = resources.getDimension(R.dimen.trumpet_cell_corner_radius)
            }
            else -> radius = resources.getDimension(R.dimen.trumpet_cell_corner_radius)
        }
    }

    companion object {
        const val ZERO: Int = 0
    }
}
