/*
 * Tracks selection by layout position in a SparseBooleanArray and holds registered holders through
 * weak references. Changing selection mode refreshes every live holder, while changing one row
 * refreshes only that holder. Holders the garbage collector has cleared are dropped during the
 * next full refresh.
 */
package xyz.fenvaria.messenger.utils.multi_select.base;

import android.util.SparseBooleanArray;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps which rows of a list are selected, keyed by their position, and whether the list is in
 * selection mode. Holders register themselves and are refreshed when the selection changes.
 */
public class MultiSelector {

    /**
     * Stores false entries as well as true ones, so a row toggled off keeps its key with the value
     * false.
     */
    protected SparseBooleanArray mSelections = new SparseBooleanArray();
    protected boolean mIsSelectable;
    protected boolean mSelectAll;

    private final List<WeakReference<SelectableHolder>> mHolders = new ArrayList<>();

    public void bindHolder(SelectableHolder holder) {
        // There is no duplicate check, so binding the same holder twice registers it twice.
        mHolders.add(new WeakReference<>(holder));
    }

    public boolean isSelectable() {
        return mIsSelectable;
    }

    public void setSelectable(boolean isSelectable) {
        mIsSelectable = isSelectable;
        refreshAllHolders();
    }

    public void setSelectAll(boolean selectAll) {
        mSelectAll = selectAll;
    }

    public void setSelected(SelectableHolder holder, boolean isSelected) {
        mSelections.put(holder.getLayoutPosition(), isSelected);
        refreshHolder(holder);
    }

    public boolean isSelected(int position) {
        // A position never stored reads as false, the SparseBooleanArray default.
        return mSelections.get(position);
    }

    public List<Integer> getSelectedPositions() {
        List<Integer> positions = new ArrayList<>();
        // Keys come back in ascending order. Example: toggling 5, then 2, then 5 again returns
        // [2].
        for (int i = 0; i < mSelections.size(); i++) {
            if (mSelections.valueAt(i)) {
                positions.add(mSelections.keyAt(i));
            }
        }
        return positions;
    }

    public void clearSelections() {
        mSelections.clear();
        mSelectAll = false;
        refreshAllHolders();
    }

    /**
     * In selection mode a tap toggles the row and returns true; otherwise it returns false and
     * the tap is left to the row.
     */
    public boolean tapSelection(SelectableHolder holder) {
        if (!mIsSelectable) {
            return false;
        }
        // Reads the current state at the holder's layout position and stores the opposite.
        setSelected(holder, !isSelected(holder.getLayoutPosition()));
        return true;
    }

    protected void refreshAllHolders() {
        Iterator<WeakReference<SelectableHolder>> iterator = mHolders.iterator();
        while (iterator.hasNext()) {
            SelectableHolder holder = iterator.next().get();
            if (holder == null) {
                // Removing through the iterator during the walk avoids a
                // ConcurrentModificationException.
                iterator.remove();
            } else {
                refreshHolder(holder);
            }
        }
    }

    protected void refreshHolder(SelectableHolder holder) {
        if (holder == null) {
            return;
        }
        holder.setSelectable(mIsSelectable);
        // The activated state mirrors the stored flag at this holder's current position.
        holder.setActivated(mSelections.get(holder.getLayoutPosition()));
    }
}
