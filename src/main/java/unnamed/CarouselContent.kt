/*
 * Two ways to fill a carousel with its placement's promos. CarouselTask reads them off the main
 * thread and posts the display step to AppExecutors.mainThread, while DeferredViewTask reads and
 * displays in one go on the calling thread. Both end in showPromos, which hands the list to the
 * adapter and reports whether it was empty.
 */
package unnamed

import com.torverel.trumpet.model.Promo
import com.torverel.trumpet.ui.carousel.TrumpetCarouselView

/**
 * Kind 12 on the Trumpet executor: reads the promos of the carousel's placement, then shows them
 * on the main thread.
 */
class CarouselTask(private val carousel: TrumpetCarouselView, private val kind: Int) : Runnable {
    override fun run() {
        if (kind != 12) return
        val promos = TrumpetSdk.from(carousel.context).sdk.promosFor(carousel.placement)
        // The adapter changes views, so only the display step is moved to the main thread.
        AppExecutors.mainThread.execute { showPromos(carousel, promos) }
    }
}

/** Kind 12 on the main thread: the loaded promos replace the carousel's cells. */
class DeferredViewTask(private val carousel: TrumpetCarouselView, private val kind: Int) : Runnable {
    override fun run() {
        if (kind != 12) return
        showPromos(carousel, TrumpetSdk.from(carousel.context).sdk.promosFor(carousel.placement))
    }
}

private fun showPromos(carousel: TrumpetCarouselView, promos: List<Promo>) {
    // With no adapter set, nothing is shown and no event is sent.
    val adapter = carousel.adapter ?: return
    adapter.setPromos(promos, TrumpetSdk.from(carousel.context).sdk.adsProvider)
    TrumpetSdk.from(carousel.context).sdk.notifyEvent(
        if (promos.isEmpty()) TrumpetEvent.CAROUSEL_EMPTY else TrumpetEvent.CAROUSEL_DISPLAYED
    )
}
