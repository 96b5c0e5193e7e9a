/*
 * Holds a lock object, a closed flag that starts false and an initially empty listener list, which
 * callers guard and fill.
 */
package unnamed;

import java.util.ArrayList;

public final class ListenerRegistry {
    public final Object lock = new Object();
    public boolean closed;
    public final ArrayList listeners;

    public ListenerRegistry(androidx.activity.b activity, ReportAction action) {
        this.listeners = new ArrayList();
    }
}
