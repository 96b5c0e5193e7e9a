/*
 * Shows a premium purchase screen: a swipeable pager of feature pages with a dots indicator, up to
 * three plan options and a purchase button. onCreate binds the views, wires listeners and reveal
 * animations in afterViews, and then creates PurchaseActivityPresenter, which fills the screen
 * through the public setters (plan details, button titles, hiding plans, close-button delay). The
 * chosen plan lives in selectedPremiumPlan and is mirrored into the plan views' selected state by
 * invalidateSelectedPremiumPlanView; purchasing dispatches on that value to the presenter. Every
 * back action goes through one callback, which isBackButtonEnabled can block and which, in the
 * isFtu flow, reports the dismissal and sets a distinct result.
 */
package xyz.fenvaria.messenger.premium

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.android.billingclient.api.ProductDetails

import unnamed.getOriginalCopyOfPrice

import xyz.fenvaria.messenger.R
import xyz.fenvaria.messenger.activity.BaseActivity
import xyz.fenvaria.messenger.api.implementation.Account
import xyz.fenvaria.messenger.api.implementation.firebase.AnalyticsHelper
import xyz.fenvaria.messenger.shared.config.RemoteConfig
import xyz.fenvaria.messenger.shared.data.Settings
import xyz.fenvaria.messenger.shared.util.ActivityUtils
import xyz.fenvaria.messenger.shared.util.ColorUtils
import xyz.fenvaria.messenger.shared.util.DensityUtil
import xyz.fenvaria.messenger.shared.util.DeviceUtils
import xyz.fenvaria.messenger.shared.util.billing.Period
import xyz.fenvaria.messenger.shared.view.DotsIndicatorView
import xyz.fenvaria.messenger.shared.view.PremiumPlanOptionView

class PurchaseActivity : BaseActivity() {

    /**
     * The three plan slots on screen; a slot's name string is passed to the presenter when an
     * already selected plan is tapped again.
     */
    enum class PremiumPlan {
        FIRST, SECOND, THIRD;
    }

    /**
     * position is the pager index for each feature page; PremiumFeaturesAdapter counts pages by
     * the number of entries and maps each position to a layout.
     */
    enum class Pages(val position: Int) {
        DEVICE_SYNC(0),
        MULTIPLE_PLATFORMS(1),
        MESSAGES_BACKUP(2),
        IOS_REACTIONS(3),
        QUICK_REPLIES(4),
        SEND_DELAY(5),
        SCHEDULED_MESSAGES(6),
        FOLDER_TABS(7),
        NO_ADS(8)
    }

    /**
     * Read from the intent in onCreate before afterViews runs, because afterViews uses it to
     * decide whether the sign-in link is shown.
     */
    private var isChangingSubscription: Boolean = false
    /**
     * False while the close button is held back by setCloseButtonSecondsToAppear; back presses are
     * then swallowed and do nothing.
     */
    private var isBackButtonEnabled = true

    private lateinit var viewPager: ViewPager
    private lateinit var viewPagerDotsIndicator: DotsIndicatorView
    private lateinit var premiumPlanFirst: PremiumPlanOptionView
    private lateinit var divider: View
    private lateinit var containerPlanSecond: View
    private lateinit var premiumPlanSecond: PremiumPlanOptionView
    private lateinit var premiumPlanBestDeal: View
    private lateinit var premiumPlanThird: PremiumPlanOptionView
    private lateinit var showMorePlansToggle: View
    private lateinit var showMorePlansToggleTitle: TextView
    private lateinit var showMorePlansToggleIconMore: View
    private lateinit var showMorePlansToggleIconLess: View
    private lateinit var purchaseBtn: View
    private lateinit var purchaseBtnTitle: TextView

    private lateinit var presenter: PurchaseActivityPresenter

    /**
     * Starts on SECOND; the presenter may switch to FIRST through selectFirstPlan.
     */
    private var selectedPremiumPlan: PremiumPlan = PremiumPlan.SECOND

    /**
     * Registered as enabled and never disabled, so it handles every back press, including the
     * close button, which routes through the dispatcher.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!isBackButtonEnabled) {
                return
            }

            if (isFtu()) {
                PaywallHelper.onPaywallDismissed(this@PurchaseActivity)

                if (RemoteConfig.showPaywallBeforeOnboarding) {
                    AnalyticsHelper.trackPaywallBeforeOnbCloseClicked()
                } else {
                    AnalyticsHelper.trackPaywallAfterOnbCloseClicked()
                }

                // Only the isFtu flow replaces the RESULT_CANCELED set in onCreate, so the caller
                // can tell a dismissed paywall apart from an ordinary close.
                setResult(55325)
            }

            finish()
            // Zero animation resources, so the screen closes without a transition.
            overridePendingTransition(0, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this activity as lifecycle owner, so the callback is removed
        // automatically when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        isChangingSubscription = intent.getBooleanExtra(ARG_CHANGING_SUBSCRIPTION, false)

        // Default result, so any exit that does not set another code reports cancellation.
        setResult(Activity.RESULT_CANCELED)
        setContentView(R.layout.activity_purchase)
        adjustForEdgeToEdge(R.id.main_container)

        viewPager = findViewById(R.id.view_pager)
        viewPagerDotsIndicator = findViewById(R.id.view_pager_dots_indicator)
        premiumPlanFirst = findViewById(R.id.premium_plan_first)
        divider = findViewById(R.id.divider)
        containerPlanSecond = findViewById(R.id.container_plan_second)
        premiumPlanSecond = findViewById(R.id.premium_plan_second)
        premiumPlanBestDeal = findViewById(R.id.premium_plan_best_deal)
        premiumPlanThird = findViewById(R.id.premium_plan_third)
        showMorePlansToggle = findViewById(R.id.show_more_plans_toggle)
        showMorePlansToggleTitle = findViewById(R.id.show_more_plans_toggle_title)
        showMorePlansToggleIconMore = findViewById(R.id.show_more_plans_toggle_icon_more)
        showMorePlansToggleIconLess = findViewById(R.id.show_more_plans_toggle_icon_less)
        purchaseBtn = findViewById(R.id.purchase_button)
        purchaseBtnTitle = findViewById(R.id.purchase_button_title)

        // afterViews runs before the presenter exists; its listeners only reach the presenter on
        // later clicks, and creating the presenter after binding lets the presenter's callbacks
        // into the setters find every view assigned.
        afterViews()
        presenter = PurchaseActivityPresenter(this, isFtu())
        presenter.onCreate()

        setupViewPager()
    }

    override fun onDestroy() {
        // The presenter is torn down before super.onDestroy, while the activity and its views are
        // still intact.
        presenter.onDestroy()
        super.onDestroy()
    }

    private fun afterViews() {
        val purchaseScreenAccentColor = getColor(R.color.purchase_screen_accent_color)

        val statusBarColor = getColor(R.color.upgrade_screen_pager_gradient_start)
        window?.let { window ->
            window.statusBarColor = statusBarColor

            // Dark status bar icons are requested when the bar color is light, so they stay
            // readable.
            if (!ColorUtils.isColorDark(statusBarColor)) {
                ActivityUtils.activateLightStatusBar(this, true)
            } else {
                ActivityUtils.activateLightStatusBar(this, false)
            }
        }

        // Close button
        findViewById<View>(R.id.close).setOnClickListener {
            // Goes through the dispatcher, so the close button follows the same
            // isBackButtonEnabled and isFtu rules as the system back gesture.
            onBackPressedDispatcher.onBackPressed()
        }

        // Sign in button
        val signInView = findViewById<TextView>(R.id.sign_in)
        // The link is hidden when changing subscription, or when the account exists, is premium
        // and premium has expired, all three at once. For example, a premium account that has not
        // expired fails the third check and keeps the link.
        if (isChangingSubscription) {
            signInView.visibility = View.GONE
        } else if (!Account.exists() || !Account.isPremium() || !Settings.isPremiumExpired()) {
            // Newlines in the label are flattened to spaces, so the label reads as one line.
            signInView.text = signInView.text.toString().replace("\n", " ")

            signInView.setOnClickListener {
                presenter.startSignIn()
            }
        } else {
            signInView.visibility = View.GONE
        }

        findViewById<TextView>(R.id.plan_name).text = PremiumHelper.getPremiumPlanTitle(
            purchaseScreenAccentColor
        )

        premiumPlanFirst.setOnClickListener {
            onPlanTapped(PremiumPlan.FIRST, premiumPlanFirst)
        }

        premiumPlanSecond.setOnClickListener {
            onPlanTapped(PremiumPlan.SECOND, premiumPlanSecond)
        }

        // The best-deal badge acts as the second plan and checks premiumPlanSecond's selected
        // state, so tapping the badge while the second plan is selected starts the purchase.
        premiumPlanBestDeal.setOnClickListener {
            onPlanTapped(PremiumPlan.SECOND, premiumPlanSecond)
        }

        premiumPlanThird.setOnClickListener {
            onPlanTapped(PremiumPlan.THIRD, premiumPlanThird)
        }

        showMorePlansToggle.setOnClickListener {
            toggleVisiblePremiumPlans()
        }

        purchaseBtn.setOnClickListener {
            purchaseSelectedPremiumPlan()
        }

        // Links to TOS and Privacy Policy
        findViewById<View>(R.id.terms_of_service).setOnClickListener {
            presenter.showTermsOfService()
        }
        findViewById<View>(R.id.privacy_policy).setOnClickListener {
            presenter.showPrivacyPolicy()
        }
        findViewById<View>(R.id.restore_premium).setOnClickListener {
            presenter.restorePremium()
        }

        // Shows the default selection right away, before the presenter has loaded any plan data.
        invalidateSelectedPremiumPlanView()

        // Staggered delays from 100 to 300 ms make the blocks fade in top to bottom.
        quickViewReveal(findViewById(R.id.plan_name_container), 100)
        quickViewReveal(premiumPlanFirst, 150)
        quickViewReveal(premiumPlanSecond, 150)
        quickViewReveal(premiumPlanBestDeal, 150)
        quickViewReveal(showMorePlansToggle, 200)
        quickViewReveal(purchaseBtn, 250)
        quickViewReveal(findViewById(R.id.footer_container), 300)
        quickViewReveal(findViewById(R.id.restore_premium), 300)

        checkFtu()
    }

    // Check for ftu/ paywall screen
    private fun checkFtu() {
        if (isFtu()) {
            PaywallHelper.onPaywallDisplayed(this)
            findViewById<View>(R.id.welcomeOfferContainer).setVisibility(View.VISIBLE)
        }
    }

    /**
     * Clears all three and then sets one, so exactly one plan view is selected at any time.
     */
    private fun invalidateSelectedPremiumPlanView() {
        premiumPlanFirst.isSelected = false
        premiumPlanSecond.isSelected = false
        premiumPlanThird.isSelected = false

        when (selectedPremiumPlan) {
            PremiumPlan.FIRST -> premiumPlanFirst.isSelected = true
            PremiumPlan.SECOND -> premiumPlanSecond.isSelected = true
            PremiumPlan.THIRD -> premiumPlanThird.isSelected = true
        }
    }

    private fun isFtu(): Boolean {
        // Missing intent or missing extra both count as not isFtu.
        return intent?.getBooleanExtra(ARG_IS_FTU, false) ?: false
    }

    private fun onPlanTapped(plan: PremiumPlan, planView: View) {
        // A second tap on the plan that is already selected purchases it right away instead of
        // only selecting it.
        if (planView.isSelected) {
            presenter.trackSelectedPlanTappedAgain(plan.name)
            purchaseSelectedPremiumPlan()
        } else {
            selectedPremiumPlan = plan

            when (plan) {
                PremiumPlan.FIRST -> presenter.onFirstPlanSelected()
                PremiumPlan.SECOND -> presenter.onSecondPlanSelected()
                PremiumPlan.THIRD -> presenter.onThirdPlanSelected()
            }

            invalidateSelectedPremiumPlanView()
        }
    }

    /**
     * On a device without telephony a warning dialog appears first; Continue calls back in with
     * force = true to skip the check, Sign in hands off to the presenter, and Cancel does nothing.
     */
    private fun purchaseSelectedPremiumPlan(force: Boolean = false) {
        if (!DeviceUtils.hasTelephony(this) && !force) {
            AlertDialog.Builder(this)
                .setMessage(R.string.upgrade_no_sms_device_warning)
                .setPositiveButton(R.string.api_continue) { _, _ ->
                    purchaseSelectedPremiumPlan(force = true)
                }.setNeutralButton(R.string.sign_in) { _, _ ->
                    presenter.startSignIn()
                }
                .setNegativeButton(R.string.cancel) { _, _ -> }
                .show()

            return
        }

        when (selectedPremiumPlan) {
            PremiumPlan.FIRST -> presenter.purchaseFirstPremiumPlan()
            PremiumPlan.SECOND -> presenter.purchaseSecondPremiumPlan()
            PremiumPlan.THIRD -> presenter.purchaseThirdPremiumPlan()
        }
    }

    /**
     * Fades a view in from alpha 0 to the alpha it had before the call, optionally sliding it
     * right from DensityUtil.toDp(this, 16) pixels to the left. It also forces the view VISIBLE,
     * so views hidden in the layout become visible here.
     */
    private fun quickViewReveal(
        view: View,
        delay: Long,
        withTranslation: Boolean = true
    ) {
        // Captured before alpha is zeroed, so a view laid out at alpha 0.5 animates back to 0.5
        // rather than 1.
        val originalAlpha = view.alpha

        if (withTranslation) {
            view.translationX = DensityUtil.toDp(this, 16).toFloat() * -1
        }

        view.alpha = 0f
        view.visibility = View.VISIBLE

        val animationProperties =
            view
                .animate()

        if (withTranslation) {
            animationProperties.translationX(0f)
        }

        animationProperties
            .alpha(originalAlpha)
            .setStartDelay(delay)
            .start()
    }

    /**
     * Sets the title and prices by billing period and by
     * RemoteConfig.showPricePerMonthProminently. For example, ONE_YEAR with the flag set shows the
     * monthly price as the main figure and the annual price in parentheses. Branches that do not
     * assign pricePerPeriod leave it unchanged on the view.
     */
    private fun setPlanDetails(
        view: PremiumPlanOptionView,
        planDetails: PlanDetails,
        productToCompare: ProductDetails? = null
    ) {
        when (planDetails.period) {
            Period.ONE_WEEK -> {
                if (RemoteConfig.showPricePerMonthProminently) {
                    view.setBillingCycleTitle(R.string.one_week_sub)
                    view.price = getString(R.string.premium_plan_price_monthly, planDetails.monthlyPrice)
                    view.pricePerPeriod = getString(R.string.premium_plan_price_weekly, planDetails.weeklyPrice)
                } else {
                    view.setBillingCycleTitle(R.string.premium_plan_weekly)
                    view.price = planDetails.weeklyPrice
                }
            }
            Period.ONE_MONTH -> {
                if (RemoteConfig.showPricePerMonthProminently) {
                    view.setBillingCycleTitle(R.string.one_month_sub)
                    view.price = getString(R.string.premium_plan_price_monthly, planDetails.monthlyPrice)
                } else {
                    view.setBillingCycleTitle(R.string.premium_plan_monthly)
                    view.price = planDetails.monthlyPrice
                }
            }
            Period.THREE_MONTHS -> {
                if (RemoteConfig.showPricePerMonthProminently) {
                    view.setBillingCycleTitle(R.string.three_months_sub)
                    view.price = getString(R.string.premium_plan_price_monthly, planDetails.monthlyPrice)
                } else {
                    view.setBillingCycleTitle(R.string.billing_pay_three_months)
                    view.price = planDetails.threeMonthPrice
                }
            }
            Period.ONE_YEAR -> {
                if (RemoteConfig.showPricePerMonthProminently) {
                    view.setBillingCycleTitle(R.string.twelve_months_sub)
                    view.price = getString(R.string.premium_plan_price_monthly, planDetails.monthlyPrice)
                    view.pricePerPeriod = "(" + getString(R.string.price_yearly, planDetails.annualPrice) + ")"
                } else {
                    view.setBillingCycleTitle(R.string.premium_plan_yearly)
                    view.price = planDetails.annualPrice

                    // Without the flag, the yearly hint matches the first plan's cadence: a weekly
                    // first plan gives a weekly equivalent, and any other period gives a monthly
                    // one.
                    when (presenter.getFirstPlanPeriod()) {
                        Period.ONE_WEEK -> {
                            view.pricePerPeriod = "(" + getString(R.string.premium_plan_price_weekly, planDetails.weeklyPrice) + ")"
                        }
                        else -> {
                            view.pricePerPeriod = "(" + getString(R.string.premium_plan_price_monthly, planDetails.monthlyPrice) + ")"
                        }
                    }
                }
            }
            // Lifetime plans ignore the remote flag and always show the one-time price.
            Period.LIFETIME -> {
                view.price = planDetails.oneTimePrice
                view.setBillingCycleTitle(R.string.premium_plan_one_time)
            }
        }

        // Only the second and third plans can receive a comparison product; setFirstPlanDetails
        // never passes one, so the first plan never shows a discount.
        if (productToCompare != null) {
            val discount = presenter.calculateDiscountPercentage(planDetails, productToCompare)

            val discountText =
                if (planDetails.period == Period.ONE_YEAR) {
                    getString(R.string.price_off_yearly, discount)
                } else {
                    getString(R.string.price_off_onetime, discount)
                }

            view.setDiscountPercentageText(discountText)
            // The crossed-out price comes from the comparison product, not from planDetails.
            view.setCrossedOutPrice(productToCompare.getOriginalCopyOfPrice())
        }
    }

    /**
     * The starting page comes from ARG_SELECTED_PAGE, defaulting to 0. The two listeners keep
     * pager and dots in step: a tap on a dot moves the pager, and a page change moves the dot.
     */
    private fun setupViewPager() {
        val initialPageIndex = intent.getIntExtra(ARG_SELECTED_PAGE, 0)
        val adapter = PremiumFeaturesAdapter(this)

        viewPager.adapter = adapter
        viewPagerDotsIndicator.setDotsCount(adapter.count)
        viewPagerDotsIndicator.selectPosition(initialPageIndex)
        viewPagerDotsIndicator.setSelectionListener(object: DotsIndicatorView.DotSelectionListener {
            override fun onSelected(position: Int) {
                viewPager.setCurrentItem(position)
            }
        })
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}

            override fun onPageSelected(position: Int) {
                viewPagerDotsIndicator.selectPosition(position)
            }

            override fun onPageScrollStateChanged(p0: Int) {}
        })
        // false jumps straight to the starting page without a smooth scroll.
        viewPager.setCurrentItem(initialPageIndex, false)
    }

    /**
     * Flips the third plan between VISIBLE and GONE, then updates the toggle's title,
     * accessibility description and more/less icons to match the new state.
     */
    private fun toggleVisiblePremiumPlans() {
        premiumPlanThird.visibility = if (premiumPlanThird.visibility == View.VISIBLE) View.GONE else View.VISIBLE

        val isPlansVisible = premiumPlanThird.visibility == View.VISIBLE

        showMorePlansToggleTitle.setText(
            if (isPlansVisible) R.string.upgrade_screen_show_less_plans else R.string.upgrade_screen_show_more_plans
        )

        // Keeps the spoken description in step with the visible title after each toggle.
        showMorePlansToggle.contentDescription = showMorePlansToggleTitle.text
        showMorePlansToggleIconMore.visibility = if (isPlansVisible) View.GONE else View.VISIBLE
        showMorePlansToggleIconLess.visibility = if (isPlansVisible) View.VISIBLE else View.GONE
    }

    /**
     * The divider belongs to the second plan, so it is hidden along with that plan's container.
     */
    fun hideSecondButton() {
        containerPlanSecond.visibility = View.GONE
        divider.visibility = View.GONE
    }

    /**
     * Removes the toggle, which is the only control here that changes premiumPlanThird's
     * visibility.
     */
    fun hideThirdButton() {
        showMorePlansToggle.visibility = View.GONE
    }

    fun selectFirstPlan() {
        selectedPremiumPlan = PremiumPlan.FIRST
        invalidateSelectedPremiumPlanView()
    }

    /**
     * 0 shows the close button and allows back at once. A positive value hides both and restores
     * them after that many seconds; for example, 3 gives a 3000 ms delay. A negative value hides
     * them and schedules nothing.
     */
    fun setCloseButtonSecondsToAppear(seconds: Int) {
        val closeButton = findViewById<View>(R.id.close)

        if (seconds == 0) {
            isBackButtonEnabled = true
            closeButton.visibility = View.VISIBLE
            return
        } else {
            isBackButtonEnabled = false
            closeButton.visibility = View.GONE
        }

        if (seconds > 0) {
            closeButton.postDelayed({
                // Skips the reveal when the activity is already closing, because the delayed
                // runnable can fire after finish.
                if (!isFinishing) {
                    isBackButtonEnabled = true
                    quickViewReveal(closeButton, 0, withTranslation = false)
                }
            }, seconds * 1000L)
        }
    }

    internal fun setFirstPlanDetails(details: PlanDetails) {
        setPlanDetails(premiumPlanFirst, details)
    }

    /**
     * The trial length is inserted as text into the button title.
     */
    fun setFreeTrialPeriod(freeTrialPeriod: Int) {
        val btnTitle = getString(R.string.start_free_trial_now, freeTrialPeriod.toString())
        purchaseBtnTitle.text = btnTitle
    }

    fun setNoFreeTrialOneTimePurchase() {
        purchaseBtnTitle.setText(R.string.premium_purchase_and_create_account)
    }

    fun setNoFreeTrialPeriod() {
        purchaseBtnTitle.setText(R.string.subscribe_now)
    }

    internal fun setSecondPlanDetails(details: PlanDetails, productToCompare: ProductDetails? = null) {
        setPlanDetails(premiumPlanSecond, details, productToCompare)
    }

    internal fun setThirdPlanDetails(details: PlanDetails, productToCompare: ProductDetails? = null) {
        setPlanDetails(premiumPlanThird, details, productToCompare)
    }

    /**
     * Inflates a fresh view for each page and uses that view itself as the page key, which is why
     * isViewFromObject compares by equality and destroyItem removes the same object.
     */
    class PremiumFeaturesAdapter(context: Context) : PagerAdapter() {
        val inflater: LayoutInflater = LayoutInflater.from(context)

        override fun getCount(): Int {
            return Pages.values().size
        }

        override fun isViewFromObject(view: View, any: Any): Boolean {
            return view == any
        }

        override fun destroyItem(container: View, position: Int, any: Any) {
            (container as ViewPager).removeView(any as View)
        }

        override fun instantiateItem(container: View, position: Int): Any {
            // Some page layouts come from the shared module's R and the rest from this module's R;
            // an unmatched position falls back to the sync page.
            val layoutId = when (position) {
                Pages.DEVICE_SYNC.position -> xyz.fenvaria.messenger.shared.R.layout.upgrade_screen_page_sync
                Pages.MULTIPLE_PLATFORMS.position -> xyz.fenvaria.messenger.shared.R.layout.upgrade_screen_page_platforms
                Pages.MESSAGES_BACKUP.position -> xyz.fenvaria.messenger.shared.R.layout.upgrade_screen_page_backup
                Pages.NO_ADS.position -> xyz.fenvaria.messenger.shared.R.layout.upgrade_screen_page_no_ads
                Pages.QUICK_REPLIES.position -> xyz.fenvaria.messenger.shared.R.layout.upgrade_screen_page_quick_replies
                Pages.SEND_DELAY.position -> R.layout.upgrade_screen_page_send_delay
                Pages.SCHEDULED_MESSAGES.position -> R.layout.upgrade_screen_page_scheduled_messages
                Pages.IOS_REACTIONS.position -> R.layout.upgrade_screen_page_ios_reactions
                Pages.FOLDER_TABS.position -> R.layout.upgrade_screen_page_folder_tabs
                else -> xyz.fenvaria.messenger.shared.R.layout.upgrade_screen_page_sync
            }

            // With a null root, the layout's root view gets no layout params from a parent here;
            // the pager supplies them in addView.
            val view = inflater.inflate(layoutId, null)
            (container as ViewPager).addView(view, 0)
            return view as Any
        }
    }

    /**
     * Intent extra keys read by onCreate, isFtu and setupViewPager, plus a request code for
     * starting this screen.
     */
    companion object {
        const val PURCHASE_REQUEST = 55555
        const val ARG_SELECTED_PAGE = "arg_selected_page"
        const val ARG_CHANGING_SUBSCRIPTION = "arg_changing_subscription"
        const val ARG_IS_FTU = "arg_is_paywall"
    }

}
