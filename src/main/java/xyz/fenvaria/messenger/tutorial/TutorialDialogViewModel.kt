/*
 * Defines the three tutorial pages and decides what the action button does. Each page's
 * Platform.position equals its index in pages, so the two agree only while both keep the same
 * order. actionButtonClicked returns whether the dialog may close.
 */
package xyz.fenvaria.messenger.tutorial

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import xyz.fenvaria.messenger.R
import xyz.fenvaria.messenger.premium.PremiumHelper

/**
 * The tutorial's pages, one per platform the messages reach, and what its action button does.
 */
class TutorialDialogViewModel : ViewModel() {

    /** The platforms in the order of the pager; [position] is the page of each. */
    enum class Platform(val position: Int) {
        TABLET(0), WEB(1), DESKTOP(2)
    }

    /**
     * Holds only resource ids. selected is the one mutable field, so these objects carry selection
     * state for as long as the model lives.
     */
    class TutorialPage(
        val platform: Platform,
        @DrawableRes val icon: Int,
        @DrawableRes val screenshot: Int,
        @StringRes val title: Int,
        @StringRes val description: Int,
        @StringRes val actionButtonTitle: Int,
        /** Where the action button leads a premium user. */
        @StringRes val link: Int,
        var selected: Boolean = false
    )

    /**
     * Built once per view model, so the same page objects survive configuration changes.
     */
    val pages = listOf(
        TutorialPage(Platform.TABLET, R.drawable.tutorial_icon_tablet, R.drawable.tutorial_screenshot_tablet,
            R.string.tutorial_tablet_title, R.string.tutorial_tablet_description,
            R.string.tutorial_tablet_action, R.string.tutorial_tablet_link),
        TutorialPage(Platform.WEB, R.drawable.tutorial_icon_web, R.drawable.tutorial_screenshot_web,
            R.string.tutorial_web_title, R.string.tutorial_web_description,
            R.string.tutorial_web_action, R.string.tutorial_web_link),
        TutorialPage(Platform.DESKTOP, R.drawable.tutorial_icon_desktop, R.drawable.tutorial_screenshot_desktop,
            R.string.tutorial_desktop_title, R.string.tutorial_desktop_description,
            R.string.tutorial_desktop_action, R.string.tutorial_desktop_link)
    )

    /**
     * Without premium the button opens the purchase screen; with it, the page's platform. True
     * when the tutorial is done with and may close.
     */
    fun actionButtonClicked(activity: FragmentActivity, page: TutorialPage?, canUseMultiPlatformFeature: Boolean): Boolean {
        /**
         * Without the feature the purchase screen opens and true is returned at once, so the
         * tutorial closes.
         */
        if (!canUseMultiPlatformFeature) {
            PremiumHelper.openPurchaseScreen(activity)
            return true
        }
        /**
         * A null page names no link, so the dialog stays open.
         */
        page ?: return false
        return try {
            // The link string is parsed as a URI. For a premium user on the WEB page this opens
            // the web link; when no app can view it, false is returned and nothing crashes.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(page.link))))
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}
