/*
 * Holds the state of one suspended collectInternal call. On resume, invokeSuspend stores the
 * result, sets the label's top bit, and re-enters collectInternal with this same object.
 */
package unnamed;

public final class SuspendContinuation3 extends Continuation3 {
   public final SafeFlowCollector stateMachine;
   public SafeFlowCollector dispatcher;
   public CallerContext caller;
   public Object result;
   public int label;

   public SuspendContinuation3(SafeFlowCollector stateMachine, Continuation3 completion) {
      super(completion);
      this.stateMachine = stateMachine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.stateMachine.collectInternal(this);
   }
}
