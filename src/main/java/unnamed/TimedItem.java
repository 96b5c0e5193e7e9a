/*
 * Immutable holder for a Timeline, an index and a time value; it stores them as given and does no
 * checking.
 */
package unnamed;

public final class TimedItem
{
    public final Timeline timeline;
    public final int index;
    public final long time;
    
    public TimedItem(final Timeline timeline, final int index, final long time) {
        this.timeline = timeline;
        this.index = index;
        this.time = time;
    }
}
