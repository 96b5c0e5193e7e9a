/*
 * Runnable that defers one of two calls on a t3 target: type 0 runs its instance method h, and any
 * other type passes the target to the static t3.d.
 */
package unnamed;

public final class DeferredAction implements Runnable {
   public final int type;
   public final com.applovin.impl.t3 target;

   public DeferredAction(com.applovin.impl.t3 target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void run() {
      int actionType = this.type;
      com.applovin.impl.t3 actionTarget = this.target;
      switch(actionType) {
         case 0:
            actionTarget.h();
            break;
         default:
            com.applovin.impl.t3.d(actionTarget);
      }

   }
}
