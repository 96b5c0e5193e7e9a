/*
 * Holds one Compose snapshot state, starting at false, which is read and written through the
 * enabled field.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class BooleanStateHolder implements StateHolder {

    public final ParcelableSnapshotMutableState enabled = Assertions.mutableStateOf(Boolean.FALSE, Alignments.StructuralEquality);
}
