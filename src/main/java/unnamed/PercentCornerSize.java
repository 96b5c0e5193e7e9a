/*
 * Corner radius given as a fraction of the shorter side of the bounds, with value equality on that
 * fraction.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class PercentCornerSize implements CornerRadius
{
    public final float percent;
    
    public PercentCornerSize(final float percent) {
        this.percent = percent;
    }
    
    @Override
    public final float getSize(final RectF rectF) {
        // percent is a fraction, not a whole percentage: 0.5 on a 200 by 100 rect gives 50.
        return Math.min(rectF.width(), rectF.height()) * this.percent;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PercentCornerSize)) {
            return false;
        }
        final PercentCornerSize percentCornerSize = (PercentCornerSize)o;
        return this.percent == percentCornerSize.percent;
    }
    
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { this.percent });
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        // Passes the percent scaled by 100 and truncated (0.125 gives 12) and "%" to
        // JsonFormatter.concat.
        return JsonFormatter.concat((int)(this.percent * 100.0f), "%", sb);
    }
}
