/*
 * Registers itself with its MultiSelector when constructed, so selection refreshes reach it.
 * Selection shows as itemView's activated state, which state-list backgrounds can draw.
 * getLayoutPosition and getItemId come from RecyclerView.ViewHolder.
 */
package xyz.fenvaria.messenger.utils.multi_select.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row that joins its MultiSelector and shows whether it is selected through its activated
 * state.
 */
public class SwappingHolder extends RecyclerView.ViewHolder implements SelectableHolder {

    private final MultiSelector mMultiSelector;
    private boolean mIsSelectable;

    public SwappingHolder(View itemView, MultiSelector multiSelector) {
        super(itemView);
        mMultiSelector = multiSelector;
        multiSelector.bindHolder(this);
    }

    public MultiSelector getMultiSelector() {
        return mMultiSelector;
    }

    @Override
    public boolean isSelectable() {
        return mIsSelectable;
    }

    @Override
    public void setSelectable(boolean selectable) {
        // Only stores the flag; nothing on screen changes.
        mIsSelectable = selectable;
    }

    @Override
    public boolean isActivated() {
        return itemView.isActivated();
    }

    @Override
    public void setActivated(boolean activated) {
        itemView.setActivated(activated);
    }
}
