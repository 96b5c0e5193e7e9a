/*
 * Layout modifier that measures its child with the incoming constraints and reports the child's
 * own width and height as its size. Placement is delegated to an OffsetPlacer that holds this
 * modifier, the placeable and the scope.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OffsetModifier extends DecoderBase implements LayoutModifier {
    public OffsetModifier(Function1 inspectorInfo) {
        super(inspectorInfo);
    }

    @Override
    public final boolean equals(Object obj) {
        // Only constants are compared, so any two OffsetModifier instances are equal; hashCode and
        // toString likewise use only x 0, y -1 and rtlAware true.
        if (this == obj) {
            return true;
        }
        OffsetModifier other =
                obj instanceof OffsetModifier ? (OffsetModifier) obj : null;
        if (other == null) {
            return false;
        }
        if (!Dp.areEqual(0.0f, 0.0f)) return false;
        if (!Dp.areEqual(-1.0f, -1.0f)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hashSeed = Float.hashCode(0.0f);
        int result = BoolEncoder.addFloatHash(hashSeed * 31, -1.0f, 31);
        int rtlAwareInt = Boolean.hashCode(true);
        return result + rtlAwareInt;
    }

    @Override
    public final String toString() {
        return "OffsetModifier(x=" + Dp.format(0.0f)
                + ", y=" + Dp.format(-1.0f)
                + ", rtlAware=" + true + ')';
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        // A null scope or measurable throws NullPointerException here, before any measuring.
        scope.getClass();
        measurable.getClass();
        Placeable placedPlaceable = measurable.measure(constraints);
        return MeasureScope.layout(
                scope,
                placedPlaceable.width,
                placedPlaceable.height,
                new OffsetPlacer(this, placedPlaceable, scope));
    }
}
