/*
 * Provides a read-only ListIterator over positions 0 to size-1, whose elements come from the
 * subclass's get. A single cursor index moves forward in next and back in previous, and add and
 * set always throw.
 */
package unnamed;

import java.util.ListIterator;

public abstract class IndexedListIterator extends ByteIterator implements ListIterator {
    public final int size;
    public int index;

    public IndexedListIterator(final int size, final int index) {
        super(3);
        // The starting index is checked against size before it is stored; size itself is fixed for
        // the iterator's lifetime.
        Assertions.checkPositionIndex(index, size);
        this.size = size;
        this.index = index;
    }

    public abstract Object get(int position);

    @Override
    public final void add(final Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            // Post-increment returns the element at the old index: an index of 2 yields get(2) and
            // leaves the cursor at 3.
            return this.get(this.index++);
        }
        BindingErrors.failNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (this.hasPrevious()) {
            // Pre-decrement means that calling previous right after next returns the same element
            // again.
            return this.get(--this.index);
        }
        BindingErrors.failNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        // Is -1 at the start and nextIndex minus 1 elsewhere, matching the ListIterator contract.
        return this.index - 1;
    }

    @Override
    public final void set(final Object e) {
        throw new UnsupportedOperationException();
    }
}
