/*
 * Acts as a Drawable.Callback whose behaviour depends on kind. Kind 0 forwards invalidation and
 * scheduling straight to a WrappingDrawable target. Any other kind treats the target as a
 * DrawableStateHolder. For it, an invalidation bumps a snapshot-state counter and republishes the
 * drawable's intrinsic size. Scheduling and unscheduling go through the Handler held by
 * MainHandler.handler.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class DrawableCallbackAdapter implements Drawable.Callback {
   public final Object target;
   public final int kind;

   public DrawableCallbackAdapter(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void invalidateDrawable(Drawable drawable) {
      int kind = this.kind;
      Object target = this.target;
      switch(kind) {
         case 0:
            ((WrappingDrawable)target).invalidateSelf();
            break;
         default:
            drawable.getClass();
            DrawableStateHolder popup = (DrawableStateHolder)target;
            ParcelableSnapshotMutableState state = popup.invalidateCount;
            // The counter is written back as a new value, so anything reading the state sees each
            // invalidation as a change.
            state.setValue(((Number) state.getValue()).intValue() + 1);
            Drawable popupDrawable = popup.drawable;
            // reading the field makes sure MainHandler is initialised
            LazyRef handlerRef = MainHandler.handler;
            long size;
            // Drawables report a negative intrinsic dimension when they have none, so a size is
            // built only when both are non-negative. For example, 24 by 48 gives Sizes.of(24, 48),
            // while a width of -1 gives UNSPECIFIED.
            if (popupDrawable.getIntrinsicWidth() >= 0 && popupDrawable.getIntrinsicHeight() >= 0) {
               size = Sizes.of(popupDrawable.getIntrinsicWidth(), popupDrawable.getIntrinsicHeight());
            } else {
               size = SettingsHolder.UNSPECIFIED;
            }

            popup.intrinsicSize.setValue(new SettingsHolder(size));
      }

   }

   @Override
   public void scheduleDrawable(Drawable who, Runnable newWhat, long time) {
      switch(this.kind) {
         case 0:
            ((WrappingDrawable)this.target).scheduleSelf(newWhat, time);
            break;
         default:
            // The getClass() calls turn a null drawable or runnable into an immediate
            // NullPointerException.
            who.getClass();
            newWhat.getClass();
            ((Handler)MainHandler.handler.getValue()).postAtTime(newWhat, time);
      }

   }

   @Override
   public void unscheduleDrawable(Drawable who, Runnable what) {
      switch(this.kind) {
         case 0:
            ((WrappingDrawable)this.target).unscheduleSelf(what);
            break;
         default:
            who.getClass();
            what.getClass();
            ((Handler)MainHandler.handler.getValue()).removeCallbacks(what);
      }

   }
}
