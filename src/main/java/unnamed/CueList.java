/*
 * Supplies cues with a single event at time zero: before it no cues apply, and from zero onward
 * the stored list (empty or one cue) applies.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class CueList implements CueProvider {
    public static final CueList EMPTY = new CueList();

    public final List cues;

    public CueList() {
        this.cues = Collections.emptyList();
    }

    @Override
    public final int nextEventIndex(long time) {
        // A negative time lies before the only event, at index 0. From zero on no later event
        // remains, which is signalled by -1.
        return time >= 0 ? -1 : 0;
    }

    @Override
    public final List getCues(long time) {
        return time >= 0 ? this.cues : Collections.emptyList();
    }

    @Override
    public final long getEventTime(int index) {
        Checks.checkArgument(index == 0);
        return 0L;
    }

    @Override
    public final int getEventTimeCount() {
        return 1;
    }

    public CueList(Cue cue) {
        this.cues = Collections.singletonList(cue);
    }
}
