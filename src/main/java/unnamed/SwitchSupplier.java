/*
 * A supplier whose kind chooses the value. Kind 0 wraps the ArrayList source in zzru, and any
 * other kind builds an asynchronous future chain from a zzrf source.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzmj;
import com.google.android.gms.internal.measurement.zzmk;
import com.google.android.gms.internal.measurement.zzrf;
import com.google.android.gms.internal.measurement.zzru;

import java.util.ArrayList;

public final class SwitchSupplier implements ValueSupplier {
   public final int kind;
   public final Object source;

   public SwitchSupplier(Object source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object get() {
      int kind = this.kind;
      Object source = this.source;
      switch (kind) {
         case 0:
            return new zzru((ArrayList)source);
         default:
            zzrf factory = (zzrf)source;
            // The executor and the input future are fetched from the factory's providers on each
            // get call, so every call builds a new chain.
            TaskExecutor executor = (TaskExecutor)factory.c.get();
            zzmj futureSource = (zzmj)factory.b.get();
            ListenableResult input = futureSource.zzd();
            // Recover from zzmk failures, then transform the result asynchronously.
            CatchingFuture catching = new CatchingFuture(input, zzmk.class, ExceptionFallback.INSTANCE);
            // Each stage listens on the previous one and runs on the executor wrapped with that
            // stage.
            input.addListener(catching, ExecutorUtils.wrapExecutor(executor, catching));
            SwitchFunction transform = new SwitchFunction(factory, 1);
            TransformFuture future = new TransformFuture(catching, transform);
            catching.addListener(future, ExecutorUtils.wrapExecutor(executor, future));
            // A final SwitchRunnable watches the transformed future, which is returned before it
            // completes.
            future.addListener(new SwitchRunnable(future, 27), executor);
            return future;
      }
   }
}
