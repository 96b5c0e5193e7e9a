package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torverel.trumpet.model.Promo
import com.torverel.trumpet.ui.cell.MessageSmallCellView

/**
 * The promo cells of one placement: small cells in a carousel, large ones in the newsfeed.
 */
class CarouselAdapter @JvmOverloads constructor(
    private val placement: String,
    private val action: CarouselItemAction?,
    private val size: CellSize = CellSize.SMALL,
    private val source: LayoutType = LayoutType.CAROUSEL,
) : RecyclerView.Adapter<CarouselAdapter.CellHolder>() {

    @JvmField
    var items: List<CarouselItem> = emptyList()

    class CellHolder(val cell: MessageSmallCellView) : RecyclerView.ViewHolder(cell)

    fun setPromos(promos: List<Promo>) {
        items = promos.map { PromoItem(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellHolder {
        val cell = MessageSmallCellView(parent.context)
        val width = if (size == CellSize.LARGE) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        cell.layoutParams = RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            val margin = CoroutineSupport.dp(parent.context, 6f)
            setMargins(margin, margin, margin, margin)
        }
        cell.inflateLayout(size)
        return CellHolder(cell)
    }

    override fun onBindViewHolder(holder: CellHolder, position: Int) {
        val item = items[position] as? PromoItem ?: return
        holder.cell.bindPromo(item.promo, source, placement, position, action?.binding())
    }
}
