/*
 * Concrete BaseSession that only passes its SessionContext to the superclass constructor.
 */
package unnamed;

public final class SessionWrapper extends BaseSession {
    public SessionWrapper(SessionContext sessionContext) {
        super(sessionContext);
    }
}
