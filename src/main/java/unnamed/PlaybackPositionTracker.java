/*
 * Keeps a window index, a time taken from the starting zzxo's d field (-1 without one), and that
 * zzxo itself only when its b() is true. updateAfterTimelineChange remaps the index when the zzbf
 * timeline changes, using queueHolder's a and b objects in its lookups, and reports whether the
 * tracked state still resolves. shouldReplaceMediaPeriod compares a zznr against the stored
 * values.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbe;
import com.google.android.gms.internal.ads.zzbf;
import com.google.android.gms.internal.ads.zznr;
import com.google.android.gms.internal.ads.zzpy;
import com.google.android.gms.internal.ads.zzxo;

public final class PlaybackPositionTracker {
    public final zzpy queueHolder;

    public final String tag;
    public int windowIndex;
    public zzxo mediaPeriodId;
    public long timeUs;
    public boolean isPrepared;
    public boolean isFinished;

    public PlaybackPositionTracker(zzpy queueHolder, String tag, int windowIndex, zzxo mediaPeriodId) {
        this.queueHolder = queueHolder;
        this.tag = tag;
        this.windowIndex = windowIndex;
        // -1 stands for no time; shouldReplaceMediaPeriod then returns false for any zznr that
        // carries an id.
        this.timeUs = mediaPeriodId == null ? -1L : mediaPeriodId.d;
        if (mediaPeriodId != null && mediaPeriodId.b()) {
            this.mediaPeriodId = mediaPeriodId;
        }
    }

    public final boolean updateAfterTimelineChange(zzbf oldTimeline, zzbf newTimeline) {
        int newIndex = windowIndex;
        found: {
            // If the index is in range, the loop scans the old window's k..l inclusive and takes
            // the first i whose f(i) is found in the new timeline (e not -1). That entry's c from
            // d becomes the new index, and no match gives -1. An index out of range in the old
            // timeline survives only if it is below the new timeline's a().
            if (newIndex < oldTimeline.a()) {
                zzbe window = queueHolder.a;
                oldTimeline.b(newIndex, window, 0L);
                for (int i = window.k; i <= window.l; i++) {
                    int n = newTimeline.e(oldTimeline.f(i));
                    if (n != -1) {
                        newIndex = newTimeline.d(n, queueHolder.b, false).c;
                        break found;
                    }
                }
                newIndex = -1;
            } else {
                if (newIndex >= newTimeline.a()) {
                    newIndex = -1;
                }
            }
        }
        // -1 is stored too, so a failed remap persists.
        windowIndex = newIndex;
        if (newIndex == -1) {
            return false;
        }
        zzxo trackedMediaPeriodId = mediaPeriodId;
        // A stored zzxo must also have its a value found in the new timeline.
        return trackedMediaPeriodId == null || newTimeline.e(trackedMediaPeriodId.a) != -1;
    }

    public final boolean shouldReplaceMediaPeriod(zznr mediaPeriodInfo) {
        zzxo newMediaPeriodId = mediaPeriodInfo.d;
        if (newMediaPeriodId == null) {
            // Without an id in the info, the answer depends only on whether the window index
            // differs.
            return windowIndex != mediaPeriodInfo.c;
        }
        long timeUs = this.timeUs;
        if (timeUs == -1) {
            return false;
        }
        if (newMediaPeriodId.d > timeUs) {
            return true;
        }
        zzxo responseMediaPeriodId = mediaPeriodId;
        if (responseMediaPeriodId == null) {
            return false;
        }
        zzbf timeline = mediaPeriodInfo.b;
        int newPeriodIndex = timeline.e(newMediaPeriodId.a);
        int responsePeriodIndex = timeline.e(responseMediaPeriodId.a);
        long newTimeUs = newMediaPeriodId.d;
        long responseTimeUs = responseMediaPeriodId.d;
        int newWindowIndex = newMediaPeriodId.b;
        int responseWindowIndex = responseMediaPeriodId.b;
        // Past this check, both d and the e index of a must be at least the stored ones, and a
        // higher period index wins outright. Example: with equal indices, b() true, newWindowIndex
        // 2 vs 2 and c 1 vs 0, the result is true.
        if (newTimeUs >= responseTimeUs && newPeriodIndex >= responsePeriodIndex) {
            if (newPeriodIndex > responsePeriodIndex) {
                return true;
            }
            if (newMediaPeriodId.b()) {
                if (newWindowIndex <= responseWindowIndex && (newWindowIndex != responseWindowIndex || newMediaPeriodId.c <= responseMediaPeriodId.c)) {
                    return false;
                }
                return true;
            } else {
                // When b() is false, replacement happens if e is -1 or greater than the stored
                // zzxo's b.
                int i = newMediaPeriodId.e;
                return i == -1 || i > responseWindowIndex;
            }
        }
        return false;
    }
}
