/*
 * Shows a non-cancelable dialog warning that premium access has expired or is about to expire,
 * offering renewal of a yearly plan. The fragment chooses its texts from a boolean passed through
 * its arguments, then hands every user action to an ExpirationWarningDialogPresenter it creates
 * after the views exist. The presenter calls back into setPremiumPlanPriceYearly once billing
 * details arrive. When the view is destroyed, the presenter is told to drop its reference to the
 * fragment, so late billing callbacks no longer reach it.
 */
package xyz.fenvaria.messenger.premium.expiration

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import xyz.fenvaria.messenger.R
import xyz.fenvaria.messenger.logger.Alog
import xyz.fenvaria.messenger.premium.PremiumHelper

class ExpirationWarningDialogFragment : DialogFragment() {

    companion object {
        private const val TAG = "ExpirationWarningDialogFragment"

        private const val ARG_SHOW_EXPIRED = "ARG_SHOW_EXPIRED"

        /**
         * The flag travels in the arguments bundle, so it is still there when the system recreates
         * the fragment.
         */
        fun newInstance(showExpired: Boolean): ExpirationWarningDialogFragment {
            return ExpirationWarningDialogFragment().apply {
                arguments = bundleOf(ARG_SHOW_EXPIRED to showExpired)
            }
        }
    }

    private lateinit var presenter: ExpirationWarningDialogPresenter
    private lateinit var renewButton: View
    private lateinit var renewButtonTitle: TextView

    /**
     * Defaults to the expired wording; onViewCreated overwrites it from the arguments before any
     * text is chosen.
     */
    private var isShowExpired = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_dialog_expiration_warning, container, false)
    }

    override fun onDestroyView() {
        // Runs before super so the presenter detaches and stops billing while the views it might
        // update still exist.
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing bundle or key both fall back to true, the expired variant.
        isShowExpired = arguments?.getBoolean(ARG_SHOW_EXPIRED, true) ?: true
        isCancelable = false

        // Must run before the presenter is built: its onCreate can lead to
        // setPremiumPlanPriceYearly, which writes to renewButtonTitle, and that field is only
        // assigned here.
        afterViews(view)

        presenter = ExpirationWarningDialogPresenter(this).also {
            it.onCreate()
        }

        // Logging is skipped when the fragment has no context, because saveLogs needs one.
        context?.let {
            Alog.addLogMessage(TAG, "displayed: expired? $isShowExpired")
            Alog.saveLogs(it)
        }
    }

    private fun afterViews(view: View) {
        view.findViewById<TextView>(R.id.title).also {
            it.text = PremiumHelper.getPremiumPlanTitle(resources.getColor(R.color.pulseColorPrimary))
        }

        renewButton = view.findViewById(R.id.renew_button)
        renewButtonTitle = view.findViewById(R.id.renew_button_title)

        val subtitle = view.findViewById<TextView>(R.id.subtitle)
        val description = view.findViewById<TextView>(R.id.description)
        val dismiss = view.findViewById<TextView>(R.id.dismiss)

        // For example, newInstance(false) leads to the expiring subtitle and description, while
        // newInstance(true) or no argument leads to the expired ones.
        if (isShowExpired) {
            subtitle.setText(R.string.premium_access_expired)
            description.setText(R.string.premium_access_expired_renew)
        } else {
            subtitle.setText(R.string.premium_access_expiring)
            description.setText(R.string.premium_access_expiring_renew)
        }

        // Both buttons forward the choice to the presenter first and then close the dialog, which
        // the user cannot otherwise dismiss.
        renewButton.setOnClickListener {
            presenter.renewPremiumPlan()
            close()
        }
        dismiss.paintFlags = dismiss.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        dismiss.setOnClickListener {
            presenter.renewalDeclined()
            close()
        }

        view.findViewById<View>(R.id.terms_of_service).setOnClickListener { presenter.showTermsOfService() }
        view.findViewById<View>(R.id.privacy_policy).setOnClickListener { presenter.showPrivacyPolicy() }
    }

    /**
     * The price string fills the format resource, so a base price of "$29.99" becomes the yearly
     * renewal label containing that amount.
     */
    internal fun setPremiumPlanPriceYearly(basePrice: String) {
        renewButtonTitle.text = getString(R.string.renew_subscription_yearly, basePrice)
    }


    private fun close() {
        dismiss()
    }

}
