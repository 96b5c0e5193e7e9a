/*
 * Pairs an event listener with its Handler; active is a mutable flag that starts false.
 */
package unnamed;

import android.os.Handler;

public final class HandlerListenerHolder {
   public final EventListener listener;
   public final Handler handler;
   public boolean active;

   public HandlerListenerHolder(Handler handler, EventListener listener) {
      this.handler = handler;
      this.listener = listener;
   }
}
