/*
 * Continuation for a suspended emit call. On resume it stores the result, sets the label's sign
 * bit and calls the collector's emit again with a null value and itself.
 */
package unnamed;

public final class EmitContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final FlowSink collector;

    public EmitContinuation(FlowSink collector, Continuation2 continuation2) {
        super(continuation2);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
