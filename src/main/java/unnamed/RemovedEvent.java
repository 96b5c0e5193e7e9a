/*
 * Holds a removed ListEntry; toString renders it as Removed[entry].
 */
package unnamed;

public final class RemovedEvent {
    public final ListEntry item;

    public RemovedEvent(ListEntry item) {
        this.item = item;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.item + "]";
    }
}
