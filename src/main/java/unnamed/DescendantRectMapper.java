/*
 * Maps a view's bounds into the coordinate space of an ancestor CoordinatorLayout. It folds each
 * intermediate view's position, scroll and transform into one Matrix, then maps the rectangle
 * through it.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class DescendantRectMapper {
   public static final ThreadLocal matrixCache = new ThreadLocal();
   public static final ThreadLocal rectFCache = new ThreadLocal();

   /**
    * Recursing to the outermost ancestor first, then pre-multiplying, puts the outer transforms on
    * the left. The walk stops at the layout or at a parent that is not a View.
    */
   public static void getDescendantMatrix(CoordinatorLayout layout, View view, Matrix matrix) {
      ViewParent parent = view.getParent();
      if (parent instanceof View && parent != layout) {
         View parentView = (View)parent;
         getDescendantMatrix(layout, parentView, matrix);
         matrix.preTranslate((float)(-parentView.getScrollX()), (float)(-parentView.getScrollY()));
      }

      matrix.preTranslate((float)view.getLeft(), (float)view.getTop());
      if (!view.getMatrix().isIdentity()) {
         matrix.preConcat(view.getMatrix());
      }

   }

   /**
    * Reuses one Matrix and one RectF per thread to avoid allocating on each call. The cached
    * matrix must be reset, or the previous call's transform would carry over.
    */
   public static void getDescendantRect(CoordinatorLayout layout, View view, Rect rect) {
      rect.set(0, 0, view.getWidth(), view.getHeight());
      Matrix cachedMatrix = (Matrix)matrixCache.get();
      Matrix matrix = cachedMatrix;
      if (cachedMatrix == null) {
         matrix = new Matrix();
         matrixCache.set(matrix);
      } else {
         matrix.reset();
      }

      getDescendantMatrix(layout, view, matrix);
      RectF cachedRect = (RectF)rectFCache.get();
      RectF rectF = cachedRect;
      if (cachedRect == null) {
         rectF = new RectF();
         rectFCache.set(rectF);
      }

      rectF.set(rect);
      matrix.mapRect(rectF);
      // Adds 0.5 and truncates to round each mapped edge. For example, 10.6 becomes 11.
      rect.set((int)(rectF.left + 0.5F), (int)(rectF.top + 0.5F), (int)(rectF.right + 0.5F), (int)(rectF.bottom + 0.5F));
   }

}
