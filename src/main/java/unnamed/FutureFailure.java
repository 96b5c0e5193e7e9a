/*
 * Holds the Throwable that a future failed with, plus two shared instances for a failure while
 * finishing and for a missing exception.
 */
package unnamed;

public final class FutureFailure {
   public static final FutureFailure FINISH_FAILURE = new FutureFailure(new CodedThrowable("Failure occurred while trying to finish a future.", 0));
   public static final FutureFailure NULL_EXCEPTION_FAILURE = new FutureFailure(new CodedThrowable("Failure.exception is unexpectedly null.", 1));
   public final Throwable exception;

   public FutureFailure(Throwable exception) {
      // getClass() throws NullPointerException on null, so a null exception is rejected here.
      exception.getClass();
      this.exception = exception;
   }
}
