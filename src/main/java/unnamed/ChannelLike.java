/*
 * Declares the contract for a receive channel: suspending hasNext and receive, non-suspending
 * poll, iteration, and cancellation with a cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface ChannelLike {
   Object hasNext(BaseContinuation continuation);

   ReceiveIterator iterator();

   Object poll();

   void cancel(CancellationException cause);

   Object receive(Continuation2 continuation);
}
