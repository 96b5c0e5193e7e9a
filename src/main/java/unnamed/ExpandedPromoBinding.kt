/*
 * Holds the views of the expanded promo layout. Every view is passed in already found, so the
 * class inflates nothing and looks nothing up itself; getRoot returns the top ConstraintLayout.
 */
package unnamed

import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.amar.library.ui.StickyScrollView
import com.google.android.material.appbar.MaterialToolbar

/** The view binding of ExpandedPromoFragment's layout (view_trumpet_expanded). */
class ExpandedPromoBinding(
    private val rootView: ConstraintLayout,
    val appName: TextView,
    val adContainer: FrameLayout,
    val adDivider: View,
    val adWebView: WebView,
    val ctaButton: TextView,
    val appInfoLayout: ConstraintLayout,
    val googlePlayButton: LinearLayout,
    val googlePlayButtonText: TextView,
    val backgroundImage: ImageView,
    val appIcon: ImageView,
    val loadingOverlay: FrameLayout,
    val messageText: TextView,
    val scrollView: StickyScrollView,
    val subtitle: TextView,
    val appTagline: TextView,
    val title: TextView,
    val toolbar: MaterialToolbar,
    val messageWebView: WebView,
) : ViewBinding {
    /**
     * The return type is ConstraintLayout, narrower than ViewBinding's View, so callers get the
     * root without a cast.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
