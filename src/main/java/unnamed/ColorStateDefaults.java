/*
 * Holds a default 15-unit timed spec and a helper that remembers a ColorIndication across
 * recompositions, rebuilding it only when its keys change.
 */
package unnamed;

public abstract class ColorStateDefaults {
    public static final TimedSpec defaultSpec = new TimedSpec(15, EasingCurves.defaultCurve, 0);

    public static final ColorIndication rememberColorState(CompositionRecorder composer, int i, int i1) {
        composer.startGroup(1635163520);
        ValueState colorState = StateUtils.rememberUpdated(new ColorValue(ColorValue.unspecified), composer);
        Object[] keys = {Boolean.TRUE, new DimensionValue(Float.NaN)};
        composer.startGroup(-3686552);
        boolean changed = composer.changed(keys[0]) | composer.changed(keys[1]);
        Object remembered = composer.rememberedValue();
        // A new indication is built when either key reports a change or nothing has been
        // remembered yet; otherwise the stored one is reused.
        if (changed || remembered == SlotMarkers.empty) {
            remembered = new ColorIndication(true, colorState);
            composer.updateRememberedValue(remembered);
        }
        // Closes the inner group first, then the outer one.
        composer.endGroup(false);
        ColorIndication indication = (ColorIndication) remembered;
        composer.endGroup(false);
        return indication;
    }
}
