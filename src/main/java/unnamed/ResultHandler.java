/*
 * Declares access to a request, its recorded error, cancellation state, and event handling that
 * takes a continuation.
 */
package unnamed;

public interface ResultHandler {
    public static final m70 DEFAULT_LOGGER = m70.a;

    void reportError(Throwable cause);

    Throwable getError();

    e50 getRequest();

    Object handleEvent(int i, Continuation3 continuation);

    boolean isCancelled();
}
