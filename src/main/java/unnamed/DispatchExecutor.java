/*
 * An executor whose kind picks the dispatch target. Kind 0 posts to a HandlerHolder's handler, and
 * kind 1 runs on the main thread through a zzf built on the main looper. Any other kind hands the
 * runnable to a scheduler reached through a zzlj client.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.ads.internal.util.zzf;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.measurement.internal.zzhz;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzlj;

import java.util.concurrent.Executor;

public final class DispatchExecutor implements Executor {
   public final int kind;
   public final Object target;

   /**
    * The default constructor selects kind 1 with a main-looper zzf.
    */
   public DispatchExecutor() {
      this.kind = 1;
      this.target = new zzf(Looper.getMainLooper());
   }

   public DispatchExecutor(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void execute(Runnable runnable) {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            ((HandlerHolder)target).handler.post(runnable);
            break;
         case 1:
            // Runs inline on the main thread, otherwise posts to the main looper.
            if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
               try {
                  runnable.run();
                  return;
               } catch (Throwable e) {
                  zzt.zzc();
                  zzs.zzP(zzt.zzh().e, e);
                  throw e;
               }
            }

            ((zzf)target).post(runnable);
            break;
         default:
            zzlj client = (zzlj)target;
            zzhz scheduler = ((zzic)client.b).h;
            // zzic.l is called on the scheduler before U receives the runnable.
            zzic.l(scheduler);
            scheduler.U(runnable);
      }

   }
}
