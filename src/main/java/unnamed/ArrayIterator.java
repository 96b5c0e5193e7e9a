/*
 * Read-only iterator over positions start (inclusive) to end (exclusive) of an ArrayHolder,
 * mapping each position through toArrayIndex before reading items.
 */
package unnamed;

import java.util.Iterator;

public final class ArrayIterator implements Iterator, ArrayIterable {

    public final int end;
    public final ArrayHolder values;
    public int index;

    public ArrayIterator(int start, int end, ArrayHolder byte2ObjectArrayMap) {
        this.end = end;
        this.values = byte2ObjectArrayMap;
        this.index = start;
    }

    @Override
    public final boolean hasNext() {
        return index < this.end;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            ArrayHolder byte2ObjectArrayMap = this.values;
            int i = this.index;
            this.index = i + 1;
            // The position is advanced before the lookup. For example, start 2 and end 4 yield
            // items[toArrayIndex(2)] and then items[toArrayIndex(3)].
            return byte2ObjectArrayMap.items[byte2ObjectArrayMap.toArrayIndex(i)];
        }
        // Past the end this returns null instead of throwing NoSuchElementException, so a null
        // element and exhaustion look alike.
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException(
                "Operation is not supported for read-only collection");
    }
}
