/*
 * An immutable path node holding four float coordinates, with value equality, a matching hash and
 * a readable string form. It passes 1 to the PathNode constructor.
 */
package unnamed;

public final class QuadToSegment extends PathNode {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public QuadToSegment(float x1, float y1, float x2, float y2) {
        super(1);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuadToSegment)) {
            return false;
        }
        QuadToSegment quadToSegment = (QuadToSegment) other;
        // Comparing through Float.equals makes NaN equal to NaN and 0.0f unequal to -0.0f. This
        // matches Float.hashCode, so equal segments always hash alike.
        if (!Float.valueOf(this.x1).equals(Float.valueOf(quadToSegment.x1))) {
            return false;
        }
        if (!Float.valueOf(this.y1).equals(Float.valueOf(quadToSegment.y1))) {
            return false;
        }
        if (!Float.valueOf(this.x2).equals(Float.valueOf(quadToSegment.x2))) {
            return false;
        }
        return Float.valueOf(this.y2).equals(Float.valueOf(quadToSegment.y2));
    }

    @Override
    public final int hashCode() {
        // The fields feed mix in declaration order with multiplier 31, and y2's hash is added
        // last. Changing the order changes every hash.
        int hash = BoolEncoder.mix(BoolEncoder.mix(Float.hashCode(this.x1) * 31, this.y1, 31), this.x2, 31);
        return Float.hashCode(this.y2) + hash;
    }

    @Override
    public final String toString() {
        // The text is built field by field, for example "QuadTo(x1=1.0, y1=2.0, x2=3.0, y2="
        // before the last value and the closing parenthesis are appended.
        StringBuilder sbRunner = new StringBuilder("QuadTo(x1=");
        sbRunner.append(this.x1);
        sbRunner.append(", y1=");
        sbRunner.append(this.y1);
        sbRunner.append(", x2=");
        sbRunner.append(this.x2);
        sbRunner.append(", y2=");
        return BooleanUnboxer.appendAndClose(sbRunner, this.y2, ')');
    }
}
