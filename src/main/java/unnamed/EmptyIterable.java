/*
 * An Iterable with no elements; every call returns the same shared empty iterator.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterable implements Iterable
{
    @Override
    public final Iterator iterator() {
        return ImmutableList2.EMPTY_ITERATOR;
    }
}
