/*
 * Reacts to an AutoCompleteTextView dropdown closing by marking the owner's dropdown dirty,
 * stamping dismissedAt from the uptime clock and unchecking the owner's icon.
 */
package unnamed;

import android.os.SystemClock;
import android.widget.AutoCompleteTextView;

public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {
   public final ListRefresher owner;

   public DropdownDismissListener(ListRefresher owner) {
      this.owner = owner;
   }

   @Override
   public final void onDismiss() {
      ListRefresher refresher = this.owner;
      refresher.dropdownDirty = true;
      refresher.dismissedAt = SystemClock.uptimeMillis();
      refresher.setIconChecked(false);
   }
}
