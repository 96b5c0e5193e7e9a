/*
 * Continuation for a suspend block. On resume it keeps the result, sets the label's sign bit and
 * invokes the block again with itself as the continuation.
 */
package unnamed;

public final class SuspendLambdaContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final SuspendBlock block;

    public SuspendLambdaContinuation(SuspendBlock suspendBlock, Continuation3 continuation3) {
        super(continuation3);
        this.block = suspendBlock;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.block.invoke(this);
    }
}
