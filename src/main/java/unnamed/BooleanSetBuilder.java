/*
 * Collects integer keys into a SparseBooleanArray and passes that array to a FlagSet or a
 * MediaFlagSet. Both build methods and add first run a checkState on !built, and a build sets
 * built, so the calls go as any number of adds followed by one build.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class BooleanSetBuilder {
    public final int kind;
    public final SparseBooleanArray keys;
    public boolean built;

    public BooleanSetBuilder(int kind) {
        this.kind = kind;
        switch(this.kind) {
            case 1:
                this.keys = new SparseBooleanArray();
                break;
            default:
                this.keys = new SparseBooleanArray();
        }
    }

    public final void add(int key) {
        switch(this.kind) {
            case 0:
                Checks.checkState(!this.built);
                // Adding a key twice leaves one true entry for it.
                this.keys.append(key, true);
                return;
            default:
                Preconditions3.checkState(!this.built);
                this.keys.append(key, true);
        }
    }

    public FlagSet buildPrimary() {
        Checks.checkState(!this.built);
        this.built = true;
        return new FlagSet(this.keys);
    }

    public MediaFlagSet buildSecondary() {
        Preconditions3.checkState(!this.built);
        this.built = true;
        return new MediaFlagSet(this.keys);
    }
}
