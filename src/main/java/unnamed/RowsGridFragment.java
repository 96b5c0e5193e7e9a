/*
 * Rows fragment on a leanback VerticalGridView that can shrink the grid while it is unfocused and
 * keeps the window alignment offset in step with that scale. setExtraMargin and the constructor's
 * listener set up state that onViewCreated and updateAdapter later apply to the grid and adapter.
 * updateFocusState and setWindowAlignmentOffset share hasFocus, scaleEnabled,
 * windowAlignmentFraction and windowAlignmentOffset. While the grid is scaled down, both divide
 * the offset by the fraction so the unscaled position stays the same. Each method that touches the
 * grid first checks that verticalGridView exists, so calls made before the view is created only
 * store values.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.leanback.widget.VerticalGridView;

public class RowsGridFragment extends BaseRowsFragment implements FragmentHostContract {
   /**
    * Holder last accepted by onChildSelected. It is cleared whenever the adapter is replaced.
    */
   public BridgeViewHolder selectedViewHolder;
   /**
    * Read from a fraction resource in onCreate. It is used both as the unfocused scale and as the
    * divisor for the alignment offset.
    */
   public float windowAlignmentFraction;
   /**
    * Offset as requested by the caller, before any scale correction. The grid may be given a
    * larger value.
    */
   public int windowAlignmentOffset;
   /**
    * Both values are set only through setExtraMargin and are used only in onViewCreated, and only
    * when greater than zero.
    */
   public int extraMarginStart;
   public int initialOffset;
   /**
    * When true, the grid is drawn at windowAlignmentFraction size while unfocused.
    */
   public boolean scaleEnabled;
   /**
    * Starts true, so the grid stays full size until updateFocusState reports otherwise.
    */
   public boolean hasFocus = true;
   public final AdapterEventListener itemSelectionListener;

   public final void setOnItemViewSelectedListener(ItemSelectedListener listener) {
      VerticalGridView gridView = this.verticalGridView;
      // Returns without doing anything if the grid is missing or has no children yet.
      if (gridView == null || gridView.getChildCount() <= 0) {
         return;
      }

      BridgeViewHolder holder = (BridgeViewHolder)gridView.getChildViewHolder(gridView.getChildAt(0));
      holder.presenter.getClass();
      BindingChecks.check();
   }

   @Override
   public final boolean isScrolling() {
      return false;
   }

   @Override
   public final void onChildSelected(androidx.recyclerview.widget.s holder, int position) {
      BridgeViewHolder current = this.selectedViewHolder;
      // Selecting the same holder again is a no-op.
      if (current == holder) {
         return;
      }

      if (current != null) {
         throw null;
      }

      this.selectedViewHolder = (BridgeViewHolder)holder;
      if (this.selectedViewHolder != null) {
         throw null;
      }
   }

   @Override
   public final void setExtraMargin(int initialOffset, int extraMarginStart) {
      this.initialOffset = initialOffset;
      this.extraMarginStart = extraMarginStart;
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.getResources().getInteger(2131492884);
      // getFraction with base 1 returns the plain fraction; for example, a 50% resource yields
      // 0.5.
      this.windowAlignmentFraction = this.getResources().getFraction(2131361793, 1, 1);
   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      super.onViewCreated(view, bundle);
      this.verticalGridView.setItemAlignmentViewId(2131429133);
      this.verticalGridView.setSaveChildrenPolicy(2);
      // The margin goes on the fragment's root view. updateFocusState then reapplies scale and
      // offset for the stored focus state.
      if (this.extraMarginStart > 0) {
         View rootView = this.getView();
         ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)rootView.getLayoutParams();
         layoutParams.setMarginStart(this.extraMarginStart);
         rootView.setLayoutParams(layoutParams);
         this.updateFocusState(this.hasFocus);
      }

      // A positive initial offset is applied as a fixed window offset, and item alignment is then
      // reset to the item's own edge.
      if (this.initialOffset > 0) {
         this.setWindowAlignmentOffset(this.initialOffset);
         this.resetItemAlignment();
      }

   }

   @Override
   public final void updateAdapter() {
      super.updateAdapter();
      // Dropping the old holder keeps onChildSelected from comparing new selections against a
      // holder from the previous adapter.
      this.selectedViewHolder = null;
      BridgeAdapter adapter = this.bridgeAdapter;
      if (adapter != null) {
         // The listener created in the constructor is attached to each adapter that replaces the
         // old one.
         adapter.adapterListener = this.itemSelectionListener;
      }
   }

   @Override
   public final View getFocusRootView() {
      return null;
   }

   @Override
   public final int getLayoutResourceId() {
      return 2131624234;
   }

   @Override
   public final VerticalGridView findGridView(View view) {
      return (VerticalGridView)view.findViewById(2131427833);
   }

   /**
    * Turns child layout animation and pruning on and focus search back on;
    * disableChildLayoutAnimation does exactly the reverse.
    */
   public final void enableChildLayoutAnimation() {
      GridViewBase gridView = this.verticalGridView;
      if (gridView != null) {
         gridView.setAnimateChildLayout(true);
         this.verticalGridView.setPruneChild(true);
         this.verticalGridView.setFocusSearchDisabled(false);
      }

      VerticalGridView grid = this.verticalGridView;
      if (grid != null && grid.getChildCount() > 0) {
         BridgeViewHolder holder = (BridgeViewHolder)grid.getChildViewHolder(grid.getChildAt(0));
         holder.presenter.getClass();
         BindingChecks.check();
      }

   }

   public final void disableChildLayoutAnimation() {
      GridViewBase gridView = this.verticalGridView;
      if (gridView != null) {
         gridView.setAnimateChildLayout(false);
         this.verticalGridView.setPruneChild(false);
         this.verticalGridView.setFocusSearchDisabled(true);
      }

      VerticalGridView grid = this.verticalGridView;
      if (grid != null && grid.getChildCount() > 0) {
         BridgeViewHolder holder = (BridgeViewHolder)grid.getChildViewHolder(grid.getChildAt(0));
         holder.presenter.getClass();
         BindingChecks.check();
      }

   }

   public final void refreshSelection(boolean selected) {
      VerticalGridView gridView = this.verticalGridView;
      if (gridView != null && gridView.getChildCount() > 0) {
         BridgeViewHolder holder = (BridgeViewHolder)gridView.getChildViewHolder(gridView.getChildAt(0));
         holder.presenter.getClass();
         BindingChecks.check();
      }

   }

   public final void updateFocusState(boolean focused) {
      this.hasFocus = focused;
      VerticalGridView gridView = this.verticalGridView;
      if (gridView != null) {
         float scale = 1.0F;
         // Example: with scaleEnabled set and a fraction of 0.8, an unfocused grid is drawn at 80%
         // size, while a focused one stays at 1.0.
         if (this.scaleEnabled && !focused) {
            scale = this.windowAlignmentFraction;
         }

         // The same factor goes on both axes, so the grid shrinks evenly.
         gridView.setScaleY(scale);
         this.verticalGridView.setScaleX(scale);
         int offset = this.windowAlignmentOffset;
         int adjustedOffset = offset;
         // the offset is scaled back up while the grid is shrunk
         if (this.scaleEnabled) {
            adjustedOffset = offset;
            if (!this.hasFocus) {
               // Example: offset 90 with fraction 0.8 gives (int)(112.5 + 0.5) = 113. Adding 0.5
               // rounds positive results to the nearest integer.
               adjustedOffset = (int)((float)offset / this.windowAlignmentFraction + 0.5F);
            }
         }

         // hasFocus was just set from focused, so this uses the new state.
         this.verticalGridView.setWindowAlignmentOffset(adjustedOffset);
         if (gridView.getChildCount() > 0) {
            BridgeViewHolder holder = (BridgeViewHolder)gridView.getChildViewHolder(gridView.getChildAt(0));
            holder.presenter.getClass();
            BindingChecks.check();
         }

      }
   }

   public final void resetItemAlignment() {
      GridViewBase gridView = this.verticalGridView;
      if (gridView != null) {
         gridView.setItemAlignmentOffset(0);
         // In leanback, -1 disables percentage alignment, leaving only the fixed offset 0.
         this.verticalGridView.setItemAlignmentOffsetPercent(-1.0F);
      }

      gridView = this.verticalGridView;
      if (gridView != null) {
         // The offset is measured inside the item's padding.
         gridView.setItemAlignmentOffsetWithPadding(true);
      }

   }

   public final void setWindowAlignmentOffset(int offset) {
      // The raw value is stored so that a later updateFocusState can rescale it.
      this.windowAlignmentOffset = offset;
      GridViewBase gridView = this.verticalGridView;
      if (gridView != null) {
         int adjustedOffset = offset;
         if (this.scaleEnabled) {
            adjustedOffset = offset;
            if (!this.hasFocus) {
               adjustedOffset = (int)((float)offset / this.windowAlignmentFraction + 0.5F);
            }
         }

         gridView.setWindowAlignmentOffset(adjustedOffset);
         // -1 disables the percentage part, so only the pixel offset positions the window.
         gridView.setWindowAlignmentOffsetPercent(-1.0F);
         gridView.setWindowAlignment(0);
      }
   }

   public RowsGridFragment() {
      new DecelerateInterpolator(2.0F);
      // Built with this fragment and tag 1; updateAdapter attaches it to the bridge adapter.
      this.itemSelectionListener = new AdapterEventListener(this, 1);
   }
}
