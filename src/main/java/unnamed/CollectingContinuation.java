/*
 * Resumption state for a suspended FlowCollector.emit call: invokeSuspend records the outcome and
 * re-enters emit with itself as the continuation.
 */
package unnamed;

public final class CollectingContinuation extends Continuation3 {
   public FlowCollector collector;
   public Object result;
   public int label;
   public final FlowCollector flowCollector;

   public CollectingContinuation(FlowCollector owner, Continuation2 completion) {
      super(completion);
      this.flowCollector = owner;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      // Setting the sign bit of label tells emit that it is being resumed, not called fresh.
      this.label |= Integer.MIN_VALUE;
      return this.flowCollector.emit(null, this);
   }
}
