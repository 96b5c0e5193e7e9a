/*
 * Defines shadow-drawing constants on an abstract Drawable base, including the cosine of 45
 * degrees (about 0.7071).
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class ShadowDrawable extends Drawable {
    public static final int MODE_NONE = 0;
    public static final double COS_45_DEGREES = Math.cos(Math.toRadians(45.0));
}
