/*
 * Interpolates between two Android Matrix objects for an animator. Each call records the fraction
 * on the owning AnimatorTarget, blends the nine matrix entries one by one, and returns one reused
 * matrix.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public final class MatrixEvaluator implements TypeEvaluator {
    public final AnimatorTarget owner;
    public final float[] startValues;
    public final float[] endValues;
    public final Matrix tempMatrix;

    public MatrixEvaluator(AnimatorTarget owner) {
        super();
        this.owner = owner;
        startValues = new float[9];
        endValues = new float[9];
        tempMatrix = new Matrix();
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        Matrix startMatrix = (Matrix) startValue;
        Matrix endMatrix = (Matrix) endValue;
        this.owner.animationFraction = fraction;

        // Both value arrays and the result matrix are shared between calls, so a returned matrix
        // is overwritten by the next evaluate and must be copied if it is kept.
        startMatrix.getValues(this.startValues);
        endMatrix.getValues(this.endValues);

        for (int i = 0; i < 9; ++i) {
            float start = this.startValues[i];
            this.endValues[i] = Interpolation.blend(this.endValues[i], start, fraction, start);
        }

        this.tempMatrix.setValues(this.endValues);
        return this.tempMatrix;
    }
}
