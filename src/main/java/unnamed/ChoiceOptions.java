/*
 * Immutable value holding an optional checked flag, with equality and hashing over both of its
 * fields.
 */
package unnamed;

import java.util.Arrays;

public final class ChoiceOptions extends OptionsBase {
    static {
        // Forces SystemInfo to be initialised before the keys below.
        int sdkInt = SystemInfo.sdkInt;
    }

    /**
     * Base-36 conversion of 1 and 2 gives the keys "1" and "2".
     */
    public static final String FIELD_KEY_ONE = Integer.toString(1, 36);
    public static final String FIELD_KEY_TWO = Integer.toString(2, 36);
    public static final TypedDispatcher CREATOR = new TypedDispatcher(
            13);
    /**
     * True only when the one-argument constructor was used; when false, isChecked is always false.
     */
    public final boolean hasDefault;
    public final boolean isChecked;

    public ChoiceOptions() {
        this.hasDefault = false;
        this.isChecked = false;
    }

    public ChoiceOptions(boolean isChecked) {
        this.hasDefault = true;
        this.isChecked = isChecked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ChoiceOptions)) {
            return false;
        }
        ChoiceOptions choiceOptions = (ChoiceOptions) obj;
        // Both fields must match, so new ChoiceOptions() is not equal to new ChoiceOptions(false),
        // because their hasDefault values differ.
        if (this.isChecked == choiceOptions.isChecked && this.hasDefault == choiceOptions.hasDefault) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal instances get equal hashes.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.hasDefault), Boolean.valueOf(this.isChecked)});
    }
}
