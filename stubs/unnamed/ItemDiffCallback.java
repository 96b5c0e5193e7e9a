// Stands in for the consent SDK's list item comparer: items are the same, and unchanged, when
// they are equal.
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

public final class ItemDiffCallback<T> extends DiffUtil.ItemCallback<T> {
    public final int kind;

    public ItemDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(T oldItem, T newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(T oldItem, T newItem) {
        return oldItem.equals(newItem);
    }
}
