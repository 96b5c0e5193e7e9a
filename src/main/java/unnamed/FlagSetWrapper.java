/*
 * Wraps a FlagSet so that two wrappers compare and hash exactly as their flag sets do.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class FlagSetWrapper implements Bundleable2 {
    public final FlagSet flags;

    static {
        SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();
        StateChecks.checkState(!false);
        new FlagSet(sparseBooleanArray);
        int i = ChoiceUtils.version;
        Integer.toString(0, 36);
    }

    public FlagSetWrapper(FlagSet flags) {
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another FlagSetWrapper can be equal; null or any other type gives false.
        if (!(obj instanceof FlagSetWrapper)) {
            return false;
        }
        FlagSetWrapper flagSetWrapper = (FlagSetWrapper) obj;
        return this.flags.equals(flagSetWrapper.flags);
    }

    @Override
    public final int hashCode() {
        // Agrees with equals, so equal wrappers always share a hash code.
        return this.flags.hashCode();
    }
}
