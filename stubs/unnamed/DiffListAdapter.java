// Stands in for AndroidX ListAdapter as the consent SDK's shrunk copy shows it: the list lives in
// a public differ (currentItems); submitList replaces it.
package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class DiffListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final Differ<T> differ;

    protected DiffListAdapter(DiffUtil.ItemCallback<T> callback) {
        differ = new Differ<>(callback);
    }

    public void submitList(List<T> items) {
        differ.currentItems = items == null ? Collections.<T>emptyList() : new ArrayList<>(items);
        // The list swaps at once with a full refresh here; AndroidX ListAdapter diffs in the
        // background and posts per-item changes.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return differ.currentItems.size();
    }

    /** The list that the adapter shows. */
    public static final class Differ<T> {
        public final DiffUtil.ItemCallback<T> callback;
        public List<T> currentItems = Collections.emptyList();

        Differ(DiffUtil.ItemCallback<T> callback) {
            this.callback = callback;
        }
    }
}
