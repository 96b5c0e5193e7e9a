/*
 * Holds saved locals and a resume label for one suspending call, and re-enters that call through
 * suspendCall when resumed.
 */
package unnamed;

public final class ContinuationState extends Continuation3 {
    public Object savedValue;
    public PendingItem savedItem;
    public long savedTime;
    public Object result;
    public int label;

    public ContinuationState(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in the sign bit leaves the lower 31 bits of the label unchanged.
        this.label |= Integer.MIN_VALUE;
        return CoroutineSupport.suspendCall(null, null, this);
    }
}
