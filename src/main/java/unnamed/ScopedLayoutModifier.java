/*
 * A layout modifier that pads its child by window insets and passes adjusted insets down to its
 * descendants. provideValue reads the insets that ancestors provided and stores two values.
 * Measuring uses an ExcludedInsets of this modifier's insets and the ancestors' insets, and
 * descendants read a CombinedInsets of both through getValue. measure shrinks the constraints by
 * the padding on each side, measures the child, and reports a size grown back by the same amounts,
 * clamped to the incoming constraints. Both states hold this modifier's own insets until
 * provideValue runs.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class ScopedLayoutModifier extends DecoderBase implements MeasureModifier, LocalConsumer, LocalProvider {

    public final LayoutInsets scope;

    public final ParcelableSnapshotMutableState outerLocal;

    public final ParcelableSnapshotMutableState innerLocal;

    public ScopedLayoutModifier(InsetsSource insets) {
        super(InspectorLambdas.NONE);
        // getClass rejects null insets with a NullPointerException.
        insets.getClass();
        this.scope = insets;
        this.outerLocal = Assertions.newState(insets, EqualityPolicy.STRUCTURAL);
        this.innerLocal = Assertions.newState(insets, EqualityPolicy.STRUCTURAL);
    }

    @Override
    public ModifierLocalKey getKey() {
        return InsetsLocals.windowInsetsLocal;
    }

    @Override
    public Object getValue() {
        return (LayoutInsets) this.innerLocal.getValue();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ScopedLayoutModifier)) {
            return false;
        }
        // Equality and hashCode use only the insets, so two modifiers over equal insets count as
        // the same.
        return ((ScopedLayoutModifier) object).scope.equals(this.scope);
    }

    @Override
    public int hashCode() {
        return this.scope.hashCode();
    }

    @Override
    public MeasureOutcome measure(MeasuringScope measureScope, MeasurableChild measurable, long j) {
        measureScope.getClass();
        measurable.getClass();
        // Left and right are resolved with the node's layout direction; top and bottom need no
        // direction.
        int left = ((LayoutInsets) this.outerLocal.getValue()).getLeft(measureScope, measureScope.node.layoutDirection);
        int top = ((LayoutInsets) this.outerLocal.getValue()).getTop(measureScope);
        int right = ((LayoutInsets) this.outerLocal.getValue()).getRight(measureScope, measureScope.node.layoutDirection);
        int bottom = ((LayoutInsets) this.outerLocal.getValue()).getBottom(measureScope);
        int horizontal = left + right;
        int vertical = top + bottom;
        // Example: insets of 10 left, 20 right, 5 top and 0 bottom give horizontal 30 and vertical
        // 5. The child is measured 30 narrower and 5 shorter, the reported size adds those amounts
        // back, and the child is placed at (10, 5).
        final PlacedChild placed = measurable.measure(LayoutInflaters.offsetConstraints(-horizontal, -vertical, j));
        return MeasuringScope.layout(measureScope, LayoutInflaters.constrainWidth(placed.width + horizontal, j), LayoutInflaters.constrainHeight(placed.height + vertical, j), new InsetsPlacement(placed, left, top));
    }

    @Override
    public void provideValue(LocalReadScope scope) {
        // Reads the ancestors' value under the same key this modifier provides, so nested
        // modifiers build on each other.
        final LayoutInsets consumed = (LayoutInsets) scope.read(InsetsLocals.windowInsetsLocal);
        consumed.getClass();
        this.outerLocal.setValue(new ExcludedInsets(this.scope, consumed));
        this.innerLocal.setValue(new CombinedInsets(consumed, this.scope));
    }
}
