/*
 * On resume, stores the result, sets the top bit of label while keeping its low bits, and calls
 * LayoutInflaters.await again with itself.
 */
package unnamed;

public final class SuspendContinuation2 extends Continuation3 {
    public Object result;
    public DialogHolder upstream;
    public int label;
    public SuspendContinuation2(Continuation2 c) {
        super(c);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return LayoutInflaters.await(null, this);
    }
}
