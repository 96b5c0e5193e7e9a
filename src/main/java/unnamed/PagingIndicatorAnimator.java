/*
 * Keeps per-dot animation state for a paging indicator: position, velocity, target, scale, alpha
 * and the colour derived from alpha. reset reloads the position from the indicator and clears
 * motion and alpha, and updateColor must follow any alpha change for color to match it.
 */
package unnamed;

import android.graphics.Color;

import androidx.leanback.widget.PagingIndicator;

/** Animation driver for a {@link PagingIndicator}. */
public final class PagingIndicatorAnimator {

  public final PagingIndicator indicator;
  public float direction;
  public int color;
  public float alpha;
  public float positionX;
  public float positionY;
  public float velocityX;
  public float velocityY;

  public float targetPosition;
  public float scale;

  public PagingIndicatorAnimator(PagingIndicator indicator) {
    this.indicator = indicator;
    scale = 1;
    direction = indicator.b ? 1 : -1;
  }

  public final void updateColor() {
    // Alpha 0 to 1 scales to 0 to 255, so 0.5 rounds to 128, and the red, green and blue channels
    // come from indicator.q.
    color =
        Color.argb(
            Math.round(alpha * 255f),
            Color.red(indicator.q),
            Color.green(indicator.q),
            Color.blue(indicator.q));
  }

  public final void reset() {
    positionX = indicator.c;
    positionY = indicator.d;
    targetPosition = positionY * indicator.w;
    alpha = 0;
    velocityY = 0;
    velocityX = 0;
    updateColor();
  }
}
