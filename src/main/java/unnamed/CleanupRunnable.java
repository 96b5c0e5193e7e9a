/*
 * Runs one of four actions on a QueueOwner, chosen by caseId. Case 0 calls k(true) on every queue
 * and clears f and e wherever f is set, then calls zzb on the release callback. Case 1 hands the
 * owner to its callback unless the owner is released. Case 2 sets the signalled flag, and any
 * other id calls update.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzzf;
import com.google.android.gms.internal.ads.zzzh;

public final class CleanupRunnable implements Runnable {
   public final QueueOwner owner;
   public final int caseId;

   public CleanupRunnable(QueueOwner owner, int caseId) {
      this.caseId = caseId;
      this.owner = owner;
   }

   @Override
   public final void run() {
      int caseId = this.caseId;
      QueueOwner owner = this.owner;
      switch(caseId) {
         case 0:
            for (zzzf queue : owner.queues) {
               queue.k(true);
               if (queue.f != null) {
                  queue.f = null;
                  queue.e = null;
               }
            }

            owner.releaseCallback.zzb();
            break;
         case 1:
            if (!owner.released) {
               zzzh callback = owner.callback;
               // getClass() makes a null callback fail here with a NullPointerException before d
               // is reached.
               callback.getClass();
               callback.d(owner);
            }
            break;
         case 2:
            owner.signalled = true;
            break;
         default:
            owner.update();
      }

   }
}
