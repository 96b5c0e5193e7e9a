/*
 * Implements the ItcState field operations for FutureState and Waiter with reflection-based
 * AtomicReferenceFieldUpdater instances. The two get-and-set methods swap in the matching
 * TOMBSTONE and return the value that was there. The put methods use lazySet for ordered stores.
 * Each cas method passes its updater and arguments to zzcl.a.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzcj;
import com.google.android.gms.internal.play_billing.zzcl;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

// Atomic updaters for the waiter, listener and value fields, looked up by field name.
public final class AtomicReferenceHelper extends ItcState {
    /**
     * newUpdater throws during class initialization if a named field is missing, not volatile or
     * of another type, so renaming any of these fields makes all five updaters unusable.
     */
    public static final AtomicReferenceFieldUpdater THREAD_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Thread.class, "a");
    public static final AtomicReferenceFieldUpdater WAITER_NEXT_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Waiter.class, "b");
    public static final AtomicReferenceFieldUpdater WAITER_LISTENERS_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(FutureState.class, Waiter.class, "d");
    public static final AtomicReferenceFieldUpdater WAITER_NODE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(FutureState.class, Listener.class, "c");
    public static final AtomicReferenceFieldUpdater WAITER_VALUE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(FutureState.class, Object.class, "b");

    @Override
    public final Listener gasListeners(zzcj future) {
        Listener tombstone = Listener.TOMBSTONE;
        return (Listener) WAITER_NODE_UPDATER.getAndSet(future, tombstone);
    }

    @Override
    public final Waiter gasWaiters(zzcj future) {
        Waiter tombstone = Waiter.TOMBSTONE;
        return (Waiter) WAITER_LISTENERS_UPDATER.getAndSet(future, tombstone);
    }

    @Override
    public final void putNext(Waiter waiter, Waiter next) {
        // lazySet is an ordered store without a full fence, so other threads are only sure to see
        // it after a later volatile write or CAS publishes the node.
        WAITER_NEXT_UPDATER.lazySet(waiter, next);
    }

    @Override
    public final void putThread(Waiter waiter, Thread thread) {
        THREAD_UPDATER.lazySet(waiter, thread);
    }

    @Override
    public final boolean casListeners(zzcj future, Listener expect, Listener update) {
        return zzcl.a(WAITER_NODE_UPDATER, future, expect, update);
    }

    @Override
    public final boolean casValue(FutureState future, Object expect, Object update) {
        return zzcl.a(WAITER_VALUE_UPDATER, future, expect, update);
    }

    @Override
    public final boolean casWaiters(FutureState future, Waiter expect, Waiter update) {
        return zzcl.a(WAITER_LISTENERS_UPDATER, future, expect, update);
    }
}
