/*
 * Continuation for SuspendRepository.loadResult: on resume it records the outcome, flags label,
 * re-enters loadResult and wraps any finished value in a Result.
 */
package unnamed;

public final class SuspendContinuation extends Continuation3 {
   public Object result;
   public int label;
   public final SuspendRepository owner;

   public SuspendContinuation(SuspendRepository owner, Continuation3 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      this.label |= Integer.MIN_VALUE;
      Object value = SuspendRepository.loadResult(this.owner, this);
      // COROUTINE_SUSPENDED passes through unwrapped, so the caller suspends again.
      return value == CoroutineState.COROUTINE_SUSPENDED ? value : new Result(value);
   }
}
