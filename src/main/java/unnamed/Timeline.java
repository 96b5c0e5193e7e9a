/*
 * Describes an abstract ordered list of windows, each covering a contiguous run of periods, which
 * subclasses supply through getWindow, getPeriod and the two count methods. Navigation moves
 * between windows under a repeat mode: 0 stops after the last window, 1 stays on the same one, and
 * 2 wraps around. A window position can be mapped to a period uid plus an offset. Callers pass
 * reusable Window2 and Period2 holders that each lookup fills and returns. Equality and hashing
 * compare content, so two different subclasses holding the same data are equal.
 */
package unnamed;

import android.util.Pair;

import java.util.Objects;

public abstract class Timeline implements Bundleable2 {
    public static final EmptyTimeline DEFAULT_WINDOW;

    static {
        DEFAULT_WINDOW = new EmptyTimeline();
        int platformVersion = LegacyPlatform.version;
        Integer.toString(0, 36);
        Integer.toString(1, 36);
        Integer.toString(2, 36);
    }

    /**
     * In this base version the shuffle flag has no effect: a non-empty timeline gives 0 and an
     * empty one gives -1.
     */
    public int getFirstWindowIndex(boolean shuffleModeEnabled) {
        return this.isEmpty() ? -1 : 0;
    }

    public abstract int getIndexOfPeriod(Object uid);

    /**
     * For example, 3 windows give 2, and an empty timeline gives -1.
     */
    public int getLastWindowIndex(boolean shuffleModeEnabled) {
        return this.isEmpty() ? -1 : this.getWindowCount() - 1;
    }

    public final int getNextPeriodIndex(int periodIndex, Period2 period, Window2 window, int repeatMode, boolean shuffleModeEnabled) {
        // A period that is not its window's last period simply advances by one, and the repeat
        // mode decides only at a window's end. With periods 0 to 2 in window 0 and 3 to 4 in
        // window 1, period 1 gives 2 and period 2 gives 3. Period 4 gives -1 under mode 0 and 0
        // under mode 2.
        int windowIndex = this.getPeriod(periodIndex, period, false).windowIndex;
        if (this.getWindow(windowIndex, window, 0L).lastPeriodIndex != periodIndex) {
            return periodIndex + 1;
        }
        int nextWindowIndex = this.getNextWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
        if (nextWindowIndex == -1) {
            return -1;
        }
        return this.getWindow(nextWindowIndex, window, 0L).firstPeriodIndex;
    }

    public int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        // With 3 windows and a start at window 2, mode 0 gives -1, mode 1 gives 2, and mode 2
        // gives 0.
        switch (repeatMode) {
            case 0:
                return windowIndex == this.getLastWindowIndex(shuffleModeEnabled) ? -1 : windowIndex + 1;
            case 1:
                return windowIndex;
            case 2:
                if (windowIndex == this.getLastWindowIndex(shuffleModeEnabled)) {
                    return this.getFirstWindowIndex(shuffleModeEnabled);
                }
                return windowIndex + 1;
            default:
                Assertions2.fail();
                return 0;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Timeline)) {
            return false;
        }
        Timeline otherTimeline = (Timeline) other;
        // Comparing the counts first avoids walking the content when the sizes already differ.
        if (otherTimeline.getWindowCount() != this.getWindowCount() || otherTimeline.getPeriodCount() != this.getPeriodCount()) {
            return false;
        }
        // Each timeline gets its own holders, because every getWindow or getPeriod call overwrites
        // the holder it receives.
        Window2 window = new Window2();
        Period2 period = new Period2();
        Window2 otherWindow = new Window2();
        Period2 otherPeriod = new Period2();
        for (int windowCount = this.getWindowCount(), i = 0; i < windowCount; ++i) {
            if (!this.getWindow(i, window, 0L).equals(otherTimeline.getWindow(i, otherWindow, 0L))) {
                return false;
            }
        }
        for (int periodCount = this.getPeriodCount(), i = 0; i < periodCount; ++i) {
            // Periods are fetched with the flag true, the same flag getPeriodPositionUs uses
            // before it reads uid.
            if (!this.getPeriod(i, period, true).equals(otherTimeline.getPeriod(i, otherPeriod, true))) {
                return false;
            }
        }
        int firstWindowIndex = this.getFirstWindowIndex(true);
        if (firstWindowIndex != otherTimeline.getFirstWindowIndex(true)) {
            return false;
        }
        final int lastWindowIndex = this.getLastWindowIndex(true);
        if (lastWindowIndex != otherTimeline.getLastWindowIndex(true)) {
            return false;
        }
        int windowIndex = firstWindowIndex;
        // Walks from the first to the last index under shuffle true and repeat mode 0, comparing
        // each step. Subclasses that reorder windows when shuffling are therefore compared by that
        // order too, and an empty timeline skips the loop because both ends are -1.
        while (windowIndex != lastWindowIndex) {
            final int nextWindowIndex = this.getNextWindowIndex(windowIndex, 0, true);
            if (nextWindowIndex != otherTimeline.getNextWindowIndex(windowIndex, 0, true)) {
                return false;
            }
            windowIndex = nextWindowIndex;
        }
        return true;
    }

    public abstract Period2 getPeriod(int index, Period2 period, boolean setIds);

    public Period2 getPeriodByUid(Object periodUid, Period2 period) {
        return this.getPeriod(this.getIndexOfPeriod(periodUid), period, true);
    }

    public abstract int getPeriodCount();

    @Override
    public final int hashCode() {
        Window2 window = new Window2();
        Period2 period = new Period2();
        // For example, 2 windows start the hash at 219; each window's hash is then folded in as
        // h*31+hash, followed by the period count and each period.
        int windowHash = 217 + this.getWindowCount();
        for (int windowCount = this.getWindowCount(), i = 0; i < windowCount; ++i) {
            windowHash = windowHash * 31 + this.getWindow(i, window, 0L).hashCode();
        }
        int result = windowHash * 31 + this.getPeriodCount();
        for (int periodCount = this.getPeriodCount(), j = 0; j < periodCount; ++j) {
            result = result * 31 + this.getPeriod(j, period, true).hashCode();
        }
        // Adds each index in shuffle order under repeat mode 0 until -1 is returned. An empty
        // timeline adds nothing because its first index is already -1.
        for (int k = this.getFirstWindowIndex(true); k != -1; k = this.getNextWindowIndex(k, 0, true)) {
            result = result * 31 + k;
        }
        return result;
    }

    /**
     * Uses a projection of 0 and turns a null result, meaning no usable position, into a
     * NullPointerException.
     */
    public final Pair getPeriodPosition(Window2 window, Period2 period, int windowIndex, long defaultPositionUs) {
        Pair periodPositionUs = this.getPeriodPositionUs(window, period, windowIndex, defaultPositionUs, 0L);
        Objects.requireNonNull(periodPositionUs);
        return periodPositionUs;
    }

    public final Pair getPeriodPositionUs(Window2 window, Period2 period, int windowIndex, long windowPositionUs, long defaultPositionProjectionUs) {
        Checks.checkIndex(windowIndex, this.getWindowCount());
        this.getWindow(windowIndex, window, defaultPositionProjectionUs);
        long clampedPositionUs;
        // The sentinel means no position was given, so the window's default position is used
        // instead. If that default is also the sentinel, null is returned.
        if (windowPositionUs == -9223372036854775807L && (windowPositionUs = window.defaultPositionUs) == -9223372036854775807L) {
            return null;
        }
        int periodIndex = window.firstPeriodIndex;
        this.getPeriod(periodIndex, period, false);
        // Scans linearly from the window's first period. It stops at a period starting exactly at
        // the position, before a period starting after it, or at the window's last period. With
        // periods starting at 0, 10000 and 20000 us, a position of 15000 picks the second period
        // and leaves an offset of 5000.
        while (periodIndex < window.lastPeriodIndex && period.positionInWindowUs != windowPositionUs) {
            final int nextPeriodIndex = periodIndex + 1;
            if (this.getPeriod(nextPeriodIndex, period, false).positionInWindowUs > windowPositionUs) {
                break;
            }
            periodIndex = nextPeriodIndex;
        }
        // Fetched again with the flag true, because the scan used false and uid is read below.
        this.getPeriod(periodIndex, period, true);
        long periodPositionUs = windowPositionUs - period.positionInWindowUs;
        final long durationUs = period.durationUs;
        // Keep the position inside the period when its duration is known.
        if (durationUs != -9223372036854775807L) {
            // For example, an offset of 7000 in a period lasting 5000 becomes 4999.
            clampedPositionUs = Math.min(periodPositionUs, durationUs - 1L);
        } else {
            clampedPositionUs = periodPositionUs;
        }
        // Lifts a negative offset to 0; an offset is negative when the position lies before the
        // chosen period's start.
        final long max = Math.max(0L, clampedPositionUs);
        final Object periodUid = period.uid;
        Objects.requireNonNull(periodUid);
        return Pair.create(periodUid, max);
    }

    /**
     * Mirrors getNextWindowIndex: with 3 windows and a start at window 0, mode 0 gives -1 and mode
     * 2 gives 2.
     */
    public int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        switch (repeatMode) {
            case 0:
                return windowIndex == this.getFirstWindowIndex(shuffleModeEnabled) ? -1 : windowIndex - 1;
            case 1:
                return windowIndex;
            case 2:
                if (windowIndex == this.getFirstWindowIndex(shuffleModeEnabled)) {
                    return this.getLastWindowIndex(shuffleModeEnabled);
                }
                return windowIndex - 1;
            default:
                Assertions2.fail();
                return 0;
        }
    }

    public abstract Object getUidOfPeriod(int periodIndex);

    public abstract Window2 getWindow(int windowIndex, Window2 window, long defaultPositionMs);

    /**
     * Convenience overload that passes 0 as the last argument and discards the returned holder.
     */
    public final void getWindow(int windowIndex, Window2 window) {
        this.getWindow(windowIndex, window, 0L);
    }

    public abstract int getWindowCount();

    public final boolean isEmpty() {
        return this.getWindowCount() == 0;
    }

}
