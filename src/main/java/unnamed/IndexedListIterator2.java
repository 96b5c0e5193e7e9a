/*
 * List iterator driven by one cursor index, where every call reads or writes the backing list
 * directly, so changes show up at once. The cursor sits between elements: next reads at index and
 * then advances, previous steps back and then reads, and add inserts at the cursor and moves past
 * the new element.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class IndexedListIterator2 implements ListIterator, ArrayIterable {
    public int index;
    public final List list;

    public IndexedListIterator2(List list, int index) {
        this.list = list;
        this.index = index;
    }

    @Override
    public final void add(Object element) {
        this.list.add(this.index, element);
        this.index++;
    }

    @Override public final boolean hasNext() {
       return this.index < list.size();
    }

    @Override public final boolean hasPrevious() {
       return this.index > 0;
    }

    @Override public final Object next() {
       return list.get(index++);
    }

    @Override public final int nextIndex() {
       return this.index;
    }

    @Override public final Object previous() {
       return list.get(--this.index);
    }

    @Override public final int previousIndex() {
       return this.index - 1;
    }

    /**
     * Removes the element just before the cursor and steps back, whatever the last move was. set,
     * by contrast, writes at the cursor itself, the slot next() would read.
     */
    @Override public final void remove() {
       this.list.remove(--this.index);
    }

    @Override public final void set(Object e) {
       this.list.set(this.index, e);
    }
}
