/*
 * Lets touches outside a dialog's content reach the dialog, even when the window is drawn with
 * insets. Touches inside the content bounds return false and are left for normal handling. Outside
 * touches are rewritten on a copy and handed to Dialog.onTouchEvent, whose result is returned.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogOutsideTouchListener implements View.OnTouchListener {
   public final Dialog dialog;
   /**
    * Only the left and top insets are kept; they shift the content rectangle into the touched
    * view's coordinates.
    */
   public final int insetLeft;
   public final int insetTop;
   public final int touchSlop;

   public DialogOutsideTouchListener(Dialog dialog, Rect insets) {
      this.dialog = dialog;
      this.insetLeft = insets.left;
      this.insetTop = insets.top;
      this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      View content = view.findViewById(android.R.id.content);
      int left = this.insetLeft + content.getLeft();
      int right = left + content.getWidth();
      int top = this.insetTop + content.getTop();
      int bottom = top + content.getHeight();
      // The bounds are the content view's frame offset by the insets, with right and bottom
      // derived from its width and height.
      RectF bounds = new RectF((float)left, (float)top, (float)right, (float)bottom);
      if (bounds.contains(event.getX(), event.getY())) {
         return false;
      } else {
         // The copy is the one that gets altered, so the caller's event stays unchanged.
         event = MotionEvent.obtain(event);
         // ACTION_UP outside the content is reported as ACTION_OUTSIDE.
         if (event.getAction() == 1) {
            event.setAction(4);
         }

         // Before API 28, send ACTION_DOWN at a point beyond the touch slop.
         if (Build.VERSION.SDK_INT < 28) {
            event.setAction(0);
            event.setLocation((float)(-this.touchSlop - 1), (float)(-this.touchSlop - 1));
         }

         view.performClick();
         return this.dialog.onTouchEvent(event);
      }
   }
}
