/*
 * Routes a click on an indexed item to one of six behaviours, chosen by the mode given at
 * construction, and casts the target to whatever type that mode expects. Mode 0 treats the
 * position as a zero-based star index on a rating bar, records the tap, and then either opens the
 * review flow or dismisses the prompt. Modes 1 and 2 and the fallback hand the click to static
 * handlers of a dots indicator, a message list and a tutorial pager. Modes 3 and 4 pick an entry
 * from a theme list adapter and close its dialog.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.torverel.app.review.util.CustomRatingBar
import xyz.fenvaria.messenger.adapter.message.MessageListDataProvider
import xyz.fenvaria.messenger.shared.rating.`RatingManager$initialize$1`
import xyz.fenvaria.messenger.shared.view.DotsIndicatorView
import xyz.fenvaria.messenger.tutorial.TutorialDialogFragment

class ClickHandler : View.OnClickListener {
    /**
     * Selects the branch in onClick. Any value outside 0 to 4 falls to the tutorial pager case, so
     * a target whose type does not match its mode fails with a ClassCastException only when
     * clicked.
     */
    val mode: Int
    val position: Int
    val target: Any?

    constructor(position: Int, mode: Int, target: Any?) {
        this.mode = mode
        this.target = target
        this.position = position
    }

    /**
     * Shortcut for the rating bar case, with the mode fixed to 0.
     */
    constructor(position: Int, bar: CustomRatingBar) {
        this.mode = 0
        this.position = position
        this.target = bar
    }

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val b = target as CustomRatingBar
                CustomRatingBar.d
                // Position is zero-based, so the first star (position 0) gives rating 1 and
                // position 4 gives rating 5, which also forms the tracked event name, such as
                // pre_prompt_5_star_tapped.
                val rating = position + 1
                b.a(rating)
                val listener = b.c
                if (listener != null) {
                    val dialog = (listener as DelegateWrapper).delegate as PrePromptDialog
                    val analytics = ReviewSettings.analyticsWrapper
                    (analytics.delegate as `RatingManager$initialize$1`).trackEvent("pre_prompt_" + rating + "_star_tapped", null)
                    // Ratings 4 and 5 launch the review screen and store hasTappedRate in the
                    // "data" preferences. Ratings 1 to 3 only close the dialog.
                    if (rating > 3) {
                        dialog.highRatingSelected = true
                        val context: Context? = dialog.context
                        if (context != null) {
                            // requires the app to be initialized
                            ReviewSettings.app
                            ReviewNavigator.launchReview(context)
                            dialog.dismissAllowingStateLoss()
                        }
                        // requires the view model to be initialized
                        dialog.viewModel
                        val context1: Context? = dialog.context
                        if (context1 != null) {
                            // Mode 0 is Context.MODE_PRIVATE, and apply writes in the background
                            // so the click does not block on disk.
                            val sharedPreferences: SharedPreferences = context1.getSharedPreferences("data", 0)
                            val editor = sharedPreferences.edit()
                            editor.putBoolean("hasTappedRate", true)
                            editor.apply()
                        }
                    } else {
                        dialog.dismissAllowingStateLoss()
                    }
                }
            }
            1 -> {
                DotsIndicatorView.onDotClick(
                    target as DotsIndicatorView,
                    position, view
                )
            }
            2 -> {
                MessageListDataProvider.onItemClick(
                    target as RecyclerView,
                    position, view
                )
            }
            3 -> {
                val dh = target as ThemeListAdapter
                val m = dh.owner as OptionOwner
                // Tapping the entry that is already selected skips selectOption, but the dialog is
                // still dismissed.
                if (position != dh.selectedIndex) {
                    OptionOwner.selectOption(m, dh.values[position])
                }
                m.dialog.dismiss()
            }
            4 -> {
                val dh = target as ThemeListAdapter
                val m = dh.owner as OptionDialogHost
                if (position != dh.selectedIndex) {
                    OptionDialogHost.selectOption(m, dh.values[position])
                }
                m.dialog.dismiss()
            }
            else -> {
                TutorialDialogFragment.ViewPagerAdapter.onItemClick(
                    target as TutorialDialogFragment.ViewPagerAdapter,
                    position, view
                )
            }
        }
    }
}
