/*
 * Supplies one fixed corner radius, clamped to the given rectangle, and compares instances by that
 * radius.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class FixedCornerSize implements CornerRadiusSource {
    public final float radius;

    @Override // unnamed.CornerRadiusSource
    public final float getClampedRadius(RectF rectF) {
        // Uses half of the shorter side: a 100 by 40 rect gives 20, so a radius of 30 returns 20
        // and a radius of 10 returns 10.
        float min = Math.min(rectF.width() / 2.0f, rectF.height() / 2.0f);
        float f = this.radius;
        // A negative radius returns 0 whatever the rectangle size.
        if (f < 0.0f) {
            return 0.0f;
        }
        return f > min ? min : f;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixedCornerSize)) {
            return false;
        }
        // Two instances are equal exactly when their radii compare equal with float ==.
        return this.radius == ((FixedCornerSize) obj).radius;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.radius)});
    }

    public FixedCornerSize(float f) {
        this.radius = f;
    }
}
