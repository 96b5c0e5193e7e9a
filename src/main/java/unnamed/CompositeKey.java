/*
 * Immutable key of slot, timestamp and label with value equality, meant for hash-based lookups.
 */
package unnamed;

import java.util.Objects;

public final class CompositeKey {
    public final String label;
    public final long timestampMillis;
    public final int slot;

    public CompositeKey(int slot, long timestampMillis, String label) {
        this.label = label;
        this.timestampMillis = timestampMillis;
        this.slot = slot;
    }

    @Override
    public final boolean equals(Object object) {
        // instanceof also rejects null; hashCode combines the same three fields as this
        // comparison, so equal keys always hash alike.
        if (!(object instanceof CompositeKey)) return false;
        CompositeKey compositeKey = (CompositeKey) object;
        return compositeKey.label.equals(this.label) && compositeKey.timestampMillis == this.timestampMillis && compositeKey.slot == this.slot;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(label, timestampMillis, slot);
    }
}
