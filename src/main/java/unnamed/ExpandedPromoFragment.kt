/*
 * Shows one promo as a full-screen dialog, fills its views from the promo and the expanded-view
 * config, and records how the user interacts with it. onCreateView builds the binding, and
 * onViewCreated takes the promo from PromoStore, or downloads it on a background executor, before
 * handing it to bindPromo on the main thread. bindPromo sets promo and startTime. onDestroyView
 * and handleCtaClick read that state to report seconds spent and scroll depth.
 * SessionEvent.DISPLAYED is dispatched after binding, and SessionEvent.CLOSED on teardown, but
 * only if a promo was bound.
 */
package unnamed

import androidx.viewbinding.ViewBindings

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.DialogFragment

import com.amar.library.ui.StickyScrollView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.appbar.MaterialToolbar
import com.torverel.trumpet.model.ActionType
import com.torverel.trumpet.model.CTAButton
import com.torverel.trumpet.model.Promo
import com.torverel.trumpet.model.Template
import com.torverel.trumpet.R

class ExpandedPromoFragment : DialogFragment() {
	/**
	 * Set only when every required view is found in onCreateView; the rest of the fragment reads
	 * it with safe calls, so view work is skipped while it is null.
	 */
	var binding: ExpandedPromoBinding? = null

	/**
	 * Returns how far the scroll view has been scrolled, as a percentage of its scrollable range,
	 * or 0 when there is no binding. For example, a child bottom of 3000 px and a view height of
	 * 1000 px give a range of 2000, so a scrollY of 500 gives 25.
	 */
	fun getScrollDepth(): Int {
		val sv = binding?.scrollView ?: return 0
		val maxScrollPx = (sv.getChildAt(0).bottom - sv.height).toDouble()
		val currentScrollPx = sv.scrollY.toDouble()
		// When the content fits the viewport maxScrollPx is zero, so the division yields NaN or
		// infinity rather than throwing; Math.round makes NaN 0 and caps infinity at Int.MAX_VALUE.
		val scrollPct = currentScrollPx / maxScrollPx * 100.0
		return Math.round(scrollPct.toFloat())
	}

	/**
	 * A missing argument and a key that matches no LayoutType both give null, and callers report
	 * null as the deeplink case.
	 */
	fun getLayoutType(): LayoutType? {
		val key = arguments?.getString("layoutType") ?: return null
		return LayoutType.entries.firstOrNull { it.key == key }
	}

	/**
	 * Removes the title bar and clears translucent status on the dialog's window; requestFeature
	 * has to run before the dialog's content is set.
	 */
	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		return super.onCreateDialog(savedInstanceState).apply {
			window?.requestFeature(Window.FEATURE_NO_TITLE)
			window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
		}
	}

	/**
	 * Looks up each required child in a fixed order. The first one missing leaves the bind block
	 * early, and the exception then names that view's resource.
	 */
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		val view = inflater.inflate(2131624548, container, false)
		// The id of the view being looked up is kept so a missing one can be reported by name
		var id = 2131427520
		run bind@{
			val appName = ViewBindings.findChildViewById(view, id) as TextView? ?: return@bind
			id = 2131427591
			val adContainer = ViewBindings.findChildViewById(view, id) as FrameLayout? ?: return@bind
			id = 2131427592
			val adDivider = ViewBindings.findChildViewById<View>(view, id) ?: return@bind
			id = 2131427593
			val adWebView = ViewBindings.findChildViewById(view, id) as WebView? ?: return@bind
			id = 2131427877
			val ctaButton = ViewBindings.findChildViewById(view, id) as TextView? ?: return@bind
			id = 2131427878
			val appInfoLayout = ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@bind
			id = 2131428206
			val googlePlayButton = ViewBindings.findChildViewById(view, id) as LinearLayout? ?: return@bind
			id = 2131428207
			// This view is not kept in the binding, but the layout must still contain it.
			ViewBindings.findChildViewById(view, id) as TextView? ?: return@bind
			id = 2131428208
			val googlePlayButtonText = ViewBindings.findChildViewById(view, id) as TextView? ?: return@bind
			id = 2131428259
			val backgroundImage = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@bind
			id = 2131428344
			val appIcon = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@bind
			id = 2131428517
			val loadingOverlay = ViewBindings.findChildViewById(view, id) as FrameLayout? ?: return@bind
			id = 2131428647
			val messageText = ViewBindings.findChildViewById(view, id) as TextView? ?: return@bind
			id = 2131429157
			val scrollView = ViewBindings.findChildViewById(view, id) as StickyScrollView? ?: return@bind
			id = 2131429360
			val subtitle = ViewBindings.findChildViewById(view, id) as TextView? ?: return@bind
			id = 2131429394
			val appTagline = ViewBindings.findChildViewById(view, id) as TextView? ?: return@bind
			id = 2131429472
			val title = ViewBindings.findChildViewById(view, id) as TextView? ?: return@bind
			id = 2131429486
			val toolbar = ViewBindings.findChildViewById(view, id) as MaterialToolbar? ?: return@bind
			id = 2131429707
			val messageWebView = ViewBindings.findChildViewById(view, id) as WebView? ?: return@bind

			val root = view as ConstraintLayout
			binding = ExpandedPromoBinding(
				root,
				appName, adContainer, adDivider, adWebView, ctaButton,
				appInfoLayout, googlePlayButton, googlePlayButtonText, backgroundImage, appIcon,
				loadingOverlay, messageText, scrollView, subtitle, appTagline,
				title, toolbar, messageWebView
			)
			return root
		}
		throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
	}

	/**
	 * A close event is logged only if bindPromo accepted a non-null promo, so a dialog dismissed
	 * while loading, or for lack of a promo, reports nothing.
	 */
	override fun onDestroyView() {
		super.onDestroyView()
		context?.let { context ->
			val ig = Trumpet.get(context)
			val yd = ig.analytics()
			promo?.let { promo ->
				val secondsSpent = ((System.currentTimeMillis() - startTime) / 1000L).toInt()
				val scrollDepth = getScrollDepth()
				val eventParams = yd.toBundle(promo).apply {
					putString("scroll_depth", scrollDepth.toString())
					putString("seconds_spent", secondsSpent.toString())
				}
				yd.tracker.trackTrumpetEvent("trumpet_expanded_close", eventParams)

				ig.dispatch(SessionEvent.CLOSED)
			}
		}
	}

	override fun onStart() {
		super.onStart()
		// Stretches the window to match its parent and paints it white, in place of the usual
		// dialog size and background.
		dialog?.window?.setLayout(
			ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.MATCH_PARENT
		)
		dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.WHITE))
		promo?.expanded?.footerAdUrl
	}

	/**
	 * Binds at once when the promo is cached, or when no download is possible because downloads
	 * are off or the id is null or empty; bindPromo(null) then dismisses. For example, an uncached
	 * id with canDownloadPromo true takes the download path.
	 */
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val messageId = arguments?.getString("messageId", null)
		val cached = PromoStore.promos.firstOrNull { it.id == messageId }
		if (cached != null || ((arguments?.getBoolean("canDownloadPromo", false) ?: false) && messageId?.isNotEmpty() == true).not()) {
			bindPromo(cached)
			return
		}

		// The overlay stays up until bindPromo hides it.
		binding?.loadingOverlay?.visibility = View.VISIBLE
		AppExecutors.background.execute {
			val actual = PromoStore.downloadPromo(messageId ?: return@execute)
			AppExecutors.mainThread.execute {
				// The download can finish after the fragment is removed or its view destroyed, so
				// binding is skipped in that case.
				if (!isAdded || this@ExpandedPromoFragment.view == null) return@execute
				bindPromo(actual)
			}
		}
	}

	var promo: Promo? = null
	/**
	 * Set when bindPromo starts and used to work out whole seconds spent; for example, 4500 ms
	 * gives 4.
	 */
	var startTime: Long = 0

	/**
	 * Fills every view from the promo, choosing each value from the expanded section first and
	 * from the top-level promo or config second. Then it logs impressions, sets up ads, and
	 * dispatches DISPLAYED.
	 */
	fun bindPromo(promo: Promo?) {
		startTime = System.currentTimeMillis()

		// A null promo dismisses with state loss allowed, because this can run from the download
		// callback after state has been saved.
		val promo = promo ?: run {
			dismissAllowingStateLoss()
			return
		}
		this.promo = promo

		binding?.loadingOverlay?.visibility = View.GONE

		binding?.toolbar?.apply {
			navigationIcon = requireContext().getDrawable(R.drawable.ic_close_spinner)
			setNavigationContentDescription(R.string.close_desc)
			setNavigationOnClickListener { dismiss() }
		}

		// The expanded background image overrides the promo's general one.
		val imageUrl = promo.expanded.backgroundImage ?: promo.backgroundImage
		val rb = Glide.with(this@ExpandedPromoFragment)
			.load(imageUrl)

		val views = binding
		if (views != null) {
			rb.into(views.backgroundImage)

			val expandedConfig = Trumpet.get(requireContext()).config.expanded

			val titleText = promo.expanded.title ?: promo.title
			val titleTextColor = promo.expanded.title?.textColor ?: expandedConfig.title.textColor

			binding?.title?.text = titleText.text
			binding?.title?.setTextColor(titleTextColor.colorInt)

			val subtitleText = promo.expanded.subtitle ?: promo.subtitle
			val subtitleTextColor = promo.expanded.subtitle?.textColor ?: expandedConfig.subtitle.textColor

			subtitleText?.let {
				binding?.subtitle?.text = it.text
				binding?.subtitle?.setTextColor(subtitleTextColor.colorInt)
			}

			// The app info block appears only when the template is not TEMPLATE_2 and the promo
			// names a target app. Otherwise the block is hidden and the message gets a 12dp top
			// margin instead.
			if (promo.templateId != Template.TEMPLATE_2 && promo.targetAppAndroid != null) {
				val iconUrl = promo.expanded.icon ?: promo.icon
				if (iconUrl != null) {
					val rb2 = Glide.with(this@ExpandedPromoFragment)
						.load(iconUrl)

					val radius = CoroutineSupport.dp(requireContext(), 6.0f)
					val transform = RoundedCorners(radius)

					val rb2Transformed = rb2.transform(transform)
					val iconViews = binding
					// If the binding is gone at this point, DISPLAYED is still dispatched, and
					// every later step is skipped.
					if (iconViews == null) {
						Trumpet.get(requireContext()).dispatch(SessionEvent.DISPLAYED)
						return
					}
					rb2Transformed.into(iconViews.appIcon)
				}

				binding?.appName?.text = promo.targetAppAndroid.name
				binding?.appTagline?.text = promo.targetAppAndroid.tagline

				val buttonText = promo.expanded.ctaButton?.textColor ?: expandedConfig.ctaButton.textColor
				val buttonBgColor = promo.expanded.ctaButton?.backgroundColor ?: expandedConfig.ctaButton.backgroundColor

				val cta = promo.expanded.ctaButton ?: promo.ctaButton
				val context1 = requireContext()
				// The store-style button is used only when the expanded CTA has no text of its
				// own, the target app is not the host app, and the config flag allows it.
				// Otherwise the plain CTA button is shown.
				val isGpDesignBtn = promo.expanded.ctaButton?.text == null &&
					promo.targetAppAndroid.packageName != Trumpet.get(context1).user.packageName &&
					Trumpet.get(context1).config.expanded.ctaButton.text.googlePlayButtonCta

				if (isGpDesignBtn) {
					binding?.googlePlayButton?.visibility = View.VISIBLE
					binding?.ctaButton?.visibility = View.INVISIBLE

					binding?.googlePlayButtonText?.text = requireContext().getCtaLabel(promo)
					binding?.googlePlayButtonText?.setTextColor(buttonText.colorInt)
					binding?.googlePlayButton?.backgroundTintList = ColorStateList.valueOf(buttonBgColor.colorInt)
					binding?.googlePlayButton?.setOnClickListener { handleCtaClick(promo, cta) }
				} else {
					binding?.ctaButton?.visibility = View.VISIBLE
					binding?.googlePlayButton?.visibility = View.GONE

					binding?.ctaButton?.text = requireContext().getCtaLabel(promo)
					binding?.ctaButton?.setTextColor(buttonText.colorInt)
					binding?.ctaButton?.backgroundTintList = ColorStateList.valueOf(buttonBgColor.colorInt)
					binding?.ctaButton?.setOnClickListener {  handleCtaClick(promo, cta)}
				}

				// Hides both buttons when the user's plan matches a hide flag and the host package
				// is in hide.apps. A null list never hides them; for example, a free user with
				// freeUser set and the package listed loses both buttons.
				promo.expanded.ctaButton?.hide?.let { hide ->
					val isPlan = Trumpet.get(requireContext()).user.isSubscriber
					if ((hide.freeUser && !isPlan || hide.subscriber && isPlan) && hide.apps?.contains(Trumpet.get(requireContext()).user.packageName) == true) {
						binding?.ctaButton?.visibility = View.GONE
						binding?.googlePlayButton?.visibility = View.GONE
					}
				}
			} else {
				binding?.appInfoLayout?.visibility = View.GONE
				binding?.messageText?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
					topMargin = CoroutineSupport.dp(requireContext(), 12.0f)
				}
			}

			// For subscribers, the page name inside the URL is swapped by plain string
			// replacement.
			val body = promo.expanded.message.url?.let {
				if (Trumpet.current().user.isSubscriber) it.replace("body_rt.html", "body_rt_na.html")
				else it
			}
			// A non-empty URL is shown in the web view. Otherwise the message text is parsed as
			// HTML into the text view, so exactly one of the two is visible.
			if (body != null && body.isNotEmpty()) {
				binding?.messageWebView?.let { wv ->
					configureWebView(wv, ExpandedWebViewClient(), WebSettingsConfig(1))
					wv.loadUrl(body)
					wv.visibility = View.VISIBLE
				}
				binding?.messageText?.visibility = View.GONE
			} else {
				val color = promo.expanded.message.textColor ?: expandedConfig.message.textColor

				promo.expanded.message.let { message ->
					binding?.messageText?.text = Html.fromHtml(message.text, Html.FROM_HTML_MODE_LEGACY)
				}
				binding?.messageText?.setTextColor(color.colorInt)
				binding?.messageText?.visibility = View.VISIBLE
				binding?.messageWebView?.visibility = View.GONE
			}

			val yd = Trumpet.get(requireContext()).analytics()
			// Only deeplink, carousel and newsfeed get their own impression event; every other
			// layout type skips it.
			when (getLayoutType()) {
				null -> yd.tracker.trackTrumpetEvent("trumpet_expanded_impression_deeplink", yd.toBundle(promo))
				LayoutType.CAROUSEL -> yd.tracker.trackTrumpetEvent("trumpet_expanded_impression_carousel", yd.toBundle(promo))
				LayoutType.NEWSFEED -> yd.tracker.trackTrumpetEvent("trumpet_expanded_impression_newsfeed", yd.toBundle(promo))
				else -> {}
			}

			val layoutType = getLayoutType()
			val placement = arguments?.getString("placement", "") ?: ""

			val eventParams = yd.toBundle(promo).apply {
				// The all-impressions event is always sent, and it labels the null layout case
				// "deeplink".
				if (layoutType != null) putString("page_type", layoutType.key) else putString("page_type", "deeplink")
				putString("placement", placement)
			}
			yd.tracker.trackTrumpetEvent("trumpet_expanded_impression_all", eventParams)

			val isPlan = Trumpet.get(requireContext()).user.isSubscriber
			// Subscribers never see the ad views. For everyone else, the ad loads only after
			// consent is settled and the config enables it, and the container is shown only when
			// an ad arrives without an error.
			if (isPlan) {
				binding?.adContainer?.visibility = View.GONE
				binding?.adDivider?.visibility = View.GONE
				binding?.adWebView?.visibility = View.GONE
			} else {
				Trumpet.get(requireContext()).ads().ensureAdsConsent {
					if (!Trumpet.get(requireContext()).config.enableExpandedAds) return@ensureAdsConsent
					ExpandedAds(requireContext(), promo).loadAd().then { ad, error ->
						if (ad != null && error == null) binding?.adContainer?.visibility = View.VISIBLE
						else binding?.adContainer?.visibility = View.GONE
					}
				}
			}
		}

		Trumpet.get(requireContext()).dispatch(SessionEvent.DISPLAYED)
	}

	/**
	 * Without an Android action the method returns at once, so no analytics are sent for that
	 * click.
	 */
	fun handleCtaClick(promo: Promo, cta: CTAButton?) {
		val action = cta?.androidAction ?: return
		val ctx = requireContext()

		when (action.type) {
			ActionType.OPEN_URL -> ctx.openLink(action.url, false)
			// If opening the deeplink throws for any reason, the same action's URL is opened
			// instead.
			ActionType.OPEN_DEEPLINK -> {
				try {
					ctx.openLink(action.deeplink, true)
				} catch(e: Throwable) {
					e.printStackTrace()
					ctx.openLink(action.url, false)
				}
			}
			else -> {}
		}

		// Two events are sent per click: the CTA event with scroll depth and seconds spent, and a
		// separate track call with layout type, placement and seconds spent.
		context?.let { ctx1 ->
			val yd = Trumpet.get(ctx1).analytics()
			val secondsSpent = ((System.currentTimeMillis() - startTime) / 1000L).toInt()
			val eventParams = yd.toBundle(promo).apply {
				putString("scroll_depth", getScrollDepth().toString())
				putString("seconds_spent", secondsSpent.toString())
			}
			yd.tracker.trackTrumpetEvent("trumpet_expanded_cta", eventParams)
		}
		context?.let { ctx2 ->
			val yd2 = Trumpet.get(ctx2).analytics()
			yd2.track(promo, getLayoutType(), arguments?.getString("placement", "") ?: "", ((System.currentTimeMillis() - startTime) / 1000L).toInt())
		}
	}
}
