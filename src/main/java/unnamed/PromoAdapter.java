/*
 * Shows promo and ad rows in a RecyclerView. An AdItem maps to view type 999 and an AdMob cell. A
 * PromoItem using template 1 or 2 maps to type 0 and a small message cell. Binding gives each
 * promo cell its promo with the NEWSFEED layout, and attaching a bound promo cell to the window
 * passes that promo to the listener. The public items list is read directly by every callback.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.torverel.trumpet.model.Promo;
import com.torverel.trumpet.model.Template;
import com.torverel.trumpet.ui.cell.MessageAdMobCellView;
import com.torverel.trumpet.ui.cell.MessageSmallCellView;

import java.util.List;

import xyz.fenvaria.messenger.R;

public final class PromoAdapter extends RecyclerView.Adapter {
    /**
     * Invoked with a promo each time its cell is attached to the window.
     */
    public final PromoClickListener promoListener;
    public List items;

    public PromoAdapter(PromoClickListener promoListener) {
        this.promoListener = promoListener;
        // Starts as EmptyList, so the adapter shows no rows until items is assigned.
        this.items = EmptyList.INSTANCE;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        // Type 999 marks ad rows and 0 marks promo rows. onCreateViewHolder handles exactly these
        // two values.
        ListItem listItem = (ListItem) this.items.get(i);
        if (listItem instanceof AdItem) {
            return 999;
        }
        if (listItem instanceof PromoItem) {
            Template templateId = ((PromoItem) this.items.get(i)).promo.getTemplateId();
            if (templateId == Template.TEMPLATE_1 || templateId == Template.TEMPLATE_2) {
                return 0;
            }
            // Templates other than the two known ones go to ErrorThrowers.throwIllegalState. If
            // that returns, type 0 is used.
            ErrorThrowers.throwIllegalState(templateId, "Invalid template ");
            return 0;
        }
        // Items that are neither AdItem nor PromoItem go to Unreachable.fail.
        Unreachable.fail();
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PromoViewHolder promoViewHolder = (PromoViewHolder) viewHolder;
        // Only promo holders receive item data. Ad holders are only passed to
        // MessageAdMobCellView.b with NEWSFEED.
        if (promoViewHolder instanceof PromoViewHolder2) {
            PromoItem promoItem = (PromoItem) this.items.get(i);
            // The promo is also kept on the holder so that onViewAttachedToWindow can report it
            // later.
            Promo promo = promoItem.promo;
            ((PromoViewHolder2) promoViewHolder).promo = promo;
            ((MessageSmallCellView) ((PromoViewHolder2) promoViewHolder).binding.cellView).b(promo, LayoutType.NEWSFEED, "", null, null);
            return;
        }
        if (promoViewHolder instanceof AdMobPromoViewHolder) {
            MessageAdMobCellView.b((MessageAdMobCellView) ((AdMobPromoViewHolder) promoViewHolder).binding.root, LayoutType.NEWSFEED);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        PromoViewHolder promoViewHolder = null;
        if (i == 0) {
            // Both types inflate a FrameLayout root without attaching it to the parent, as
            // RecyclerView requires, and then look up cell_view by ID.
            View inflate = LayoutInflaters.from(viewGroup).inflate(R.layout.message_cell, viewGroup, false);
            MessageSmallCellView messageSmallCellView = (MessageSmallCellView) ViewBindings.findChildViewById(inflate, R.id.cell_view);
            if (messageSmallCellView != null) {
                PromoCellBinding binding = new PromoCellBinding((FrameLayout) inflate, messageSmallCellView);
                // d(CellSize.MEDIUM) is applied once at creation, not on every bind.
                messageSmallCellView.d(CellSize.MEDIUM);
                return new PromoViewHolder2(binding);
            }
            // A missing cell_view is passed, with its resource name, to
            // BindingErrors.throwMissingView.
            BindingErrors.throwMissingView("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.cell_view)));
        } else if (i == 999) {
            View inflate2 = LayoutInflaters.from(viewGroup).inflate(R.layout.message_cell_admob, viewGroup, false);
            MessageAdMobCellView messageAdMobCellView = (MessageAdMobCellView) ViewBindings.findChildViewById(inflate2, R.id.cell_view);
            if (messageAdMobCellView != null) {
                PromoCellBinding binding = new PromoCellBinding((FrameLayout) inflate2, messageAdMobCellView);
                messageAdMobCellView.d(CellSize.MEDIUM);
                return new AdMobPromoViewHolder(binding);
            }
            BindingErrors.throwMissingView("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(R.id.cell_view)));
        } else {
            // Any other view type is formatted with its value and passed to ReportHelper.report.
            ReportHelper.report(JsonFormatter.format(i, "Unknown viewType "));
        }
        return promoViewHolder;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        PromoViewHolder promoViewHolder = (PromoViewHolder) viewHolder;
        // Only bound promo holders reach the listener. RecyclerView calls this on every attach, so
        // a promo that scrolls back into view is reported again.
        if (promoViewHolder instanceof PromoViewHolder2) {
            Promo promo = ((PromoViewHolder2) promoViewHolder).promo;
            if (promo != null) {
                this.promoListener.invoke(promo);
            }
        }
    }
}
