/*
 * A kotlinx Job that also exposes a result and an await method taking a continuation.
 */
package unnamed;

import kotlinx.coroutines.Job;

public interface SuspendJob extends Job {
    Object getResult();

    Object await(CoroutineContinuation continuation);
}
