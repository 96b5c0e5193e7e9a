/*
 * Wraps one Session reference in a final field, set once at construction.
 */
package unnamed;

public final class SessionHolder {
    public final Session holder;

    public SessionHolder(Session holder) {
        this.holder = holder;
    }

}
