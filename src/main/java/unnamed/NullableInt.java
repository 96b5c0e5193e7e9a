/*
 * Mutable int holder; value stays public and writable after construction, so its set state can
 * change.
 */
package unnamed;

public final class NullableInt {
    public NullableInt(int object) {
        this.value = object;
    }

    public int value;

    // Integer.MIN_VALUE marks an unset value.
    public final boolean hasValue()
    {
        return value != Integer.MIN_VALUE;
    }
}
