/*
 * Runs a task with a given traffic-stats tag on the current thread and, when enabled, with a
 * ThreadStatsUid set. The finally block clears the uid and restores the earlier tag even if the
 * task throws.
 */
package unnamed;

import android.net.TrafficStats;

import org.chromium.net.ThreadStatsUid;

public final class TrafficStatsRunnable implements Runnable {

    public final boolean mApplyToUserApplications;
    public final int mStatsTag;
    public final int mStatsUid;
    public final Runnable mTask;

    public TrafficStatsRunnable(int statsTag, boolean applyToUserApplications, int statsUid, Runnable task) {
        this.mStatsTag = statsTag;
        this.mApplyToUserApplications = applyToUserApplications;
        this.mStatsUid = statsUid;
        this.mTask = task;
    }

    @Override
    public final void run() {
        Runnable runnable = this.mTask;
        // Read before the new tag is set, so the caller's own tag comes back afterwards.
        int previousTag = TrafficStats.getThreadStatsTag();

        TrafficStats.setThreadStatsTag(this.mStatsTag);
        if (this.mApplyToUserApplications) {
            ThreadStatsUid.set(this.mStatsUid);
        }
        try {
            runnable.run();
        } finally {
            if (this.mApplyToUserApplications) {
                ThreadStatsUid.clear();
            }
            TrafficStats.setThreadStatsTag(previousTag);
        }
    }

}
