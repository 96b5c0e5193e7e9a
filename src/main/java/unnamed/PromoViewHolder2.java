/*
 * A view holder built from a promo cell binding: the binding's root FrameLayout becomes the item
 * view and the binding is kept.
 */
package unnamed;

import android.widget.FrameLayout;

import com.torverel.trumpet.model.Promo;

import java.util.Objects;

public final class PromoViewHolder2 extends PromoViewHolder {
    public final PromoCellBinding binding;
    public Promo promo;

    public PromoViewHolder2(PromoCellBinding binding) {
        // requireNonNull throws if the binding's root is null.
        super(Objects.requireNonNull((FrameLayout) binding.root));
        this.binding = binding;
    }
}
