/*
 * Picks an iterator by type over a stored source. Type 0 calls the source as a Function0 and wraps
 * the Iterator it returns, type 1 walks a NodeSequence, and any other value wraps a ListSource.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public final class IterableAdapter implements Iterable, ArrayIterable {
    public final int type;
    public final Object source;

    @Override
    public final Iterator iterator() {
        switch (this.type) {
            default: {
                return new ListIteratorAdapter((ListSource) this.source);
            }
            case 1: {
                return new ComposeCompilerPlugin((NodeSequence) this.source);
            }
            case 0: 
        }
        // Only case 0 reaches this line, since it falls out of the switch.
        return new reducedInvoker((Iterator)((Function0)this.source).invoke());
    }

    public IterableAdapter(Object object, int n) {
        this.type = n;
        this.source = object;
    }
}
