/*
 * Shows a white, fixed-width dialog that asks the user to rate the app and offers close, review
 * and feedback buttons. The dialog is added through a transaction that tolerates state loss. Once
 * its view exists, RatingManager is told the prompt was displayed. The review button dismisses the
 * dialog, requests the Play in-app review flow and records the app as rated. The asynchronous
 * review result is handled in the companion object against the activity captured at click time.
 */
package xyz.fenvaria.messenger.shared.rating

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import xyz.fenvaria.messenger.logger.Alog
import xyz.fenvaria.messenger.shared.R
import xyz.fenvaria.messenger.shared.util.SupportHelper
import xyz.fenvaria.messenger.shared.util.UiUtils

open class RatingPrompt : DialogFragment(R.layout.rating_prompt) {

    override fun onStart() {
        super.onStart()

        dialog?.window?.apply {
            // The size is applied in onStart, when the dialog window exists. The width is 340 dp
            // converted to pixels, and the height wraps the content.
            setLayout(UiUtils.dpToPx(requireContext(), 340), ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.WHITE))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupButtons(view)

        // If the fragment has no Context, return skips the displayed notification, but the buttons
        // stay wired.
        RatingManager.getInstance(context ?: return).onRatingPromptDisplayed()
    }

    private fun setupButtons(view: View) {
        view.findViewById<ImageButton>(R.id.close).setOnClickListener {
            dismissAllowingStateLoss()
        }

        view.findViewById<TextView>(R.id.review).setOnClickListener {
            dismissAllowingStateLoss()
            launchReviewFlow()
            // onAppRated is recorded as soon as the request starts, whether or not the review flow
            // later succeeds or is ever shown.
            RatingManager.getInstance(context ?: return@setOnClickListener).onAppRated()
        }

        view.findViewById<TextView>(R.id.feedback).setOnClickListener {
            dismissAllowingStateLoss()
            SupportHelper.contactSupport(requireContext(), true)
        }
    }

    private fun launchReviewFlow() {
        val activity = activity ?: return
        // The review flow needs a live activity, so a detached fragment or a finishing activity
        // ends the request silently.
        if (activity.isFinishing) return

        // Uses the application context when it is available, and otherwise falls back to the
        // activity itself.
        val manager = ReviewManagerFactory.create(activity.applicationContext ?: activity)
        val task = manager.requestReviewFlow()
        task.addOnCompleteListener { request ->
            onReviewTaskComplete(activity, manager, request)
        }
    }

    companion object {

        private const val TAG = "RatingPrompt"

        private fun onReviewTaskComplete(
            activity: FragmentActivity, manager: ReviewManager, task: Task<ReviewInfo>
        ) {
            if (task.isSuccessful) {
                // This is checked again because the request completes asynchronously, and the
                // activity may have started finishing since the click.
                if (activity.isFinishing) return

                val reviewInfo: ReviewInfo = task.result
                manager.launchReviewFlow(activity, reviewInfo)
            } else {
                // A failed request is only logged; the user sees nothing and no retry is made.
                Alog.addLogMessageError(TAG, "Error requesting review flow: ${task.exception?.message}")
            }
        }

        fun show(activity: FragmentActivity) {
            if (activity.isFinishing) return
            // The commit cannot throw after state is saved, but the prompt may then be lost. The
            // TAG is not checked, so each call adds another instance.
            activity.supportFragmentManager.beginTransaction()
                .add(RatingPrompt(), TAG)
                .commitAllowingStateLoss()
        }
    }
}
