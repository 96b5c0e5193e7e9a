/*
 * Lazily builds, caches and shows a menu popup anchored to a view. getPopup picks a cascading or a
 * standard popup by the screen's smallest side, copies the helper's stored listener, anchor,
 * modality and gravity into it, and caches the result. showAt optionally sets offsets and an
 * epicenter before showing. onDismiss clears the cache and forwards the event to the optional
 * listener. Because settings are copied only when a popup is built, field changes made while a
 * popup is cached reach the next popup only.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopupWindowHelper {
   public final Context context;
   public final MenuBuilder menuBuilder;
   public final boolean isOverflow;
   public final int defStyleAttr;
   public Popup popup;
   public PopupWindow.OnDismissListener dismissListener;
   public View anchorView;
   public ItemClickListener itemClickListener;
   public boolean modal;
   public final DismissHandler onDismissHandler = new DismissHandler(this);
   /**
    * 8388611 is Gravity.START. showAt resolves it against the anchor's layout direction.
    */
   public int gravity = 8388611;

   public PopupWindowHelper(Context context, MenuBuilder menuBuilder, View anchorView, boolean isOverflow, int defStyleAttr, int defStyleRes) {
      this.context = context;
      this.menuBuilder = menuBuilder;
      this.anchorView = anchorView;
      this.isOverflow = isOverflow;
      this.defStyleAttr = defStyleAttr;
   }

   public final Popup getPopup() {
      Popup popup = this.popup;
      if (popup != null) {
         return popup;
      } else {
         Display display = ((WindowManager)this.context.getSystemService("window")).getDefaultDisplay();
         Point size = new Point();
         display.getRealSize(size);
         // getRealSize gives the full display size, and taking the smaller of width and height
         // yields the same value in either orientation.
         int smallestWidth = Math.min(size.x, size.y);
         // Screens at least as wide as this dimension get the cascading popup
         if (smallestWidth >= this.context.getResources().getDimensionPixelSize(2131165206)) {
            popup = new CascadingPopup(this.context, this.anchorView, this.defStyleAttr, this.isOverflow);
         } else {
            popup = new StandardPopup(this.context, this.menuBuilder, this.anchorView, this.defStyleAttr, this.isOverflow);
         }

         // The helper's current settings are copied into the new popup here and nowhere else.
         popup.addMenu(this.menuBuilder);
         popup.setOnDismissListener(this.onDismissHandler);
         popup.setAnchorView(this.anchorView);
         popup.setItemClickListener(this.itemClickListener);
         popup.setModal(this.modal);
         popup.setGravity(this.gravity);
         this.popup = popup;
         return popup;
      }
   }

   public final boolean isShowing() {
      ShowablePopup popup = this.popup;
      if (popup != null) {
         if (popup.isShowing()) {
            return true;
         }
      }

      return false;
   }

   public void onDismiss() {
      // Dropping the cached popup makes the next getPopup build a new one with the current
      // settings.
      this.popup = null;
      PopupWindow.OnDismissListener listener = this.dismissListener;
      if (listener != null) {
         listener.onDismiss();
      }

   }

   /**
    * When z is true, i and i2 become the popup's horizontal and vertical offsets and the center of
    * the epicenter box. z2 controls whether the title is shown.
    */
   public final void showAt(int i, int i2, boolean z, boolean z2) {
      Popup popup = getPopup();
      popup.setShowTitle(z2);
      if (z) {
         // When the resolved horizontal gravity is RIGHT (value 5), the offset is shifted left by
         // the anchor's width.
         if ((Gravity.getAbsoluteGravity(this.gravity, this.anchorView.getLayoutDirection()) & 7) == 5) {
            i -= this.anchorView.getWidth();
         }
         popup.setHorizontalOffset(i);
         popup.setVerticalOffset(i2);
         // The half-size is half of 48dp in pixels. At density 2.0 that is 48, so i=100 and i2=200
         // give epicenter bounds from (52,152) to (148,248).
         int i3 = (int) ((this.context.getResources().getDisplayMetrics().density * 48.0f) / 2.0f);
         popup.epicenterBounds = new Rect(i - i3, i2 - i3, i + i3, i2 + i3);
      }
      popup.show();
   }
}
