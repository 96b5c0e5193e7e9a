/*
 * Coroutine context element that pairs an Integer value with a ThreadLocal and is keyed by a
 * ThreadLocalKey built from that ThreadLocal. It answers context lookups itself: get and minusKey
 * compare the requested key with its own, fold treats this element as the only member, and plus
 * hands combining over to kotlin.coroutines.e.d.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ThreadLocalElement implements ThreadBoundElement {
    public final ThreadLocalKey key;
    public final ThreadLocal threadLocal;
    public final Integer value;

    public ThreadLocalElement(Integer value, ThreadLocal threadLocal) {
        this.value = value;
        this.threadLocal = threadLocal;
        this.key = new ThreadLocalKey(this.threadLocal);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
       // Calls operation exactly once, with the initial value and this element.
       return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext.Element get(final kotlin.coroutines.f requested) {
        // Returns this element only for an equal key and null for any other key.
        if (this.key.equals(requested)) {
            return this;
        }
        return null;
    }

    @Override
    public final kotlin.coroutines.f getKey() {
        return this.key;
    }

    @Override
    public final CoroutineContext minusKey(final kotlin.coroutines.f requested) {
        // Removing its own key leaves kotlin.coroutines.g.b. Any other key leaves this element
        // unchanged.
        return this.key.equals(requested) ? kotlin.coroutines.g.b : this;
    }

    @Override
    public final CoroutineContext plus(final CoroutineContext context) {
        return kotlin.coroutines.e.d(this, context);
    }

    @Override
    public final String toString() {
        return "ThreadLocal(value=" + this.value + ", threadLocal = " + this.threadLocal + ")";
    }
}
