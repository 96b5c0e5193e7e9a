/*
 * Abstract ContextWrapper built over a null base context; ensureCompatResources returns early when
 * a context's resources are already CompatResources.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class CompatContextWrapper extends ContextWrapper {
  public static final Object EMPTY_TOKEN = null;

  protected CompatContextWrapper() {
    super(null);
  }

  public static void ensureCompatResources(Context baseContext) {
    if (baseContext.getResources() instanceof CompatResources) {
      return;
    }
    baseContext.getResources();
    int value = ResourceIds.value;
  }
}
