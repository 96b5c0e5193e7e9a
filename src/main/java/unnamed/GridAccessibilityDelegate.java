/*
 * Accessibility delegate that reports a navigation menu item's row in a one-column collection. It
 * fills the node info through the wrapped delegate, then sets the row to headerCount minus the
 * number of earlier adapter items whose view type is 2 or 3. It also passes isLast and the view's
 * selected state into the collection item info.
 */
package unnamed;

import android.view.View;

public final class GridAccessibilityDelegate extends ViewAccessibilityDelegate {
  public final int headerCount;
  public final NavMenuAdapter owner;
  public final boolean isLast;

  public GridAccessibilityDelegate(NavMenuAdapter owner, int headerCount, boolean isLast) {
    super();
    this.owner = owner;
    this.headerCount = headerCount;
    this.isLast = isLast;
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper info) {
    originalDelegate.onInitializeAccessibilityNodeInfo(view, info.info);
    NavMenuPresenter presenter = this.owner.presenter;
    int count = this.headerCount;
    int position = count;

    // items of view type 2 or 3 before this one are not counted
    for(int i = 0; i < count; ++i) {
      // Example: headerCount 4, with item 1 of type 2 and item 3 of type 3, gives row 2.
      if (presenter.adapter.getItemViewType(i) == 2 || presenter.adapter.getItemViewType(i) == 3) {
        --position;
      }
    }

    info.setCollectionItemInfo(CollectionItemInfoWrapper.obtain(position, 1, 1, 1, this.isLast, view.isSelected()));
  }
}
