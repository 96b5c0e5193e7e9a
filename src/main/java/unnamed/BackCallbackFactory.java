/*
 * Singleton factory that packs four Kotlin lambdas (back started, back progressed, back invoked
 * and back cancelled) into one BackCallbackImpl, returned as a platform OnBackInvokedCallback.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BackCallbackFactory {
   public static final BackCallbackFactory INSTANCE = new BackCallbackFactory();

   public final OnBackInvokedCallback createBackCallback(Function1<? super BackEvent, Unit> onBackStarted,
         Function1<? super BackEvent, Unit> onBackProgressed, Function0<Unit> onBackInvoked,
         Function0<Unit> onBackCancelled) {
      return new BackCallbackImpl(onBackStarted, onBackProgressed, onBackInvoked, onBackCancelled);
   }
}
