/*
 * Continuation for a suspending call to owner.execute. When resumed, it stores the result, sets
 * the top bit of coroutineFlags and calls execute again with itself; that bit is how execute can
 * tell a resumption from a first call. The other fields hold state that execute saves across the
 * suspension.
 */
package unnamed;

public final class SuspendContinuation4 extends ContinuationImpl {
    public Object result;
    public int coroutineFlags;
    public CoroutineTask state;
    public Object tempValue;
    public PendingCall pendingCall;
    public final CoroutineTask owner;

    public SuspendContinuation4(CoroutineTask owner, ContinuationImpl $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object invokeResult) {
        result = invokeResult;
        // OR-ing in the top bit keeps any lower flag bits already set.
        coroutineFlags = coroutineFlags | 0x80000000;
        return owner.execute(this);
    }
}
