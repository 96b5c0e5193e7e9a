/*
 * Shows a dialog offering the annual subscription for a gated feature. The companion's show stores
 * the Feature by name in the arguments, and the feature getter reads it back. onViewCreated binds
 * the layout, builds the presenter, and then fills the subtitle, buttons and logo. Clicks go to
 * the presenter, which sets the price text through setPremiumPlanPriceYearly and dismisses the
 * dialog. onDestroy hands teardown to the presenter.
 */
package xyz.fenvaria.messenger.fragment.delay

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import xyz.fenvaria.messenger.shared.R
import xyz.fenvaria.messenger.shared.data.Settings
import xyz.fenvaria.messenger.shared.databinding.FragmentSendDelayLimitBinding

class PremiumFeatureDelayLimitPopup : DialogFragment(R.layout.fragment_send_delay_limit) {

    private lateinit var presenter: PremiumFeatureLimitPopupPresenter
    /**
     * Set in onViewCreated and never cleared here; every use goes through safe calls.
     */
    private var binding: FragmentSendDelayLimitBinding? = null

    val feature: Feature
        get() {
            val featureValue = arguments?.getString(KEY_FEATURE)
            // Missing arguments fall back to SEND_DELAY. A stored name that matches no constant
            // makes valueOf throw IllegalArgumentException.
            val feature = if (featureValue != null) {
                Feature.valueOf(featureValue)
            } else {
                Feature.SEND_DELAY
            }
            return feature
        }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.PulseTheme_AlertDialog)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentSendDelayLimitBinding.bind(view)
        // Created after binding because the presenter's init reads this fragment's context to set
        // up billing, and its price callback writes into the binding.
        presenter = PremiumFeatureLimitPopupPresenter(this)
        presenter.onCreate()

        // Back presses and outside touches no longer close the dialog. The presenter closes it on
        // dismiss or on a fresh purchase.
        isCancelable = false
        setupDescription()
        setupButtons()
        setupTheme()
    }

    fun setPremiumPlanPriceYearly(annualPrice: String) {
        binding?.buttonUpgradeText?.text = getString(R.string.upgrade_for, annualPrice)
    }

    private fun setupButtons() {
        binding?.buttonDismiss?.apply {
            // ORs the underline bit into the existing flags, so flags already set are kept.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener { presenter.onDismissClicked() }
        }
        binding?.buttonUpgrade?.setOnClickListener {
            presenter.onUpgradeClicked()
        }
        binding?.privacyPolicy?.setOnClickListener {
            presenter.showPrivacyPolicy()
        }
        binding?.termsOfService?.setOnClickListener {
            presenter.showTermsOfService()
        }
    }

    private fun setupDescription() {
        binding?.subtitle?.text = getString(feature.text)
    }

    private fun setupTheme() {
        binding?.imageLogo?.let {
            // Uses the white logo when the current theme is dark and the regular one otherwise.
            context?.let { context ->
                it.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        if (Settings.isCurrentlyDarkTheme(context)) {
                            R.drawable.pulse_plus_sms_logo_white
                        } else {
                            R.drawable.pulse_plus_sms_logo
                        }
                    )
                )
            }
        }
    }

    companion object {

        private const val KEY_FEATURE = "feature"
        private const val TAG = "SendDelayLimitPopup"

        fun show(activity: FragmentActivity, feature: Feature) {
            PremiumFeatureDelayLimitPopup().apply popup@{
                // Stores the enum name rather than the value, so the feature getter can restore it
                // with valueOf after recreation.
                arguments = bundleOf(KEY_FEATURE to feature.name)
                activity.supportFragmentManager.beginTransaction().apply {
                    // Container id 0 adds the dialog without placing it in any view container.
                    // commitAllowingStateLoss lets this run even after the activity has saved its
                    // state.
                    add(0, this@popup, TAG)
                    commitAllowingStateLoss()
                }
            }
        }
    }
}
