/*
 * A stateless singleton that discards a RenderNode's recorded display list; RenderNode needs API
 * 29.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeHelper {
   public static final RenderNodeHelper INSTANCE = new RenderNodeHelper();

   public final void releaseDisplayList(RenderNode node) {
      node.discardDisplayList();
   }
}
