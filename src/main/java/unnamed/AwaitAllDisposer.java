/*
 * Handles the completion of one deferred value in an await-all aggregate. The aggregate holds the
 * deferreds array and a pending counter that all handlers share. On failure the handler tries to
 * resume the shared continuation with the error and, if it wins that resume, calls disposeAll on
 * the disposer held in a volatile field. On normal completion it decrements the counter, and the
 * handler that brings it to zero resumes the continuation with every completed value.
 */
package unnamed;

import java.util.ArrayList;

public final class AwaitAllDisposer extends ChannelBase {

    public static final long DISPOSER_OFFSET;
    private volatile Object _disposer$volatile;
    public final AwaitAllState aggregate;
    public final CancellableContinuation continuation;
    public DisposableRef handle;

    static {
        try {
            // This offset lets onCancellation read the disposer field with a volatile Unsafe load.
            // A lookup failure is rethrown unchecked, so the class fails to initialize.
            DISPOSER_OFFSET = UnsafeAccess.unsafe.objectFieldOffset(AwaitAllDisposer.class.getDeclaredField("_disposer$volatile"));
        } catch (final Throwable ex) {
            throw rethrow(ex);
        }
    }

    public AwaitAllDisposer(final AwaitAllState state, final CancellableContinuation cancellableContinuation) {
        super();
        this.aggregate = state;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void onCancellation(final Throwable t) {
        if (t != null) {
            final ResumeToken token = this.continuation.tryResume(new FailedState(t, false), null);
            // A null token means another resume got there first, so only the handler that wins
            // completes the resume and disposes.
            if (token != null) {
                this.continuation.completeResume(token);
                // The disposer may not be set yet; if it is null, nothing is disposed.
                final HandlerDisposer disposer = (HandlerDisposer) UnsafeAccess.unsafe.getObjectVolatile(this, DISPOSER_OFFSET);
                if (disposer != null) {
                    disposer.disposeAll();
                }
            }
        } else if (AwaitAllState.pendingCount.decrementAndGet(this.aggregate) == 0) {
            // Only the decrement that reaches zero gets here, so the list is built once. Values
            // keep the array order: three deferreds give a three-element list.
            final DeferredValue[] deferreds = this.aggregate.deferreds;
            final ArrayList list = new ArrayList<>(deferreds.length);
            for (int i = 0, j = deferreds.length; i < j; ++i) {
                list.add(deferreds[i].getCompleted());
            }
            final OutcomeCompanion companion = OutcomeResult.companion;
            this.continuation.resumeWith(list);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
