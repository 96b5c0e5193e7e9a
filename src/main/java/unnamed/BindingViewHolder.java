/*
 * Keeps the ItemTitleBinding and passes its root to the superclass; a null binding throws
 * NullPointerException.
 */
package unnamed;

import java.util.Objects;

public final class BindingViewHolder extends androidx.recyclerview.widget.s {
    public final ItemTitleBinding binding;

    public BindingViewHolder(ItemTitleBinding binding) {
        super(Objects.requireNonNull(binding).root);
        this.binding = binding;
    }
}
