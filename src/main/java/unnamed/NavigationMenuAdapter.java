/*
 * RecyclerView adapter that flattens a presenter's menu into four kinds of rows: a header,
 * spacers, submenu titles and normal items. rebuildItems walks the menu once, filling items and
 * tracking the checked item. getItemViewType maps each entry to a view type by its class, and
 * onCreateViewHolder and onBindViewHolder build and style each row from presenter fields. The
 * presenter must already be usable when the adapter is constructed, because the constructor builds
 * the list at once.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.internal.NavigationMenuItemView;

import java.util.ArrayList;

public final class NavigationMenuAdapter extends RecyclerView.Adapter {
    /**
     * View type codes returned by getItemViewType. SeparatorItem maps to VIEW_TYPE_HEADER and
     * SpacerItem to VIEW_TYPE_SEPARATOR.
     */
    private static final int VIEW_TYPE_HEADER = 3;
    private static final int VIEW_TYPE_NORMAL = 0;
    private static final int VIEW_TYPE_SEPARATOR = 2;
    private static final int VIEW_TYPE_SUBHEADER = 1;
    public final NavigationMenuPresenter presenter;
    /**
     * Flat row list rebuilt by rebuildItems. After a rebuild, index 0 holds the SeparatorItem
     * shown as the header.
     */
    public final ArrayList items;
    /**
     * The item this adapter last marked checked, or null; setCheckedItem unchecks it before
     * switching.
     */
    public MenuItemImpl checkedItem;
    /**
     * Re-entrancy guard: while it is true, a nested rebuildItems call returns at once without
     * touching items.
     */
    public boolean isUpdating;

    public NavigationMenuAdapter(NavigationMenuPresenter navigationMenuPresenter) {
        items = new ArrayList<>();
        presenter = navigationMenuPresenter;
        rebuildItems();
    }

    public final void rebuildItems() {
        if (isUpdating) {
            return;
        }
        // Set before clearing, so a rebuild reached again from inside this walk returns early
        // instead of clearing the list mid-walk.
        isUpdating = true;
        items.clear();
        items.add(new SeparatorItem());
        // Starts at -1, so the first plain item always opens a new group unless its c value is -1.
        int previousGroupId = -1;
        int currentGroupStartIndex;
        // Despite its name, this records whether the current group has any item with an icon.
        boolean currentGroupCheckable = false;
        NavigationMenuPresenter presenter = this.presenter;
        int groupCount = presenter.d.l().size();
        currentGroupStartIndex = 0;
        for (int i = 0; i < groupCount; i++) {
            MenuItemImpl item = (MenuItemImpl) presenter.d.l().get(i);
            // Each checked item becomes checkedItem in turn, so the last checked one in menu order
            // wins.
            if (item.isChecked()) {
                setCheckedItem(item);
            }
            if (item.isCheckable()) {
                item.f(false);
            }
            // A submenu with no visible items adds no rows. Otherwise it adds a spacer (except for
            // the first menu item), its title row and one row per visible child.
            if (item.hasSubMenu()) {
                SubMenuBuilder subMenu = item.p;
                if (subMenu.hasVisibleItems()) {
                    if (i != 0) {
                        // Top padding B, bottom padding 0, applied later by onBindViewHolder.
                        items.add(new SpacerItem(presenter.B, 0));
                    }
                    items.add(new NavigationTextItem(item));
                    // j is the index of the first child row, just after the title.
                    int j = items.size();
                    int groupSize = subMenu.g.size();
                    boolean hasIcon = false;
                    for (int k = 0; k < groupSize; k++) {
                        MenuItemImpl subMenuItem = (MenuItemImpl) subMenu.getItem(k);
                        if (subMenuItem.isVisible()) {
                            if (!hasIcon && subMenuItem.getIcon() != null) {
                                hasIcon = true;
                            }
                            if (subMenuItem.isCheckable()) {
                                subMenuItem.f(false);
                            }
                            if (subMenuItem.isChecked()) {
                                setCheckedItem(subMenuItem);
                            }
                            items.add(new NavigationTextItem(subMenuItem));
                        }
                    }
                    // If any visible child has an icon, every child row from j on is flagged
                    // needsEmptyIcon, so rows without icons still reserve icon space.
                    if (hasIcon) {
                        int submenuItemsSize = items.size();
                        for (int k = j; k < submenuItemsSize; k++) {
                            ((NavigationTextItem) items.get(k)).needsEmptyIcon = true;
                        }
                    }
                }
            } else {
                // Consecutive plain items with the same c value form one group; a change of c
                // opens a new group.
                int groupId = item.c;
                if (groupId != previousGroupId) {
                    currentGroupStartIndex = items.size();
                    currentGroupCheckable = item.getIcon() != null;
                    if (i != 0) {
                        // Moved past the spacer about to be added, so the back-fill loop below
                        // starts at the group's first text row instead of casting the SpacerItem
                        // to NavigationTextItem. Example: with items [header, A, B], the spacer
                        // goes to index 3 and the start becomes 4.
                        currentGroupStartIndex++;
                        items.add(
                                new SpacerItem(
                                        presenter.B, presenter.B));
                    }
                } else if (!currentGroupCheckable && item.getIcon() != null) {
                    // First icon in a group that had none, so the group's earlier rows are flagged
                    // too. Example: with A (no icon) at index 1, when B (icon) arrives the loop
                    // flags A over k = 1, then B is added with the flag set.
                    currentGroupCheckable = true;
                    int submenuItemsSize = items.size();
                    for (int k = currentGroupStartIndex; k < submenuItemsSize; k++) {
                        ((NavigationTextItem) items.get(k)).needsEmptyIcon = true;
                    }
                }
                NavigationTextItem navigationMenuTextItem = new NavigationTextItem(item);
                navigationMenuTextItem.needsEmptyIcon = currentGroupCheckable;
                items.add(navigationMenuTextItem);
                previousGroupId = groupId;
            }
        }
        isUpdating = false;
    }

    public final void setCheckedItem(MenuItemImpl menuItem) {
        // Does nothing for the current item or a non-checkable one, so this method keeps at most
        // one item checked.
        if (checkedItem != menuItem && menuItem.isCheckable()) {
            if (checkedItem != null) {
                checkedItem.setChecked(false);
            }
            checkedItem = menuItem;
            menuItem.setChecked(true);
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final int getItemViewType(int i) {
        // Chosen by class. A NavigationTextItem whose menu item has a submenu is shown as a
        // sub-header.
        NavigationItem navItem = (NavigationItem) items.get(i);
        if (navItem instanceof SpacerItem) {
            return VIEW_TYPE_SEPARATOR;
        } else if (navItem instanceof SeparatorItem) {
            return VIEW_TYPE_HEADER;
        } else if (navItem instanceof NavigationTextItem) {
            if (((NavigationTextItem) navItem).menuItem.hasSubMenu()) {
                return VIEW_TYPE_SUBHEADER;
            }
            return VIEW_TYPE_NORMAL;
        } else {
            // If fail returns, the row is treated as a normal item.
            BindingChecks.fail("Unknown item type.");
            return VIEW_TYPE_NORMAL;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder result;
        NavigationMenuPresenter presenter = this.presenter;
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                // Only normal rows get presenter.D as their click listener; no listener is set
                // here for the other row kinds.
                result = new SimpleViewHolder(presenter.g.inflate(R.layout.design_navigation_item, viewGroup, false));
                result.itemView.setOnClickListener(presenter.D);
                return result;
            case VIEW_TYPE_SUBHEADER:
                return new ViewHolder2(presenter.g.inflate(R.layout.design_navigation_item_subheader, viewGroup, false));
            case VIEW_TYPE_SEPARATOR:
                return new ViewHolder2(presenter.g.inflate(R.layout.design_navigation_item_separator, viewGroup, false));
            case VIEW_TYPE_HEADER:
                // The header row wraps presenter.c directly instead of inflating a layout.
                return new ViewHolder2(presenter.c);
            default:
                // Unknown view types give null.
                return null;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerView.ViewHolder viewHolder = (ViewHolderBase) holder;
        int viewType = getItemViewType(position);
        ArrayList mItems = items;
        NavigationMenuPresenter presenter = this.presenter;
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                NavigationMenuItemView itemView = (NavigationMenuItemView) viewHolder.itemView;
                itemView.setIconTintList(presenter.m);
                itemView.setTextAppearance(presenter.j);
                ColorStateList colorStateList = presenter.l;
                if (colorStateList != null) {
                    itemView.setTextColor(colorStateList);
                }
                // newDrawable from the constant state gives each row its own Drawable instance,
                // since one instance keeps a single set of bounds and state. The foreground below
                // is copied the same way.
                Drawable background =
                        presenter.n != null ? presenter.n.getConstantState().newDrawable() : null;
                itemView.setBackground(background);
                RippleDrawable itemForeground = presenter.o;
                if (itemForeground != null) {
                    Drawable itemForegroundDrawable =
                            itemForeground.getConstantState().newDrawable();
                    itemView.setForeground(itemForegroundDrawable);
                }
                NavigationTextItem navigationMenuTextItem = (NavigationTextItem) mItems.get(position);
                itemView.setNeedsEmptyIcon(navigationMenuTextItem.needsEmptyIcon);
                int padding = presenter.p;
                int paddingTop = presenter.q;
                itemView.setPadding(padding, paddingTop, padding, paddingTop);
                itemView.setIconPadding(presenter.r);
                // The icon size is applied only when x is true; otherwise the view keeps its
                // current icon size.
                if (presenter.x) {
                    itemView.setIconSize(presenter.s);
                }
                itemView.setMaxLines(presenter.z);
                itemView.z = presenter.k;
                itemView.b(navigationMenuTextItem.menuItem);
                // The delegate gets the row position plus false here and true for sub-headers.
                ViewUtils.setAccessibilityDelegate(itemView,
                        new GridAccessibilityDelegate(this, position, false));
                return;
            case VIEW_TYPE_SUBHEADER:
                TextView itemView2 = (TextView) viewHolder.itemView;
                itemView2.setText(((NavigationTextItem) mItems.get(position)).menuItem.f);
                itemView2.setTextAppearance(presenter.h);
                // Only the horizontal padding changes; top and bottom keep their inflated values.
                itemView2.setPaddingRelative(presenter.v, itemView2.getPaddingTop(), presenter.w,
                        itemView2.getPaddingBottom());
                ColorStateList colorStateList2 = presenter.i;
                if (colorStateList2 != null) {
                    itemView2.setTextColor(colorStateList2);
                }
                ViewUtils.setAccessibilityDelegate(itemView2,
                        new GridAccessibilityDelegate(this, position,  true));
                return;
            case VIEW_TYPE_SEPARATOR:
                SpacerItem spacerItem = (SpacerItem) mItems.get(position);
                // Horizontal padding comes from presenter.t and presenter.u, vertical padding from
                // the spacer: B and B between plain groups, B and 0 before a submenu.
                viewHolder.itemView.setPaddingRelative(presenter.t, spacerItem.paddingTop,
                        presenter.u, spacerItem.paddingBottom);
                break;
            // The header row needs no binding, since its view is presenter.c as it already is.
            default:
        }
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Only normal rows are cleaned. B's child views and A's compound drawables are cleared, so
        // a reused row does not keep the previous item's content before rebinding.
        RecyclerView.ViewHolder viewHolder = (ViewHolderBase) holder;
        if (viewHolder instanceof SimpleViewHolder) {
            NavigationMenuItemView itemView = (NavigationMenuItemView) viewHolder.itemView;
            if (itemView.B != null) {
                itemView.B.removeAllViews();
            }
            itemView.A.setCompoundDrawables(null, null, null, null);
        }
    }
}
