/*
 * An immutable list view over a shared array that reads every second slot, starting at offset. A
 * list of length n covers slots offset, offset+2, and so on up to offset+2(n-1).
 */
package unnamed;

import java.util.Objects;

public final class RegularImmutableList extends ImmutableList {
    
    public final transient Object[] elements;
    
    public final transient int offset;
    
    public final transient int length;

    public RegularImmutableList(final Object[] array, final int offset, final int length) {
        this.elements = array;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(final int n) {
        MainHandlerHolder.checkIndex(n, this.length);
        // Stride 2: with offset 1, index 0 reads slot 1 and index 2 reads slot 5. The index was
        // checked against length first.
        final Object o = this.elements[n * 2 + this.offset];
        // A null slot throws NullPointerException instead of being returned.
        Objects.requireNonNull(o);
        return o;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
