/*
 * Shows a marketing modal dialog that cannot be cancelled and is built from a JSON string stored
 * in the fragment arguments. The companion's show adds the fragment under a fixed tag. onCreate
 * parses the JSON into modal or dismisses at once, and onViewCreated then runs afterViews to fill
 * every view from modal. Clicks go through the companion action functions: these log analytics,
 * then maybeHandleButtonAction opens a browser or deeplink, and the dialog closes either way.
 * onDismiss emits the modal's close event. The shared state is modal and _binding, which live
 * between onCreate and onDismiss and between onCreateView and onDestroyView.
 */
package io.torverel.marketing.promo.ui

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewOutlineProvider
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide

import io.torverel.marketing.promo.MM_MarketingPromo
import io.torverel.marketing.promo.R
import io.torverel.marketing.promo.databinding.MmMarketingPromoModalDialogFragmentBinding
import io.torverel.marketing.promo.model.Image.Companion.Type.FULL_BLEED
import io.torverel.marketing.promo.model.Image.Companion.Type.PADDING
import io.torverel.marketing.promo.model.Modal
import io.torverel.marketing.promo.model.ModalButton
import io.torverel.marketing.promo.model.ModalButton.Companion.Action.OPEN_DEEPLINK
import io.torverel.marketing.promo.model.ModalButton.Companion.Action.OPEN_URL
import io.torverel.marketing.promo.util.openDeeplink
import io.torverel.marketing.promo.util.openInBrowser
import io.torverel.marketing.promo.util.setupMinHeightForImage
import io.torverel.marketing.promo.util.toColor

import unnamed.ImageTransitionFactory
import unnamed.ImageTransitionOptions
import unnamed.dpToPx
import unnamed.dpToPxFloat

internal class MarketingModalDialogFragment : DialogFragment() {

    /**
     * Holds the inflated views only between onCreateView and onDestroyView; reading binding
     * outside that window throws from the non-null assertion.
     */
    private var _binding: MmMarketingPromoModalDialogFragmentBinding? = null
    private val binding get() = _binding!!

    /**
     * Read from the arguments on each access; it is null when there are no arguments or the key is
     * absent.
     */
    private val modalJson: String?
        get() = arguments?.getString(ARG_MODAL_JSON, null)

    /**
     * Assigned only when parsing in onCreate succeeds; the setup methods and click handlers read
     * it without a check, so they must run only after the isInitialized guards.
     */
    private lateinit var modal: Modal

    override fun getTheme(): Int = R.style.mm_marketing_promo_modal_dialog_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With this off, back presses and outside touches don't dismiss; the exits are the close
        // button, the action buttons, or dismissal on bad input.
        isCancelable = false

        val json = modalJson
        // Missing, empty or whitespace-only JSON dismisses and returns before modal is assigned.
        if (json.isNullOrBlank()) {
            dismissAllowingStateLoss()
            return
        }

        // A JSON string that Modal.fromJson rejects (returns null) also dismisses at once; modal
        // stays uninitialized, so onViewCreated and onDismiss check it first.
        modal = Modal.fromJson(json)
            ?: run {
                dismissAllowingStateLoss()
                return
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the dialog, not the container, hosts the returned root.
        _binding = MmMarketingPromoModalDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a parsed modal there is nothing to bind, so every setup step is skipped.
        if (!::modal.isInitialized) return

        afterViews()

        // A non-null state means the fragment is being recreated, for example after rotation, so
        // the display is tracked only once.
        if (savedInstanceState == null) {
            MM_MarketingPromo.analyticsWrapper?.trackModalDisplayed(modal.id, modal.campaignName)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    override fun onStart() {
        super.onStart()

        val displayWidth: Int = resources.displayMetrics.widthPixels
        // Width is the smaller of the display width and dpToPx(356f): if that call returns 1068 on
        // a 1080 px display, the width is 1068; on a 700 px display it is 700.
        val maxWidth: Int = displayWidth.coerceAtMost(requireContext().dpToPx(356f))

        // Always set `WRAP_CONTENT` for height here.
        dialog?.window?.setLayout(maxWidth, WRAP_CONTENT)
    }

    override fun onDismiss(dialog: DialogInterface) {
        val activity = activity
        // A dismissal during a configuration change, when the activity is recreated, emits no
        // close event; the isInitialized check skips the case where parsing failed.
        if (activity != null && !activity.isChangingConfigurations && ::modal.isInitialized) {

            val onCloseIvoryEvent = modal.onCloseIvoryEvent
            if (onCloseIvoryEvent != null) {
                MM_MarketingPromo.emitEvent { listener ->
                    listener.emitIvoryEvent(onCloseIvoryEvent)
                }
            }
        }

        // The event is emitted before super removes the fragment.
        super.onDismiss(dialog)
    }

    /**
     * Each step reads modal and writes only its own views; setupHeaderTitle changes titleText's
     * size, while setupTitle sets only its color and text.
     */
    private fun afterViews() {
        setupRoundedCorners()
        setupBackground()
        setupCloseButton()
        setupHeaderImage()
        setupHeaderTitle()
        setupTitle()
        setupSubtitle()
        setupButtons()
        setupDisclaimer()
    }

    /**
     * dismissAllowingStateLoss doesn't throw when closing after the activity state was saved,
     * unlike dismiss.
     */
    private fun close() = dismissAllowingStateLoss()

    /**
     * Returns true only after it opened a URL or deeplink and closed the dialog; false means
     * nothing happened, and the caller decides what to do. Example: action OPEN_URL with a blank
     * url returns false at the blank check; an unknown action also returns false.
     */
    private fun maybeHandleButtonAction(button: ModalButton?): Boolean {
        if (button == null) return false

        val action = button.action
        val url = button.actionUrl?.url

        if (action.isNullOrBlank() || url.isNullOrBlank()) return false

        if (action == OPEN_URL.value) {
            if (url.isNotBlank()) {
                openInBrowser(context = requireContext(), url = url)
                close()
                return true
            }
            return false
        }

        if (action == OPEN_DEEPLINK.value) {
            if (url.isNotBlank()) {
                openDeeplink(context = requireContext(), url = url)
                close()
                return true
            }
            return false
        }

        return false
    }

    /**
     * With both colors set and equal, a solid color; with both set and different, a top-to-bottom
     * gradient; with one set, a solid color of that one; with neither, or a null gradient, the
     * layout's background stays.
     */
    private fun setupBackground() {
        val gradient = modal.backgroundGradient ?: return
        val topColor = gradient.topColor
        val bottomColor = gradient.bottomColor

        if (!topColor.isNullOrBlank() && !bottomColor.isNullOrBlank()) {
            if (topColor == bottomColor) {
                binding.root.setBackgroundColor(topColor.toColor())
            } else {
                binding.root.background = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(topColor.toColor(), bottomColor.toColor()),
                )
            }
        } else if (!topColor.isNullOrBlank()) {
            binding.root.setBackgroundColor(topColor.toColor())
        } else if (!bottomColor.isNullOrBlank()) {
            binding.root.setBackgroundColor(bottomColor.toColor())
        }
    }

    private fun setupButton(
        buttonContainer: View,
        buttonTextView: TextView,
        gradientTopColor: String?,
        gradientBottomColor: String?,
        gradientCornerRadius: Int,
        textColor: String?,
        text: String?,
        onClick: View.OnClickListener,
    ) {
        // A solid fill is used only when both colors match and the radius is 0; any radius or
        // color difference needs a GradientDrawable so corners can round. Example: both colors
        // null and radius 0 give color 0, which is fully transparent; equal colors with radius 8
        // give a one-color gradient with corners from dpToPxFloat(8).
        val sameColor = gradientTopColor == gradientBottomColor
        val defaultRadius = gradientCornerRadius == 0

        if (sameColor && defaultRadius) {
            buttonContainer.setBackgroundColor(gradientTopColor?.toColor() ?: 0)
        } else {
            val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(gradientTopColor?.toColor() ?: 0, gradientBottomColor?.toColor() ?: 0))
            gradientDrawable.cornerRadius = requireContext().dpToPxFloat(gradientCornerRadius)
            buttonContainer.background = gradientDrawable
        }

        // Text defaults to black when the model gives no color.
        val colorInt = textColor?.toColor() ?: Color.BLACK
        buttonTextView.setTextColor(colorInt)

        buttonTextView.text = text
        buttonContainer.setOnClickListener(onClick)
    }

    private fun setupButtons() {
        val primaryButton = modal.button
        val secondaryButton = modal.button2

        // Two-button mode needs button2 present with non-blank text; otherwise button2 is ignored
        // and only the left button shows the primary button.
        if (secondaryButton != null && !secondaryButton.text.isNullOrBlank()) {
            // Two buttons mode

            binding.buttonsContainer.setPaddingRelative(0, 0, 0, 0)

            // Primary button
            run {
                binding.leftButton.visibility = View.VISIBLE

                // Each end falls back on its own: a gradient with only topColor gives a bottom
                // color equal to backgroundColor.
                val primaryGradientTopColor = primaryButton.backgroundGradient?.topColor ?: primaryButton.backgroundColor
                val primaryGradientBottomColor = primaryButton.backgroundGradient?.bottomColor ?: primaryButton.backgroundColor
                val primaryCornerRadius = primaryButton.cornerRadius ?: 0
                setupButton(
                    buttonContainer = binding.leftButton,
                    buttonTextView = binding.leftButtonText,
                    gradientTopColor = primaryGradientTopColor,
                    gradientBottomColor = primaryGradientBottomColor,
                    gradientCornerRadius = primaryCornerRadius,
                    textColor = primaryButton.textColor,
                    text = primaryButton.text,
                    onClick = View.OnClickListener { view ->
                        primaryButtonAction(this@MarketingModalDialogFragment, primaryButton, view)
                    },
                )
            }

            // Secondary button
            run {
                binding.rightButton.visibility = View.VISIBLE

                val secondaryGradientTopColor = secondaryButton.backgroundGradient?.topColor ?: secondaryButton.backgroundColor
                val secondaryGradientBottomColor = secondaryButton.backgroundGradient?.bottomColor ?: secondaryButton.backgroundColor
                val secondaryCornerRadius = secondaryButton.cornerRadius ?: 0
                setupButton(
                    buttonContainer = binding.rightButton,
                    buttonTextView = binding.rightButtonText,
                    gradientTopColor = secondaryGradientTopColor,
                    gradientBottomColor = secondaryGradientBottomColor,
                    gradientCornerRadius = secondaryCornerRadius,
                    textColor = secondaryButton.textColor,
                    text = secondaryButton.text,
                    onClick = View.OnClickListener { view ->
                        secondaryButtonAction(this@MarketingModalDialogFragment, secondaryButton, view)
                    },
                )
            }
        } else {
            // Single button mode

            binding.buttonsContainer.setPaddingRelative(
                resources.getDimensionPixelSize(R.dimen.mm_marketing_promo_modal_content_padding_horizontal),
                0,
                resources.getDimensionPixelSize(R.dimen.mm_marketing_promo_modal_content_padding_horizontal),
                if (modal.hasDisclaimer) {
                    resources.getDimensionPixelSize(R.dimen.mm_marketing_promo_modal_single_button_mode_padding_bottom_with_disclaimer)
                } else {
                    resources.getDimensionPixelSize(R.dimen.mm_marketing_promo_modal_single_button_mode_padding_bottom)
                },
            )

            // The right button may stay visible from the layout, so it is hidden explicitly in
            // single mode.
            binding.rightButton.visibility = View.GONE

            binding.leftButton.visibility = View.VISIBLE

            val singleGradientTopColor = primaryButton.backgroundGradient?.topColor ?: primaryButton.backgroundColor

            val singleGradientBottomColor = primaryButton.backgroundGradient?.bottomColor ?: primaryButton.backgroundColor

            val singleCornerRadius = primaryButton.cornerRadius ?: 0

            setupButton(
                buttonContainer = binding.leftButton,
                buttonTextView = binding.leftButtonText,
                gradientTopColor = singleGradientTopColor,
                gradientBottomColor = singleGradientBottomColor,
                gradientCornerRadius = singleCornerRadius,
                textColor = primaryButton.textColor,
                text = primaryButton.text,
                onClick = View.OnClickListener { view ->
                    singleButtonAction(this, primaryButton, view)
                },
            )
        }
    }

    /**
     * With no close model the button is hidden; when textColor is null, the icon keeps its layout
     * tint.
     */
    private fun setupCloseButton() {
        val closeButton = modal.close
        if (closeButton == null) {
            binding.closeButton.visibility = View.GONE
        } else {
            val closeButtonTextColor = closeButton.textColor?.toColor()
            if (closeButtonTextColor != null) {
                binding.closeButton.imageTintList = ColorStateList.valueOf(closeButtonTextColor)
            }

            binding.closeButton.setOnClickListener { view ->
                closeButtonAction(this, view)
            }
        }
    }

    private fun setupDisclaimer() {
        val disclaimer = modal.disclaimer
        // Hidden when the disclaimer is null or its text is blank; a disclaimer with null text
        // still shows, as an empty view.
        if (disclaimer == null || disclaimer.text?.isBlank() == true) {
            binding.disclaimerText.visibility = View.GONE
        } else {
            binding.disclaimerText.setTextColor(disclaimer.color?.toColor() ?: Color.BLACK)
            binding.disclaimerText.text = disclaimer.text
            binding.disclaimerText.visibility = View.VISIBLE
        }
    }

    private fun setupHeaderImage() {
        // With no image, the header view keeps its layout padding and gets no image load.
        val headerImage = modal.image ?: return

        // PADDING insets the image horizontally and at the top; FULL_BLEED clears all padding; any
        // other type leaves the layout padding unchanged.
        if (headerImage.type == PADDING.value) {
            binding.headerImage.setPaddingRelative(
                resources.getDimensionPixelSize(R.dimen.mm_marketing_promo_modal_content_padding_horizontal),
                resources.getDimensionPixelSize(R.dimen.mm_marketing_promo_modal_image_padding_top),
                resources.getDimensionPixelSize(R.dimen.mm_marketing_promo_modal_content_padding_horizontal),
                0,
            )
        } else if (headerImage.type == FULL_BLEED.value) {
            binding.headerImage.setPaddingRelative(0, 0, 0, 0)
        }

        // Runs before the Glide load starts, so it acts on the view before any bitmap arrives.
        binding.headerImage.setupMinHeightForImage(headerImage.image)

        val transitionOptions = ImageTransitionOptions()
        transitionOptions.transitionFactory = ImageTransitionFactory(13, false)

        // Glide.with(this) ties the request to this fragment's lifecycle, so it stops when the
        // fragment goes away.
        Glide.with(this)
            .load(headerImage.image.url)
            .fitCenter()
            .transition(transitionOptions)
            .into(binding.headerImage)
    }

    private fun setupHeaderTitle() {
        val headerTitle = modal.header
        // When the header is null, titleText keeps its layout text size.
        if (headerTitle == null) {
            binding.headerTitleText.visibility = View.GONE
        } else {
            binding.headerTitleText.visibility = View.VISIBLE
            binding.headerTitleText.setTextColor(headerTitle.color?.toColor() ?: Color.BLACK)
            binding.headerTitleText.text = headerTitle.text

            // Always 20sp when header title is not null.
            binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        }
    }

    private fun setupRoundedCorners() {
        binding.root.apply {
            // With clipToOutline set, the background, gradient and header image are all clipped to
            // a rounded rectangle whose radius comes from dpToPxFloat(12); the outline is computed
            // from the view's current width and height each time it is requested.
            clipToOutline = true
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(0, 0, view.width, view.height, context.dpToPxFloat(12))
                }
            }
        }
    }

    private fun setupSubtitle() {
        val subtitle = modal.subtitle
        // When a subtitle is present, its visibility stays whatever the layout sets; only the null
        // case changes it.
        if (subtitle == null) {
            binding.subtitleText.visibility = View.GONE
        } else {
            binding.subtitleText.setTextColor(subtitle.color?.toColor() ?: Color.BLACK)
            binding.subtitleText.text = subtitle.text
        }
    }

    private fun setupTitle() {
        // The title is read without a null check on modal.title, so it is always set; its color
        // defaults to black.
        binding.titleText.setTextColor(modal.title.color?.toColor() ?: Color.BLACK)
        binding.titleText.text = modal.title.text
    }

    companion object {

        /**
         * Also serves as the lookup key that keeps show from adding a second modal.
         */
        private const val TAG = "MarketingModalDialogFragment"

        private const val ARG_MODAL_JSON = "ARG_MODAL_JSON"

        /**
         * Returns without doing anything if the activity is finishing or destroyed, or if a
         * fragment with TAG is already found. Call it before the activity state is saved, because
         * commit throws after that point.
         */
        fun show(activity: FragmentActivity, modalJson: String) {
            if (activity.isFinishing || activity.isDestroyed) return

            val fragmentManager = activity.supportFragmentManager

            val existingFragment = fragmentManager.findFragmentByTag(TAG)
            if (existingFragment != null) return

            val fragment = MarketingModalDialogFragment()
            fragment.arguments = bundleOf(
                ARG_MODAL_JSON to modalJson,
            )

            fragmentManager
                .beginTransaction()
                .add(fragment, TAG)
                .commit()
        }

        private fun primaryButtonAction(
            dialogFragment: MarketingModalDialogFragment,
            button: ModalButton,
            view: View,
        ) {
            // The click is logged before the action runs, so clicks that open nothing are logged
            // too.
            MM_MarketingPromo.analyticsWrapper?.trackModalButtonClicked(
                campaignId = dialogFragment.modal.id,
                campaignName = dialogFragment.modal.campaignName,
                actionUrl = button.actionUrl?.url,
            )

            if (!dialogFragment.maybeHandleButtonAction(button)) {
                dialogFragment.close()
            }
        }

        private fun singleButtonAction(
            dialogFragment: MarketingModalDialogFragment,
            button: ModalButton,
            view: View,
        ) {
            MM_MarketingPromo.analyticsWrapper?.trackModalButtonClicked(
                campaignId = dialogFragment.modal.id,
                campaignName = dialogFragment.modal.campaignName,
                actionUrl = button.actionUrl?.url,
            )

            if (!dialogFragment.maybeHandleButtonAction(button)) {
                dialogFragment.close()
            }
        }

        private fun secondaryButtonAction(
            dialogFragment: MarketingModalDialogFragment,
            button: ModalButton?,
            view: View,
        ) {
            // Logged through trackModalButton2Clicked so the second button's clicks are counted
            // apart; a null button logs a null actionUrl.
            MM_MarketingPromo.analyticsWrapper?.trackModalButton2Clicked(
                campaignId = dialogFragment.modal.id,
                campaignName = dialogFragment.modal.campaignName,
                actionUrl = button?.actionUrl?.url,
            )

            if (!dialogFragment.maybeHandleButtonAction(button)) {
                dialogFragment.close()
            }
        }

        private fun closeButtonAction(
            dialogFragment: MarketingModalDialogFragment,
            view: View,
        ) {
            // The close button can carry its own action. If that action opens a URL or deeplink,
            // the dialog closes with no trackModalClosed call; the closed event is logged only
            // when no action ran.
            if (!dialogFragment.maybeHandleButtonAction(dialogFragment.modal.close)) {
                MM_MarketingPromo.analyticsWrapper?.trackModalClosed(
                    campaignId = dialogFragment.modal.id,
                    campaignName = dialogFragment.modal.campaignName,
                )

                dialogFragment.close()
            }
        }
    }
}
