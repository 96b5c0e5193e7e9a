/*
 * Resumption object for ContinuationOwner.execute: invokeSuspend stores the result, sets the sign
 * bit of label, then calls execute(false, this) again.
 */
package unnamed;

public final class OwnerContinuation extends Continuation3 {
    public boolean flag;
    public final ContinuationOwner owner;
    public Object result;
    public int label;

    public OwnerContinuation(ContinuationOwner owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(false, this);
    }
}
