/*
 * Adapts a flat list of CarouselItem to cells. setPromos rebuilds items from the promos, inserts
 * AdCarouselItem entries by the provider's frequency, and redraws everything. getItemViewType maps
 * those entries to VIEW_TYPE_AD, so onCreateViewHolder builds either an ad cell or a promo cell.
 * onBindViewHolder then either asks for ad consent or binds the promo with its placement and
 * position.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torverel.trumpet.model.Promo
import com.torverel.trumpet.ui.cell.MessageAdMobCellView
import com.torverel.trumpet.ui.cell.MessageSmallCellView

/**
 * The promo cells of one placement: small cells in a carousel, large ones in the newsfeed, with a
 * native ad cell after every few promos when the app's ads provider enables native ads.
 */
class CarouselAdapter @JvmOverloads constructor(
    private val placement: String,
    private val action: CarouselItemAction?,
    private val size: CellSize = CellSize.SMALL,
    private val source: LayoutType = LayoutType.CAROUSEL,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /** The view type of a native ad cell; promo cells are 0. */
        const val VIEW_TYPE_AD = 999
    }

    @JvmField
    var items: List<CarouselItem> = emptyList()

    class CellHolder(val cell: MessageSmallCellView) : RecyclerView.ViewHolder(cell)

    class AdCellHolder(val cell: MessageAdMobCellView) : RecyclerView.ViewHolder(cell)

    /** An ad follows each [AdsProvider.nativeAdsFrequency] promos, e.g. 5 promos and 2: P P A P P A P. */
    fun setPromos(promos: List<Promo>, ads: AdsProvider? = null) {
        // No provider, or native ads disabled, gives frequency 0, which adds no ad items. When the
        // promo count is a multiple of the frequency, the list ends on an ad: 4 promos with
        // frequency 2 give P P A P P A.
        val frequency = if (ads != null && ads.nativeAdsEnabled) ads.nativeAdsFrequency else 0
        items = buildList {
            promos.forEachIndexed { index, promo ->
                add(PromoItem(promo))
                if (frequency > 0 && (index + 1) % frequency == 0) add(AdCarouselItem())
            }
        }
        // items is replaced wholesale, so the whole list is redrawn instead of notifying single
        // changes.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        if (items[position] is AdCarouselItem) VIEW_TYPE_AD else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Large cells fill the list's width and small ones wrap their content; every cell gets a 6
        // dp margin on all four sides.
        val width = if (size == CellSize.LARGE) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        val params = RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            val margin = CoroutineSupport.dp(parent.context, 6f)
            setMargins(margin, margin, margin, margin)
        }
        if (viewType == VIEW_TYPE_AD) {
            val cell = MessageAdMobCellView(parent.context)
            cell.layoutParams = params
            cell.setSize(size)
            return AdCellHolder(cell)
        }
        val cell = MessageSmallCellView(parent.context)
        cell.layoutParams = params
        cell.inflateLayout(size)
        return CellHolder(cell)
    }

    /**
     * position counts ad items too, so with frequency 2 the third promo is bound at position 3.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AdCellHolder -> MessageAdMobCellView.requestAdsConsent(holder.cell, source)
            is CellHolder -> {
                // A non-promo item in a promo holder is skipped instead of failing the cast.
                val item = items[position] as? PromoItem ?: return
                holder.cell.bindPromo(item.promo, source, placement, position, action?.binding())
            }
        }
    }
}
