/*
 * Adds nothing to BaseSession; the constructor only passes the context up.
 */
package unnamed;

public final class WrappedSession extends BaseSession {
    public WrappedSession(final SessionContext sessionContext) {
        super(sessionContext);
    }
}
