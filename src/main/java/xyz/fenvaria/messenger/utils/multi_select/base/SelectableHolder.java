/*
 * Mirrors getLayoutPosition and getItemId from RecyclerView.ViewHolder, so a ViewHolder subclass
 * has them without writing them.
 */
package xyz.fenvaria.messenger.utils.multi_select.base;

/**
 * A list row that a MultiSelector can select.
 */
public interface SelectableHolder {
    boolean isSelectable();

    void setSelectable(boolean selectable);

    boolean isActivated();

    void setActivated(boolean activated);

    int getLayoutPosition();

    long getItemId();
}
