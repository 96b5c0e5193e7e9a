/*
 * Layout modifier that gives its child a default size of 64 by 36 dp, rounded to pixels and
 * clamped to the maximum, on each axis whose incoming minimum is zero. An axis with a nonzero
 * minimum keeps that minimum. The child is measured with the adjusted minimums and the original
 * maximums, then laid out at its own measured size.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FixedSizeModifier extends DecoderBase implements MeasuringModifier {
    public FixedSizeModifier(Function1 function1) {
        super(function1);
    }

    @Override
    public final boolean equals(Object obj) {
        // Every instance compares equal and shares one hash, because the sizes are constants
        // rather than fields.
        if (!(obj instanceof FixedSizeModifier)) {
            return false;
        }
        if (!DpMath.equal(64.0f, 64.0f) || !DpMath.equal(36.0f, 36.0f)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(36.0f) + (Float.hashCode(64.0f) * 31);
    }

    @Override
    public final MeasureOutcome measure(MeasureContext scope, MeasurableItem measurable, long constraints) {
        int width;
        int height;
        // With a zero minimum width, 64 dp is rounded to pixels and clamped into 0 to the maximum.
        // For example, at density 2 it gives 128, which is cut to 100 when the maximum width is
        // 100.
        if (!DpMath.equal(64.0f, Float.NaN) && ConstraintsMath.minWidth(constraints) == 0) {
            width = scope.roundToPx(64.0f);
            int maxWidth = ConstraintsMath.maxWidth(constraints);
            if (width > maxWidth) {
                width = maxWidth;
            }
            if (width < 0) {
                width = 0;
            }
        } else {
            width = ConstraintsMath.minWidth(constraints);
        }
        int maxWidthBound = ConstraintsMath.maxWidth(constraints);
        // This mirrors the width rule: a nonzero minimum height wins; otherwise 36 dp is rounded
        // to pixels and clamped into 0 to the maximum.
        if (DpMath.equal(36.0f, Float.NaN) || ConstraintsMath.minHeight(constraints) != 0) {
            height = ConstraintsMath.minHeight(constraints);
        } else {
            height = scope.roundToPx(36.0f);
            int maxHeight = ConstraintsMath.maxHeight(constraints);
            if (height > maxHeight) {
                height = maxHeight;
            }
            if (height < 0) {
                height = 0;
            }
        }
        PlacedItem placeable = measurable.measure(ConstraintsBuilder.create(width, maxWidthBound, height, ConstraintsMath.maxHeight(constraints)));
        return MeasureContext.layout(scope, placeable.width, placeable.height, new PlacementAction(placeable, 7));
    }
}
