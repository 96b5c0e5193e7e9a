/*
 * RecyclerView adapter for a single-choice list of labels, with two modes that differ only in
 * holder type, owner cast and click code. Each row shows its label and is marked selected, with
 * its container shown, only when its position equals selectedIndex. Each row also gets a
 * ClickHandler carrying its position and a code of 3 or 4. Both modes inflate the same layout from
 * the owner's context.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ThemeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int mode;
    public final FrameLayout layout;
    public final String[] items;
    public final float[] values;
    /**
     * This is the highlighted row's position; it starts at 0, so the first row is selected until
     * the value changes.
     */
    public int selectedIndex;

    public ThemeListAdapter(FrameLayout view, String[] items, float[] values, int mode) {
        this.mode = mode;
        this.layout = view;
        this.items = items;
        this.values = values;
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                // Both modes count the labels, so values plays no part in the row count.
                return items.length;
            default:
                return items.length;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int i = this.mode;
        String[] entries = this.items;
        switch (i) {
            case 0:
                TextViewHolder holder = (TextViewHolder) viewHolder;
                // A position past the end of items leaves the label text unchanged instead of
                // throwing.
                if (position < entries.length) {
                    holder.label.setText(entries[position]);
                }
                // VISIBLE marks the selected row and INVISIBLE the others, so unselected rows keep
                // the container's space and all rows stay the same height.
                if (position == selectedIndex) {
                    holder.itemView.setSelected(true);
                    holder.container.setVisibility(0);
                } else {
                    holder.itemView.setSelected(false);
                    holder.container.setVisibility(4);
                }
                // A new handler is created on every bind, so it always carries the position just
                // bound.
                holder.itemView.setOnClickListener(new ClickHandler(position, 3, this));
                return;
            default:
                OptionItemHolder optionHolder = (OptionItemHolder) viewHolder;
                if (position < entries.length) {
                    optionHolder.label.setText(entries[position]);
                }
                if (position == selectedIndex) {
                    optionHolder.itemView.setSelected(true);
                    optionHolder.container.setVisibility(0);
                } else {
                    optionHolder.itemView.setSelected(false);
                    optionHolder.container.setVisibility(4);
                }
                View view = optionHolder.itemView;
                view.setOnClickListener(new ClickHandler(position, 4, this));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int i = this.mode;
        FrameLayout owner = this.layout;
        switch (i) {
            case 0:
                // The owner is cast to OptionOwner in mode 0 and to OptionHost otherwise; only its
                // context is used.
                View inflate = LayoutInflater.from(((OptionOwner) owner).getContext()).inflate(2131624092, parent, false);
                TextViewHolder holder = new TextViewHolder(inflate);
                return holder;
            default:
                View inflate2 = LayoutInflater.from(((OptionHost) owner).getContext()).inflate(2131624092, parent, false);
                OptionItemHolder optionHolder = new OptionItemHolder(inflate2);
                return optionHolder;
        }
    }
}
