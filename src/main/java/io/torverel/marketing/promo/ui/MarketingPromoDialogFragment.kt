/*
 * Shows a full-screen promotional dialog built from a promo JSON passed in the fragment arguments,
 * and fills its views with colors, texts, images and links from the parsed Promo. onCreate parses
 * the JSON, onViewCreated creates a BillingManager and runs afterViews to set up every section,
 * and the billing callbacks later query the promo product as both subscription and one-time
 * product. When a matching ProductDetails arrives, the price text and promo button are set up
 * again so that prices, struck-through full prices and free-trial days appear. Clicks on buttons
 * and links either run the button's configured action or fall back to closing, restoring or
 * buying. Purchases and restores are reported through MM_MarketingPromo events and analytics, and
 * not through the billing client.
 */
package io.torverel.marketing.promo.ui

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsResult
import com.bumptech.glide.Glide

import io.torverel.marketing.promo.MM_MarketingPromo
import io.torverel.marketing.promo.R
import io.torverel.marketing.promo.databinding.MmMarketingPromoDialogFragmentBinding
import io.torverel.marketing.promo.databinding.MmMarketingPromoFeatureBinding
import io.torverel.marketing.promo.model.Button
import io.torverel.marketing.promo.model.Promo
import io.torverel.marketing.promo.util.openInBrowser
import io.torverel.marketing.promo.util.setupMinHeightForImage
import io.torverel.marketing.promo.util.toColor

import java.text.NumberFormat
import java.util.Currency
import java.util.regex.Pattern

import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor

import unnamed.BillingCallbacks
import unnamed.BillingManager
import unnamed.ImageTransitionOptions as ImageOptions
import unnamed.ImageTransitionFactory as ImageTransform
import unnamed.formatPrice
import unnamed.introPrice
import unnamed.isMonthly
import unnamed.isWeekly
import unnamed.isYearly
import unnamed.priceMicros
import unnamed.pricingPhase
import unnamed.toPx

/**
 * Acts as the BillingCallbacks of the BillingManager it creates, and keeps the view binding only
 * between onCreateView and onDestroyView.
 */
class MarketingPromoDialogFragment : DialogFragment(), BillingCallbacks {

    /**
     * Throws a NullPointerException when read before onCreateView or after onDestroyView, so code
     * that can run late, such as posted runnables or billing callbacks, checks _binding instead.
     */
    private val binding: MmMarketingPromoDialogFragmentBinding
        get() = _binding!!
    private var _binding: MmMarketingPromoDialogFragmentBinding? = null
    /**
     * Defaults to false when the argument or the whole arguments bundle is missing.
     */
    private val hideRestoreButton: Boolean
        get() = arguments?.getBoolean(ARG_HIDE_RESTORE_BUTTON, false) ?: false
    private val promoJson: String?
        get() = arguments?.getString(ARG_PROMO_JSON, null)
    /**
     * Created on first use.
     */
    private val mainThread by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Stays uninitialized when the JSON cannot be parsed, which is why the lifecycle methods check
     * isInitialized before touching it.
     */
    private lateinit var promo: Promo
    /**
     * Null until a product query returns a product with the promo id, and setupPromoPrice does
     * nothing while it is null.
     */
    private var promoProductDetails: ProductDetails? = null
    private var billingManager: BillingManager? = null

    /**
     * The trimmed id is used both to match query results and to report purchases, so surrounding
     * spaces in the JSON do not break the match.
     */
    private val promoProductId: String?
        get() = promo.promoProduct?.productId?.trim()

    /**
     * The order matters only in that setupPromoPrice and setupPromoButton run here before any
     * product details exist, and handleQueryResponse runs them again once details arrive.
     */
    private fun afterViews() {
        setupBackground()
        setupRestoreButton()
        setupCloseButton()
        setupHeaderImage()
        setupBottomContentBackground()
        setupTitle()
        setupSubtitle()
        setupFeatures()
        setupPromoTitle()
        setupPromoPrice()
        setupPromoButton()
        setupLegalInfo()
        setupTermsAndPrivacy()
    }

    // Helper to calculate the Full_Price before discount.
    private fun calculateFullPriceForOffer(
        priceMicros: Long, currencyCode: String, discountPercentage: Int?
    ): String? {
        // A missing, zero or negative discount gives null, which makes setupStandardPrice show the
        // plain price with its suffix instead of a struck-through full price.
        if (discountPercentage == null || discountPercentage <= 0) return null

        // 1. Undo the discount and convert micros to major units
        val mathValue = priceMicros / (1.0 - (discountPercentage / 100.0)) / 1_000_000.0

        // 2. Define your ending options
        val ceilPrice = ceil(mathValue)
        // For 2,990,000 micros at 40 percent off, mathValue is 2.99 / 0.6 = 4.983, so ceilPrice is
        // 5 and floorPrice is 4.
        val floorPrice = floor(mathValue)

        // Define specific cent targets
        val optionA = ceilPrice - 0.01  // e.g., 4.99
        // With mathValue 4.01, optionA is 4.99 (distance 0.98), optionB is 3.99 (distance 0.02)
        // and optionC is 4.49 (distance 0.48), so optionB wins.
        val optionB = floorPrice - 0.01 // e.g., 0.99
        // With mathValue 4.5, optionC is 4.49 at distance 0.01 and beats 4.99 and 3.99.
        val optionC = ceilPrice - 0.51  // e.g., 3.99

        // 3. Distance of each option from the raw value
        val distA = abs(optionA - mathValue)
        val distB = abs(optionB - mathValue)
        val distC = abs(optionC - mathValue)

        // 4. Pick the closest option
        val finalPriceNumber = when {
            // Ties between A and C go to A. When mathValue is a whole number, such as 3.0 from
            // 1,500,000 micros at 50 percent off, A and B are both 2.99 and A is picked.
            distA <= distC -> optionA
            distB < distC -> optionB
            else -> optionC
        }

        // 5. Format
        val format = NumberFormat.getCurrencyInstance()
        // NumberFormat.getCurrencyInstance uses the default locale. Currency.getInstance throws on
        // a code that is not a valid ISO 4217 code, and the locale's currency then stays in place.
        try {
            format.currency = Currency.getInstance(currencyCode)
        } catch (e: Exception) {
            // Keep default
        }

        // For the 4.983 example, this formats 4.99 in the product's currency.
        return format.format(finalPriceNumber)
    }
    /**
     * Allowing state loss lets a click dismiss the dialog even after the activity has saved its
     * state.
     */
    private fun close() {
        dismissAllowingStateLoss()
    }

    /**
     * Called once for each of the two queries that onBillingClientSetupFinished starts. A non-OK
     * response leaves the current price views unchanged.
     */
    private fun handleQueryResponse(
        billingResult: BillingResult,
        queryProductDetailsResult: QueryProductDetailsResult
    ) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            return
        }
        // Here run is Kotlin's scope function on the Handler, so the block runs as part of this
        // call.
        mainThread.run {
            val productId = promoProductId
            // Only an exact id match counts. An empty list, or a list from the other product type
            // without this id, changes nothing.
            val promoProduct = queryProductDetailsResult.productDetailsList
                .firstOrNull { productDetails ->
                    productDetails.productId == productId
                }
            // The _binding check skips updates after the view has been destroyed. If both queries
            // match, the later result replaces the earlier one.
            if (promoProduct != null && _binding != null) {
                promoProductDetails = promoProduct
                setupPromoPrice()
                setupPromoButton()
            }
        }
    }

    /**
     * Does not start billing itself. It records a pending confirmation for analytics and asks the
     * registered listeners to buy the product. With no product id, nothing is recorded or emitted.
     */
    private fun launchPurchaseFlow() {
        val id = promoProductId ?: return
        MM_MarketingPromo.analyticsPendingConfirmationPromoPurchase.add(
            MM_MarketingPromo.PendingConfirmationPromoPurchase(
                productId = id,
                promoId = promo.id,
                campaignName = promo.campaignName
            )
        )
        MM_MarketingPromo.emitEvent { listener ->
            listener.onPurchase(id)
        }
    }

    /**
     * Returns true only when the button's action was carried out. Callers use false to fall back
     * to their own default action.
     */
    private fun maybeHandleButtonAction(button: Button): Boolean {
        val action = button.action
        val actionUrl = button.actionUrl
        if (!action.isNullOrBlank()) {
            // An OPEN_URL action with a blank URL is treated as not handled, so the caller's
            // default action runs instead.
            if (action == Button.Companion.Action.OPEN_URL.value) {
                return if (!actionUrl.isNullOrBlank()) {
                    val context = requireContext()
                    context.openInBrowser(actionUrl)
                    close()
                    true
                } else {
                    false
                }
            }
            // Action strings other than the two known values return false.
            if (action == Button.Companion.Action.PURCHASE_PRODUCT.value) {
                launchPurchaseFlow()
                return true
            }
        }
        return false
    }

    private fun setupBackground() {
        val backgroundGradient = promo.backgroundGradient
        // With no gradient configured, the layout's own background stays in place.
        if (backgroundGradient == null) {
            return
        }

        val topColor = backgroundGradient.topColor
        val bottomColor = backgroundGradient.bottomColor

        // Apply background based on what colors are available
        when {
            // If both colors are available, create a gradient
            !topColor.isNullOrBlank() && !bottomColor.isNullOrBlank() -> {
                // If both colors are identical, just use solid color
                if (topColor == bottomColor) {
                    binding.contentContainer.setBackgroundColor(topColor.toColor())
                } else {
                    // Create gradient from top to bottom
                    val gradient = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                            topColor.toColor(), bottomColor.toColor()
                        )
                    )
                    binding.contentContainer.background = gradient
                }
            }
            // If only top color is available, use it as solid color
            !topColor.isNullOrBlank() -> {
                binding.contentContainer.setBackgroundColor(topColor.toColor())
            }
            // If only bottom color is available, use it as solid color
            !bottomColor.isNullOrBlank() -> {
                binding.contentContainer.setBackgroundColor(bottomColor.toColor())
            }
            // If neither color is available, do nothing (keep default background)
        }
    }

    /**
     * Only the single color of bottomContainer is used.
     */
    private fun setupBottomContentBackground() {
        val gradient = promo.bottomContainer ?: return
        binding.bottomContentContainer.setBackgroundColor(gradient.color.toColor())
    }

    /**
     * The close button is hidden when the promo has no close entry, so the dialog can then be left
     * only through other buttons or by dismissing it.
     */
    private fun setupCloseButton() {
        val close = promo.close
        if (close == null) {
            binding.closeButton.visibility = View.GONE
            return
        }
        val textColor = close.textColor
        if (textColor != null) {
            // Without a textColor, the icon keeps the tint from the layout.
            binding.closeButton.imageTintList = ColorStateList.valueOf(textColor.toColor())
        }
        binding.closeButton.setOnClickListener {
            // A close button with a handled action, such as opening a URL, skips the closed-promo
            // tracking below.
            val success = maybeHandleButtonAction(close)
            if (!success) {
                MM_MarketingPromo.analyticsWrapper?.trackPromoClosed(
                    campaignId = promo.id,
                    campaignName = promo.campaignName,
                    promoProductId = promo.promoProduct?.productId
                )
                this@MarketingPromoDialogFragment.close()
            }
        }
    }

    /**
     * Inflates one row per feature into featuresContainer, separated by 25 dp.
     */
    private fun setupFeatures() {
        val features = promo.features
        if (features.isNullOrEmpty()) {
            binding.featuresContainer.visibility = View.GONE
            return
        }

        binding.featuresContainer.visibility = View.VISIBLE


        // The same pixel margin is used for every row after the first.
        val margin = toPx(requireContext(), 25f)


        // Feature texts reuse the colors of the main title and subtitle, and fall back to black.
        val titleColor = promo.title.color?.toColor() ?: Color.BLACK
        val subtitleColor = promo.subtitle?.color?.toColor() ?: Color.BLACK

        features.forEachIndexed { index, feature ->
            val featureBinding = MmMarketingPromoFeatureBinding.inflate(
                layoutInflater, binding.featuresContainer, false
            )
            binding.featuresContainer.addView(featureBinding.root)

            // The first row has no top margin. The cast relies on featuresContainer being a
            // LinearLayout, so the params it generates during inflation are of that type.
            if (index > 0) {
                val params = featureBinding.root.layoutParams as LinearLayout.LayoutParams
                params.topMargin = margin
            }

            Glide.with(this).load(feature.image.url).fitCenter().into(featureBinding.imageView)


            featureBinding.titleText.setTextColor(titleColor)
            featureBinding.titleText.text = feature.title

            featureBinding.subtitleText.setTextColor(subtitleColor)
            featureBinding.subtitleText.text = feature.subtitle
        }
    }

    /**
     * The minimum height is applied before loading, so the header takes up space while the image
     * is still loading.
     */
    private fun setupHeaderImage() {
        val header = promo.header ?: return
        setupMinHeightForImage(binding.headerImage, header.image)
        val request = Glide.with(this).load(header.image.url).fitCenter()
        val transitionOptions = ImageOptions()
        transitionOptions.factory = ImageTransform(13, false)
        request.transition(transitionOptions).into(binding.headerImage)
    }

    /**
     * Every branch uses the same renews_at string, and only the period wording differs. For a
     * monthly product, the monthly string wraps formatPrice and renews_at wraps that result.
     */
    private fun setupIntroPriceOffer(productDetails: ProductDetails) {
        val pricingFormatStringRes: Int
        val price = if (productDetails.isYearly) {
            pricingFormatStringRes = R.string.mm_marketing_promo_renews_at
            getString(
                R.string.mm_marketing_promo_price_yearly, productDetails.formatPrice()
            )
        } else if (productDetails.isMonthly) {
            pricingFormatStringRes = R.string.mm_marketing_promo_renews_at
            getString(
                R.string.mm_marketing_promo_price_monthly, productDetails.formatPrice()
            )
        } else if (productDetails.isWeekly) {
            pricingFormatStringRes = R.string.mm_marketing_promo_renews_at
            getString(
                R.string.mm_marketing_promo_price_weekly, productDetails.formatPrice()
            )
        } else {
            pricingFormatStringRes = R.string.mm_marketing_promo_renews_at
            productDetails.formatPrice()
        }
        // This becomes the smaller third line under the prices.
        val formattedPrice = getString(pricingFormatStringRes, price)

        // The regular price is struck through and the intro price is shown in bold next to it.
        setupPromoPriceWithOffer(
            productDetails.formatPrice(),
            productDetails.introPrice(),
            formattedPrice
        )
    }

    /**
     * A missing legalInfo hides the text. Present text with no color is shown in black.
     */
    private fun setupLegalInfo() {
        val legalInfo = promo.legalInfo
        if (legalInfo == null) {
            binding.legalInfoText.visibility = View.GONE
            return
        }

        // Set text with proper color handling
        binding.legalInfoText.setTextColor(legalInfo.color?.toColor() ?: Color.BLACK)
        binding.legalInfoText.text = legalInfo.text
    }

    /**
     * Runs once without product details, which makes {PROMO_DAYS_FREE} 0, and again after details
     * arrive with the real number of trial days.
     */
    private fun setupPromoButton() {
        val promoButton = promo.promoButton
        if (promoButton == null) {
            binding.promoButton.visibility = View.GONE
            return
        }
        binding.promoButtonText.setTextColor(promoButton.textColor?.toColor() ?: Color.WHITE)
        binding.promoButtonText.text = promoButton.text.let {
            // Takes the first pricing phase of the first offer whose price is 0 micros as the free
            // trial. Without such a phase, or with a blank billing period, the number of days is
            // 0.
            val days = promoProductDetails?.subscriptionOfferDetails
                ?.takeIf { offerDetails -> offerDetails.isNotEmpty() }
                ?.let { offerDetails -> offerDetails[0] }?.pricingPhases?.pricingPhaseList?.firstOrNull { pricingPhase -> pricingPhase.priceAmountMicros == 0L }?.billingPeriod?.takeIf { billingPeriod -> billingPeriod.isNotBlank() }
                ?.let { durationString ->
                    val matcher =
                        Pattern.compile("^P((\\d+)Y)?((\\d+)M)?((\\d+)W)?((\\d+)D)?").matcher(
                            durationString
                        )
                    // Reads an ISO 8601 period with years counted as 365 days, months as 30 and
                    // weeks as 7. P1W gives 7, P3D gives 3, P1M gives 30 and P1Y2M gives 425.
                    var totalDays = 0
                    // The pattern is anchored with ^, so find matches at most once, at the start
                    // of the string.
                    while (matcher.find()) {
                        if (matcher.group(1) != null) matcher.group(2)
                            ?.let { years -> totalDays += years.toInt() * 365 }
                        if (matcher.group(3) != null) matcher.group(4)
                            ?.let { months -> totalDays += months.toInt() * 30 }
                        if (matcher.group(5) != null) matcher.group(6)
                            ?.let { weeks -> totalDays += weeks.toInt() * 7 }
                        if (matcher.group(7) != null) matcher.group(8)
                            ?.let { days -> totalDays += days.toInt() }
                    }
                    return@let totalDays
                } ?: 0
            // A null button text stays null, and a text without the placeholder is shown as it is.
            it?.replace("{PROMO_DAYS_FREE}", days.toString())
        }
        val backgroundColor = promoButton.backgroundColor?.toColor() ?: Color.BLACK

        // Handle corner radius
        val radiusDp = promoButton.cornerRadius ?: 0
        // A radius of 0 or less gives a plain rectangle. Otherwise a drawable with the same color
        // at top and bottom carries the rounded corners.
        if (radiusDp <= 0) {
            binding.promoButton.setBackgroundColor(backgroundColor)
        } else {
            val gradient = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                    backgroundColor, backgroundColor
                )
            )
            // The radius comes in dp and is converted to pixels.
            gradient.cornerRadius = toPx(requireContext(), radiusDp.toFloat()).toFloat()
            binding.promoButton.background = gradient
        }

        // If the button's action is not handled, the click falls back to the purchase flow.
        binding.promoButton.setOnClickListener {
            val success = maybeHandleButtonAction(button = promoButton)
            if (!success) {
                launchPurchaseFlow()
            }
        }
    }

    /**
     * Returns until a product query has set promoProductDetails, and is called again from
     * handleQueryResponse.
     */
    private fun setupPromoPrice() {
        val productDetails = promoProductDetails ?: return
        val pricingSuffix = promo.promoSubtitle?.text
        val color = promo.promoSubtitle?.color?.toColor() ?: Color.BLACK
        binding.promoPriceText.setTextColor(color)

        // One-time products show only their price and suffix. Subscriptions show the intro-offer
        // layout when introPrice returns a non-empty string, and the standard layout otherwise.
        if (BillingClient.ProductType.INAPP == productDetails.productType) {
            // For one-time purchases, show the price with suffix
            val price = productDetails.formatPrice()
            val formatted = if (!pricingSuffix.isNullOrBlank()) {
                "$price $pricingSuffix"
            } else {
                price
            }
            binding.promoPriceText.text = formatted
        } else {
            val offerPrice = productDetails.introPrice()
            if (offerPrice.isNotEmpty()) {
                setupIntroPriceOffer(productDetails)
            } else {
                setupStandardPrice(productDetails)
            }
        }
    }

    /**
     * Builds one spanned text: the struck-through full price, the bold offer price, the optional
     * 70 percent suffix and, on a new line, the optional 70 percent renewal terms.
     */
    private fun setupPromoPriceWithOffer(
        fullPriceText: String, offerPriceText: String, renewalTerms: String? = null
    ) {
        // The regular price and the offer price get their colors from separate promo entries, each
        // falling back to black.
        val fullPriceSpan = SpannableString(fullPriceText).apply {
            setSpan(StyleSpan(Typeface.NORMAL), 0, length, SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(
                ForegroundColorSpan(promo.promoSubtitleRegularPrice?.color?.toColor() ?: Color.BLACK),
                0,
                length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(StrikethroughSpan(), 0, length, SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        val offerPriceSpan = SpannableString(offerPriceText).apply {
            setSpan(StyleSpan(Typeface.BOLD), 0, length, SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(
                ForegroundColorSpan(promo.promoSubtitlePromoPrice?.color?.toColor() ?: Color.BLACK),
                0,
                length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        val offerRenewalSpan = if (!renewalTerms.isNullOrBlank()) {
            SpannableString(renewalTerms).apply {
                setSpan(StyleSpan(Typeface.NORMAL), 0, length, SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(
                    RelativeSizeSpan(0.7f), 0, length, SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else null

        val suffix = promo.promoSubtitle?.text
        val suffixSpan = if (!suffix.isNullOrBlank()) {
            SpannableString(suffix).apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, length, SPAN_EXCLUSIVE_EXCLUSIVE)
                // Make suffix smaller (70% of original size)
                setSpan(
                    RelativeSizeSpan(0.7f), 0, length, SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else null

        // For example, "$9.99 $4.99 /month" followed by a smaller renewal line when renewal terms
        // are given.
        val combined = SpannableStringBuilder().apply {
            // Full price with strikethrough (regular color)
            append(fullPriceSpan)
            append(" ")
            // Offer price (promo color)
            append(offerPriceSpan)
            // Suffix in smaller size (if any)
            if (suffixSpan != null) {
                append(" ")
                append(suffixSpan)
            }
            // Renewal terms on new line (if any)
            if (offerRenewalSpan != null) {
                append("\n")
                append(offerRenewalSpan)
            }
        }


        // The text is set in a posted runnable, and the runnable reads _binding again because the
        // view may be destroyed before it runs.
        binding.promoPriceText.post {
            _binding?.promoPriceText?.apply {
                setText(combined, TextView.BufferType.SPANNABLE)
            }
        }
    }

    /**
     * A missing or blank promo title hides the badge completely.
     */
    private fun setupPromoTitle() {
        val promoTitle = promo.promoTitle
        val title = promoTitle?.text
        if (promoTitle == null || title.isNullOrBlank()) {
            binding.promoTitleText.visibility = View.GONE
            return
        }

        binding.promoTitleText.setTextColor(promoTitle.color?.toColor() ?: Color.WHITE)
        // {PROMO_SAVINGS} is replaced by the discount percentage, or removed when there is none:
        // "Save {PROMO_SAVINGS}%" with 40 becomes "Save 40%".
        binding.promoTitleText.text =
            title.replace("{PROMO_SAVINGS}", promo.promoProduct?.discountPercentage?.toString() ?: "")
        val backgroundColor = promoTitle.backgroundColor?.toColor() ?: Color.BLACK
        val gradient = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(backgroundColor, backgroundColor)
        )
        // The badge always has a 16 dp radius, unlike the buttons, whose radius is configurable.
        gradient.cornerRadius = toPx(requireContext(), 16f).toFloat()
        binding.promoTitleText.background = gradient
    }

    private fun setupRestoreButton() {
        val restore = promo.restore
        val text = restore?.text
        // Hidden when the caller asked for it in show, or when the promo has no restore text.
        if (hideRestoreButton || restore == null || text.isNullOrBlank()) {
            binding.restoreButton.visibility = View.GONE
            return
        }
        binding.restoreButton.visibility = View.VISIBLE

        val textColor = restore.textColor?.toColor() ?: Color.BLACK
        binding.restoreButtonText.setTextColor(textColor)
        binding.restoreButtonText.text = text

        val backgroundColor = restore.backgroundColor?.toColor() ?: Color.WHITE

        // Handle corner radius
        val radiusDp = restore.cornerRadius ?: 0
        if (radiusDp <= 0) {
            binding.restoreButton.setBackgroundColor(backgroundColor)
        } else {
            val gradient = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                    backgroundColor, backgroundColor
                )
            )
            gradient.cornerRadius = toPx(requireContext(), radiusDp.toFloat()).toFloat()
            binding.restoreButton.background = gradient
        }

        // The dialog closes right after listeners are asked to restore, without waiting for a
        // result.
        binding.restoreButton.setOnClickListener {
            MM_MarketingPromo.emitEvent { listener ->
                listener.onRestorePurchase()
            }
            close()
        }
    }

    /**
     * Used for subscriptions without an intro price. The real store price becomes the offer price,
     * and a full price derived from discountPercentage is shown struck through next to it.
     */
    private fun setupStandardPrice(productDetails: ProductDetails) {
        val pricingSuffix = promo.promoSubtitle?.text
        val originalPriceFormatted = productDetails.formatPrice().let {
            if (productDetails.isYearly) {
                getString(R.string.mm_marketing_promo_price_yearly, it)
            } else if (productDetails.isMonthly) {
                getString(R.string.mm_marketing_promo_price_monthly, it)
            } else if (productDetails.isWeekly) {
                getString(R.string.mm_marketing_promo_price_weekly, it)
            } else {
                it
            }
        }
        // The micros and the currency come from the one-time offer for INAPP products, and from
        // pricingPhase otherwise.
        val priceMicros = productDetails.priceMicros()
        val currencyCode =
            if (BillingClient.ProductType.INAPP == productDetails.productType) {
                productDetails.oneTimePurchaseOfferDetails?.priceCurrencyCode
            } else {
                productDetails.pricingPhase()?.priceCurrencyCode
            } ?: ""

        val discountPercentage = promo.promoProduct?.discountPercentage
        // The derived full price is given the same period wording as the real price, for example
        // 4.99 per month next to 2.99 per month at 40 percent off.
        val fullPriceFormatted =
            calculateFullPriceForOffer(priceMicros, currencyCode, discountPercentage)?.let { priceText ->
                if (productDetails.isYearly) {
                    getString(R.string.mm_marketing_promo_price_yearly, priceText)
                } else if (productDetails.isMonthly) {
                    getString(R.string.mm_marketing_promo_price_monthly, priceText)
                } else if (productDetails.isWeekly) {
                    getString(R.string.mm_marketing_promo_price_weekly, priceText)
                } else {
                    priceText
                }
            }
        // A null full price, which means there is no positive discount, leads to the else branch.
        if (!fullPriceFormatted.isNullOrBlank()) {
            // Show the full price struck through next to the discounted price
            setupPromoPriceWithOffer(
                fullPriceText = fullPriceFormatted, offerPriceText = originalPriceFormatted
            )
        } else {
            // Without a discount, show the price with its suffix
            val price = if (!pricingSuffix.isNullOrBlank()) {
                "$originalPriceFormatted $pricingSuffix"
            } else {
                originalPriceFormatted
            }
            binding.promoPriceText.text = price
        }
    }

    /**
     * A missing subtitle hides the view. Present text with no color is shown in black.
     */
    private fun setupSubtitle() {
        val subtitle = promo.subtitle
        if (subtitle == null) {
            binding.subtitleText.visibility = View.GONE
            return
        }
        binding.subtitleText.setTextColor(subtitle.color?.toColor() ?: Color.BLACK)
        binding.subtitleText.text = subtitle.text
    }

    /**
     * Both links and the divider share the color from legalInfoLinks, or black.
     */
    private fun setupTermsAndPrivacy() {
        val legalInfoLinks = promo.legalInfoLinks
        val color = legalInfoLinks?.color?.toColor() ?: Color.BLACK
        binding.termsAndPrivacyDivider.setTextColor(color)
        val termsOfService = promo.termsOfService
        // The divider is hidden as soon as either link is missing, so it only appears between two
        // visible links.
        if (termsOfService == null) {
            binding.termsOfServiceText.visibility = View.GONE
            binding.termsAndPrivacyDivider.visibility = View.GONE
        } else {
            val termsOfServiceText = binding.termsOfServiceText

            termsOfServiceText.setTextColor(color)
            termsOfServiceText.paintFlags =
                termsOfServiceText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            termsOfServiceText.text = termsOfService.text
            // A link entry without a URL shows its text but does nothing when tapped.
            termsOfServiceText.setOnClickListener {
                val url = termsOfService.url
                if (url != null) {
                    it.context.openInBrowser(url)
                }
            }
        }
        val privacyPolicy = promo.privacyPolicy
        if (privacyPolicy == null) {
            binding.privacyPolicyText.visibility = View.GONE
            binding.termsAndPrivacyDivider.visibility = View.GONE
        } else {
            val privacyPolicyText = binding.privacyPolicyText
            privacyPolicyText.setTextColor(color)
            privacyPolicyText.paintFlags =
                privacyPolicyText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            privacyPolicyText.text = privacyPolicy.text
            privacyPolicyText.setOnClickListener {
                val url = privacyPolicy.url
                if (url != null) {
                    it.context.openInBrowser(url)
                }
            }
        }
    }

    /**
     * promo.title is not null, so the title view is always filled and never hidden.
     */
    private fun setupTitle() {
        binding.titleText.setTextColor(promo.title.color?.toColor() ?: Color.BLACK)
        binding.titleText.text = promo.title.text
    }

    override fun getTheme(): Int {
        return R.style.mm_marketing_promo_dialog_fragment
    }

    /**
     * Queries the same id as a subscription and as a one-time product, because the promo JSON does
     * not say which type it is. Both results go to handleQueryResponse, which keeps only a
     * matching product.
     */
    override fun onBillingClientSetupFinished() {
        val id = promoProductId ?: return
        billingManager?.queryProductDetails(
            productIds = listOf(id),
            productType = BillingClient.ProductType.SUBS,
            callback = ::handleQueryResponse
        )
        billingManager?.queryProductDetails(
            productIds = listOf(id),
            productType = BillingClient.ProductType.INAPP,
            callback = ::handleQueryResponse
        )
    }

    fun onConsumeFinished(
        purchaseToken: String,
        result: Int
    ) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing, blank or unparsable JSON dismisses the dialog and returns early, leaving
        // promo uninitialized. onViewCreated and onDismiss check that promo is initialized first.
        promo = promoJson?.takeIf { it.isNotBlank() }?.let { Promo.fromJson(it) } ?: run {
            dismissAllowingStateLoss()
            return
        }
    }

    /**
     * requestFeature has to run before the dialog has content, so the title bar is removed here
     * and not later.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.run {
            requestFeature(Window.FEATURE_NO_TITLE)
            // Make sure the transparent status bar flag is initially cleared
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MmMarketingPromoDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The billing connection is ended only if the client is ready. Nulling _binding makes later
     * callbacks and posted runnables skip their view updates.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        billingManager?.run {
            if (client.isReady) {
                client.endConnection()
            }
        }
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The close event is not emitted during a configuration change or when the promo was never
        // parsed.
        if (activity?.isChangingConfigurations == false && ::promo.isInitialized) {
            promo.onCloseIvoryEvent?.let { ivoryEvent ->
                MM_MarketingPromo.emitEvent { listener ->
                    listener.emitIvoryEvent(ivoryEvent)
                }
            }
        }
        super.onDismiss(dialog)
    }

    /**
     * The purchase callbacks are left empty, and this dialog makes no change when purchases update
     * or fail.
     */
    override fun onErrorDuringPurchase(error: Int) {
    }

    override fun onNetworkErrorDuringPurchase() {
    }

    override fun onPurchasesUpdated(
        purchases: List<Purchase>,
        isFreshPurchase: Boolean
    ) {
    }

    /**
     * Makes the dialog window fill the screen with a white window background. It returns early if
     * there is no dialog or window yet.
     */
    override fun onStart() {
        super.onStart()
        val window = (dialog ?: return).window ?: return
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.MATCH_PARENT
        window.setLayout(width, height)
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog is already being dismissed when promo was not parsed, so no billing or views
        // are set up.
        if (!::promo.isInitialized) return
        // This fragment is passed as the callbacks, so onBillingClientSetupFinished here is what
        // starts the product queries.
        billingManager = BillingManager(context = requireContext(), callbacks = this)
        afterViews()

        // Track promo view only on initial display (not on rotation)
        if (savedInstanceState == null) {
            MM_MarketingPromo.analyticsWrapper?.trackPromoDisplayed(
                campaignId = promo.id,
                campaignName = promo.campaignName,
                promoProductId = promo.promoProduct?.productId
            )
            promoProductId?.let { productId ->
                MM_MarketingPromo.emitEvent { listener ->
                    listener.onPreparePurchase(productId)
                }
            }
        }
    }

    companion object {
        private const val ARG_HIDE_RESTORE_BUTTON = "ARG_HIDE_RESTORE_BUTTON"
        private const val ARG_PROMO_JSON = "ARG_PROMO_JSON"
        private const val TAG = "MarketingPromoDialogFragment"

        /**
         * Returns null if the activity is finishing or destroyed. Otherwise it returns the dialog
         * fragment now registered under TAG.
         */
        @JvmOverloads
        fun show(
            activity: FragmentActivity,
            promoJson: String,
            hideRestoreButton: Boolean = false
        ): DialogFragment? {
            if (activity.isFinishing || activity.isDestroyed) return null
            val fragmentManager = activity.supportFragmentManager

            // Check if a MarketingPromo dialog is already showing
            val existingFragment = fragmentManager.findFragmentByTag(TAG)
            // At most one promo dialog exists per activity. An existing fragment with this tag is
            // returned instead of adding a new one.
            if (existingFragment != null) {
                return if (existingFragment is DialogFragment) existingFragment else null
            }

            val dialogFragment = MarketingPromoDialogFragment()
            dialogFragment.arguments = bundleOf(
                ARG_PROMO_JSON to promoJson,
                ARG_HIDE_RESTORE_BUTTON to hideRestoreButton
            )
            // Container id 0 adds the fragment without a parent view, so it is shown only as a
            // dialog. Allowing state loss lets this work after the activity has saved its state.
            fragmentManager.beginTransaction().add(0, dialogFragment, TAG).commitAllowingStateLoss()
            return dialogFragment
        }
    }
}
