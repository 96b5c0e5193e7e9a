package xyz.fenvaria.messenger.shared.ads

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import java.lang.ref.WeakReference
import xyz.fenvaria.messenger.api.implementation.firebase.AnalyticsHelper
import xyz.fenvaria.messenger.shared.R
import xyz.fenvaria.messenger.shared.databinding.LayoutBannerAdBinding
import xyz.fenvaria.messenger.shared.ivory.IvoryInitializer

/**
 * Custom ViewGroup that wraps the banner ad container.
 *
 * This component:
 * - Manages its own visibility
 * - Hides itself when ads can't be shown
 * - Provides a clean API for showing/hiding the ad
 */
class BannerAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var binding: LayoutBannerAdBinding? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The binding is created only once the XML children have been inflated.
        init()
    }

    fun init() {
        // Inflating with this as the root adds the layout's views straight into this FrameLayout.
        binding = LayoutBannerAdBinding.inflate(LayoutInflater.from(context), this)
        // Apply drawerBackground color to the ad content
        setBackgroundColor(context.getColor(R.color.drawerBackground))
    }

    /**
     * Sets up the banner ad with close button listener.
     *
     * @param onCloseClicked Callback invoked when user clicks the close button
     */
    fun setup(onCloseClicked: () -> Unit) {
        // Only show banner ads if consent flow has been completed
        if (!IvoryInitializer.consentFlowCompleted) {
            visibility = GONE
            return
        }

        // Only show banner ads when ads can be displayed
        if (!AdsEngine.canShowAds) {
            visibility = GONE
            return
        }

        // Set up close button
        binding?.closeButton?.setOnClickListener {
            onCloseClicked()
            AnalyticsHelper.trackRemoveBanner()
        }
        loadBanner()
    }

    /**
     * Displays the banner ad once it has loaded.
     */
    private fun loadBanner() {
        val ref = WeakReference(this)
        AdsEngine.onBannerLoaded { ref.get()?.onBannerLoaded(it) }
    }

    /**
     * Called when a banner is loaded from the ads SDK.
     */
    private fun onBannerLoaded(bannerView: View?) {
        // A null banner, or a view destroyed before it loaded, leaves the current visibility
        // unchanged.
        if (bannerView == null || binding == null) {
            return
        }

        // Make visible
        showAd()

        // Add banner view - detach from previous parent first
        (bannerView.parent as? ViewGroup)?.removeView(bannerView)
        // Clearing first keeps a single banner in the container when loads repeat.
        binding?.bannerContainer?.removeAllViews()
        binding?.bannerContainer?.addView(bannerView)
    }

    fun showAd() {
        visibility = VISIBLE
        AdsEngine.showBanner()
    }

    /**
     * Hides the ad from display without removing it from the view hierarchy.
     */
    fun hideAd() {
        // This also hides the banner in the SDK, while invalidateAd only hides this wrapper.
        AdsEngine.hideBanner()
        // Hide the wrapper so it doesn't take up space in the layout
        visibility = GONE
    }

    /**
     * Hides the banner container.
     */
    fun invalidateAd() {
        visibility = GONE
    }

    /**
     * Destroys the banner view and cleans up resources.
     */
    fun destroy() {
        // After this, calls that go through the binding do nothing.
        binding = null
    }
}
