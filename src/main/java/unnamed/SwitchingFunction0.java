/*
 * Kotlin Function0 that defers one of two calls on a stored context and params. Each time invoke()
 * runs, variant 0 calls be.a and any other variant calls tk.a, returning that result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SwitchingFunction0 implements Function0 {
   public final int variant;
   public final com.chartboost.sdk.impl.m1 context;
   public final com.chartboost.sdk.impl.q1 params;

   public SwitchingFunction0(final com.chartboost.sdk.impl.m1 context, final com.chartboost.sdk.impl.q1 params, int variant) {
      this.variant = variant;
      this.context = context;
      this.params = params;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            return com.chartboost.sdk.impl.be.a(this.context, this.params);
         // Any variant other than 0, such as 1 or -1, ends up here.
         default:
            return com.chartboost.sdk.impl.tk.a(this.context, this.params);
      }
   }
}
