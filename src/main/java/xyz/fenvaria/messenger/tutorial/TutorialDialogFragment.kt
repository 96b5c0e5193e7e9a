/*
 * Shows a full-screen dialog that pages through tutorial pages supplied by a view model: a
 * ViewPager strip of platform icons on top and, below it, the screenshot, title, description and
 * action label of the selected page. onCreate works out once whether the multi-platform feature
 * may be used, and that flag decides the action label and is handed to the view model when the
 * action is pressed. onViewCreated binds the views first, then afterViews wires the buttons and
 * swipe handling and builds the pager. Its page-change listener updates each page's selected flag
 * and the content below. The previous and next buttons, icon taps and horizontal flings on the
 * image all work by changing the pager's current item.
 */
package xyz.fenvaria.messenger.tutorial

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import kotlin.math.abs

import xyz.fenvaria.messenger.R
import xyz.fenvaria.messenger.activity.MessengerActivity
import xyz.fenvaria.messenger.api.implementation.Account
import xyz.fenvaria.messenger.premium.PremiumHelper
import xyz.fenvaria.messenger.shared.ads.BannerAdView
import xyz.fenvaria.messenger.shared.data.Settings
import xyz.fenvaria.messenger.shared.util.AnimationUtils
import xyz.fenvaria.messenger.shared.util.ColorUtils
import xyz.fenvaria.messenger.shared.util.ImageUtils

/**
 * Dialog fragment introducing the user to the Pulse features
 * available on each platform.
 */
class TutorialDialogFragment : DialogFragment() {

    /**
     * Null until setupViewpager runs, so showNexPrevious does nothing before then and
     * actionButtonClicked passes a null page.
     */
    private var viewPagerAdapter: ViewPagerAdapter? = null
    private lateinit var viewPager: ViewPager
    private lateinit var featureImage: ImageView
    private lateinit var featureTitle: TextView
    private lateinit var featureDescription: TextView
    private lateinit var actionButtonTitle: TextView
    private lateinit var viewModel: TutorialDialogViewModel

    /**
     * Read only in onCreate and not refreshed while the dialog is open; it needs both an active
     * premium account and an unexpired premium setting.
     */
    private var canUseMultiPlatformFeature: Boolean = false

    /**
     * Looked up on first access, which is in onStart once the view exists, and then cached by lazy
     * for later use in onDestroyView.
     */
    private val banner by lazy { view?.findViewById<BannerAdView>(R.id.bannerAdView) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Material_NoActionBar)

        canUseMultiPlatformFeature = Account.isPremium && Settings.premiumIsNotExpired()
    }

    override fun onStart() {
        super.onStart()
        // Clicking the banner runs the same handler as the action button.
        banner?.setup { actionButtonClicked() }
    }

    /**
     * The title feature has to be requested before the dialog gets its content, so it is done
     * here, where the dialog is created.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            super.onCreateDialog(savedInstanceState).apply { window?.requestFeature(Window.FEATURE_NO_TITLE) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // The dialog is already created when onCreateView runs, so its window can be coloured
        // before the layout is inflated.
        setUpStatusBar()
        return inflater.inflate(R.layout.fragment_dialog_tutorial, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the pages and their selected flags survive a configuration
        // change.
        viewModel = ViewModelProvider(this).get(TutorialDialogViewModel::class.java)

        with(view) {
            viewPager = findViewById(R.id.view_pager)
            featureImage = findViewById(R.id.feature_image)
            featureTitle = findViewById(R.id.feature_title)
            featureDescription = findViewById(R.id.feature_description)
            actionButtonTitle = findViewById(R.id.action_button_title)

            // Must run after the lateinit views above are bound, because setupViewpager's listener
            // and updateContentForPage use them.
            afterViews(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        banner?.destroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        (activity as? MessengerActivity)?.onTutorialDismissed()
    }

    private fun afterViews(view: View) {
        // The plan title is built with the primary colour passed in.
        view.findViewById<TextView>(R.id.plan_name).text =
                PremiumHelper.getPremiumPlanTitle(resources.getColor(R.color.pulseColorPrimary))

        view.findViewById<View>(R.id.button_feature_previous).setOnClickListener { showNexPrevious(false) }
        view.findViewById<View>(R.id.button_feature_next).setOnClickListener { showNexPrevious(true) }
        view.findViewById<View>(R.id.close).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.action_button).setOnClickListener { actionButtonClicked() }

        // replace title if user does not have access to feature
        if (!canUseMultiPlatformFeature) {
            actionButtonTitle.setText(R.string.tutorial_activate_feature)
        }

        val background = ResourcesCompat.getDrawable(resources, R.drawable.tutorial_divider, null)

        background?.also {
            // The divider drawable is tinted with the footer background colour; if the drawable
            // can't be loaded, the divider keeps its layout background.
            view.findViewById<View>(R.id.divider).background = ImageUtils.getColoredDrawable(it,
                    ResourcesCompat.getColor(resources, R.color.tutorial_footer_background, null))
        }

        setupViewpager()

        // The scroll view is passed so the listener can stop it from taking over a horizontal
        // fling on the image.
        view.findViewById<View>(R.id.feature_image_container).setOnTouchListener(SwipeListener(
                context = requireContext(),
                callback = object : SwipeListener.Callback {
                    override fun onSwipeLeft() {
                        showNexPrevious(true)
                    }

                    override fun onSwipeRight() {
                        showNexPrevious(false)
                    }
                },
                scrollView = view.findViewById(R.id.scrollview)))
    }

    private fun setUpStatusBar() {
        // The status bar uses a darker shade of the drawer background.
        val statusBarColor = ColorUtils.darker(ResourcesCompat.getColor(resources, R.color.drawerBackground, null))

        dialog?.window?.statusBarColor = statusBarColor

        dialog?.window?.decorView?.let {
            // On a dark colour the light-status-bar bit is cleared with and/inv, giving light
            // icons; on a light colour it is set with or, giving dark icons.
            it.systemUiVisibility = if (ColorUtils.isColorDark(statusBarColor)) {
                it.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            } else {
                it.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    }

    private fun setupViewpager() {
        val data = viewModel.pages

        // Tapping an icon makes its page the current one.
        viewPagerAdapter = ViewPagerAdapter(data = data, context = requireContext(),
                onClick = { viewPager.currentItem = it })

        // Keeping every page instantiated lets findViewWithTag in onPageSelected reach each icon;
        // any icon not found is skipped by the safe call.
        viewPager.offscreenPageLimit = data.size
        // The negative margin shrinks each page step to the image plus its margins, so
        // neighbouring icons show beside the centred one.
        viewPager.pageMargin = calculatePageMargin()
        viewPager.adapter = viewPagerAdapter

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // This compares each platform's position with the pager index, so those positions
                // must match the pages' order in the list.
                data.forEach { page ->
                    page.selected = page.platform.position == position
                    // Icons are found through the platform tag set in instantiateItem.
                    viewPager.findViewWithTag<View>(page.platform)?.isSelected = page.selected

                    if (page.selected) {
                        updateContentForPage(page)
                    }
                }
            }
        })

        // This is set after the listener is added, and the dialog opens on the WEB platform's
        // page.
        viewPager.currentItem = TutorialDialogViewModel.Platform.WEB.position
    }

    private fun calculatePageMargin(): Int {
        val displayWidth = Resources.getSystem().displayMetrics.widthPixels
        val imageWidth = resources.getDimensionPixelSize(R.dimen.tutorial_platform_image_width)
        val horizontalMargin = (resources.getDimensionPixelSize(R.dimen.tutorial_platform_image_horizontal_margin)) * 2

        // Example: width 1080, image 200 and margin 20 per side give -(1080 - 240) = -840, so the
        // pages sit 240 pixels apart.
        return (displayWidth - (imageWidth + horizontalMargin)) * -1
    }

    /**
     * Moves one page forward or back, or returns without moving when that would leave the range;
     * on the last of 4 pages, 3 + 1 = 4 is not below 4, so next does nothing.
     */
    private fun showNexPrevious(next: Boolean) {
        viewPagerAdapter?.let {
            val currentPosition = viewPager.currentItem
            viewPager.setCurrentItem(if (next) {
                it.takeIf { currentPosition + 1 < it.count }?.let { currentPosition + 1 }
            } else {
                it.takeIf { currentPosition - 1 >= 0 }?.let { currentPosition - 1 }
            } ?: return)
        }
    }

    /**
     * Sets the selected page's content and fades it in; the action label changes only when the
     * feature is usable, which keeps the generic label set in afterViews otherwise.
     */
    fun updateContentForPage(data: TutorialDialogViewModel.TutorialPage) {
        featureImage.setImageResource(data.screenshot)
        featureTitle.setText(data.title)
        featureDescription.setText(data.description)

        AnimationUtils.fadeIn(featureImage, 1000)
        AnimationUtils.fadeIn(featureTitle, 1000)
        AnimationUtils.fadeIn(featureDescription, 1000)

        if (canUseMultiPlatformFeature) {
            actionButtonTitle.setText(data.actionButtonTitle)
            AnimationUtils.fadeIn(actionButtonTitle, 1000)
        }
    }

    private fun actionButtonClicked() {
        activity?.let { context ->
            val currentPage = viewPagerAdapter?.data?.get(viewPager.currentItem)

            // The view model decides what to do with the current page and the access flag; the
            // dialog closes only when it returns true.
            if (viewModel.actionButtonClicked(context, currentPage, canUseMultiPlatformFeature)) {
                dismiss()
            }
        }
    }

    /**
     * Builds one icon page per tutorial page and reports taps by position.
     */
    class ViewPagerAdapter(
        val context: Context,
        val data: List<TutorialDialogViewModel.TutorialPage>,
        val onClick: (Int) -> Unit
    ) : PagerAdapter() {

        override fun getCount(): Int = data.size

        /**
         * Each page is inflated without a parent and added at index 0 of the pager. Its image is
         * tagged with the platform, and its selected state is taken from the page's flag.
         */
        override fun instantiateItem(container: View, position: Int): Any {
            val inflater = LayoutInflater.from(container.context)
            val view = inflater.inflate(R.layout.tutorial_feature_page, null, false)
            val imageView = view.findViewById<ImageView>(R.id.image)
            val page = data[position]

            imageView.setImageResource(page.icon)
            imageView.isSelected = page.selected
            imageView.tag = page.platform

            imageView.setOnClickListener {
                onClick(position)
            }

            (container as ViewPager).addView(view, 0)

            return view
        }

        /**
         * The inflated view itself is the key object returned by instantiateItem.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }
    }

    class SwipeListener(
        context: Context,
        callback: Callback,
        private val scrollView: ScrollView
    ) : View.OnTouchListener {
        /**
         * The detector turns raw touches into the swipe callbacks.
         */
        private val gestureDetector = GestureDetector(context, SwipeDetector(callback))

        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            event?.let {
                val result = gestureDetector.onTouchEvent(it)
                // While the detector claims the gesture, the scroll view is told not to intercept,
                // so a horizontal fling isn't taken as a vertical scroll.
                scrollView.requestDisallowInterceptTouchEvent(result)

                v?.performClick()

                // Returns whether the detector consumed the event; a null event is not handled.
                return result
            }

            return false
        }

        interface Callback {
            fun onSwipeLeft()
            fun onSwipeRight()
        }

        // Reports horizontal flings to the callback by their direction
        private class SwipeDetector(private val callback: Callback) : GestureDetector.SimpleOnGestureListener() {

            /**
             * Claiming the down event keeps the detector getting the rest of the gesture, and
             * onFling needs that to fire.
             */
            override fun onDown(e: MotionEvent): Boolean = true

            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                // The starting event can be null, and then there is nothing to measure.
                if (e1 == null) {
                    return false
                }

                val diffX = e2.x - e1.x
                val diffY = e2.y - e1.y

                // Mostly vertical or diagonal flings are ignored. Example: diffX = -120 and diffY
                // = 40 count as horizontal, and since diffX is negative that is a left swipe,
                // which moves to the next page.
                if (abs(diffX) <= abs(diffY)) {
                    return false
                }

                if (diffX < 0) {
                    callback.onSwipeLeft()
                } else {
                    callback.onSwipeRight()
                }

                return true
            }
        }
    }

    companion object {
        private const val TAG = "TutorialDialogFragment"
        fun newInstance(): TutorialDialogFragment {
            return TutorialDialogFragment()
        }
    }
}
