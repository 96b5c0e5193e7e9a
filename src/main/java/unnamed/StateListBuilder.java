/*
 * Builds parallel arrays of state sets and ConsentSnapshot values, together with a default value,
 * growing both arrays in steps of ten. It also reads min and max floats from an owner cast to
 * RangeState.
 */
package unnamed;

import android.util.StateSet;

public final class StateListBuilder {
    public Object defaultValue;
    public Object owner;
    public Object stateSets;
    public Object tempStates;
    public Object tempValues;
    public int size;
    public Object values;
    public Object tempData;

    /**
     * reset must run before addState, which casts both arrays; the no-argument constructor skips
     * reset, leaving them null.
     */
    public void reset() {
        this.defaultValue = new ConsentSnapshot();
        this.stateSets = new int[10][];
        this.values = new ConsentSnapshot[10];
    }

    public void addState(int[] stateSet, ConsentSnapshot consentSnapshot) {
        int i = this.size;
        // The first entry, or any entry with an empty state set such as StateSet.WILD_CARD,
        // becomes the default value.
        if (i == 0 || stateSet.length == 0) {
            this.defaultValue = consentSnapshot;
        }
        // When the arrays are full, both grow by ten; adding an eleventh entry at size 10 copies
        // into arrays of length 20.
        if (i >= ((int[][]) this.stateSets).length) {
            int[][] newStates = new int[i + 10][];
            System.arraycopy(this.stateSets, 0, newStates, 0, i);
            this.stateSets = newStates;
            ConsentSnapshot[] newValues = new ConsentSnapshot[i + 10];
            System.arraycopy(this.values, 0, newValues, 0, i);
            this.values = newValues;
        }
        ((int[][]) this.stateSets)[i] = stateSet;
        ((ConsentSnapshot[]) this.values)[i] = consentSnapshot;
        this.size = i + 1;
    }

    public float getMaxValue() {
        // Throws ClassCastException if owner is not a RangeState or its property value is not a
        // Number.
        return ((Number) ((ValueState) ((RangeState) this.owner).maxProperty).getValue()).floatValue();
    }

    public float getMinValue() {
        return ((Number) ((ValueState) ((RangeState) this.owner).minProperty).getValue()).floatValue();
    }

    public StateListBuilder(ConsentSnapshot consentSnapshot) {
        reset();
        addState(StateSet.WILD_CARD, consentSnapshot);
    }

    public StateListBuilder() {
    }
}
