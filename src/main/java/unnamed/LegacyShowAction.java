/*
 * Deferred call into LegacyShowUseCase. Each instance captures listeners, a placement id and a
 * selector, and invoke passes the first two to one of four static methods. Selector 0 maps to c, 1
 * to d, 2 to a, and any other value to b; invoke returns that method's result.
 */
package unnamed;

import com.unity3d.ads.core.data.model.Listeners;
import com.unity3d.ads.core.domain.LegacyShowUseCase;

import kotlin.jvm.functions.Function0;

public final class LegacyShowAction implements Function0 {
   public final int selector;
   public final Listeners listeners;
   public final String placementId;

   public LegacyShowAction(Listeners listeners, String placementId, int selector) {
      this.selector = selector;
      this.listeners = listeners;
      this.placementId = placementId;
   }

   @Override
   public final Object invoke() {
      switch(this.selector) {
         case 0:
            return LegacyShowUseCase.c(this.listeners, this.placementId);
         case 1:
            return LegacyShowUseCase.d(this.listeners, this.placementId);
         case 2:
            return LegacyShowUseCase.a(this.listeners, this.placementId);
         default:
            return LegacyShowUseCase.b(this.listeners, this.placementId);
      }
   }
}
