/*
 * Presents a bottom sheet offering subscription help, with a close button, a contact-support card
 * and a learn-more card. Callers open it through the companion show method, which records an
 * analytics event before adding the sheet under a fixed tag. The view binding lives only between
 * onCreateView and onDestroyView, and the click handlers reach it through safe calls. The two
 * cards each perform their action and then log their own analytics event.
 */
package xyz.fenvaria.messenger.premium.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseBottomSheetFragment

import xyz.fenvaria.messenger.R
import xyz.fenvaria.messenger.api.implementation.firebase.AnalyticsHelper
import xyz.fenvaria.messenger.shared.databinding.FragmentSubscriptionHelpBinding
import xyz.fenvaria.messenger.shared.util.SupportHelper
import xyz.fenvaria.messenger.shared.util.openWebsite

class SubscriptionHelpBottomDialog : BaseBottomSheetFragment() {

    override fun getTheme(): Int {
        return R.style.PulseTheme_BottomSheetDialog
    }

    /**
     * Nulled in onDestroyView so the fragment does not keep the destroyed view hierarchy alive
     * while it is off screen.
     */
    private var binding: FragmentSubscriptionHelpBinding? = null

    companion object {
        fun show(activity: FragmentActivity) {
            // The click is tracked even if the sheet later fails to appear.
            AnalyticsHelper.trackSubscriptionHelpIconClick()

            val bottomSheet = SubscriptionHelpBottomDialog()
            bottomSheet.show(activity.supportFragmentManager, "subscription_help")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentSubscriptionHelpBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.close?.setOnClickListener {
            // Allowing state loss lets the close button work even after the activity has saved its
            // state, when a plain dismiss would throw.
            dismissAllowingStateLoss()
        }
        binding?.cardContactUs?.setOnClickListener {
            val context = requireContext()
            SupportHelper.contactSupport(context, true, true)

            AnalyticsHelper.trackSubscriptionHelpEmailUsClicked()
        }
        binding?.cardLearnMore?.setOnClickListener {
            // Uses a safe call so a tap after the fragment detaches opens nothing but is still
            // tracked.
            context?.openWebsite("https://support.example/hc/en-us/articles/premium-features")
            AnalyticsHelper.trackSubscriptionHelpFaqClicked()
        }
    }

}
