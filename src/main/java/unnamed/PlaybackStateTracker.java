/*
 * Watches a player for lack of progress. It acts only while the playback state is 2,
 * play-when-ready is set and the suppression reason is 0. Each update compares the current period
 * uid, ad group and ad indices, position and remaining duration with the last snapshot. If nothing
 * has changed for 600000 ms, it posts a zzfe(1, 600000) to playerHolder.c. Any change records a
 * new snapshot and calls k(1) and q(1, 600000) on the handler. Leaving that state calls k(1) only
 * if a snapshot had been taken.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.gms.internal.ads.zzbf;
import com.google.android.gms.internal.ads.zzea;
import com.google.android.gms.internal.ads.zzfd;
import com.google.android.gms.internal.ads.zzfe;
import com.google.android.gms.internal.ads.zzfm;

import java.util.Objects;

public final class PlaybackStateTracker {
    public final zzfd playerHolder;
    public Object currentItem;
    public int currentPeriod;
    public int currentWindow;
    public long lastUpdateMs;
    public long positionUs;
    public long bufferedUs;
    public boolean started;

    public PlaybackStateTracker(zzfd playerHolder) {
        this.playerHolder = playerHolder;
    }

    public final void update() {
        AdPlayer player =
                playerHolder.a;
        zzea handler =
                playerHolder.e;
        // Clearing started here makes the next entry into the watched state record a fresh
        // snapshot instead of comparing with a stale one.
        if (player.getPlaybackState() != 2 || !player.getPlayWhenReady() || player.getPlaybackSuppressionReason() != 0) {
            if (started) {
                handler.k(1);
            }
            started = false;
            return;
        }
        zzbf timeline = player.getCurrentTimeline();
        Object currentUid;
        if (timeline.g()) {
            currentUid = null;
        } else {
            currentUid = timeline.f(player.getCurrentPeriodIndex());
        }
        int adGroupIndex = player.getCurrentAdGroupIndex();
        int adIndex = player.getCurrentAdIndexInAdGroup();
        long position = player.getCurrentPosition();
        // The position past the start offset is clamped at 0, and max2 is the duration minus that,
        // also clamped; for example, duration 10000, position 3000 and offset 1000 give max 2000
        // and max2 8000.
        long max = Math.max(0L, position - player.getStartOffset());
        long max2 = Math.max(0L, player.getDuration() - max);
        // Outside an ad group (index -1), the period for currentUid is filled into playerHolder.d
        // and the position is reduced by zzfm.t(0L).
        if (currentUid != null && adGroupIndex == -1) {
            timeline.o(currentUid, playerHolder.d);
            position -= zzfm.t(0L);
            adGroupIndex = -1;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (started &&
                Objects.equals(currentUid, currentItem) &&
                adGroupIndex == currentWindow &&
                adIndex == currentPeriod && (position == positionUs &&
                max2 == bufferedUs)) {
            // With an unchanged snapshot, for example one recorded at 1000 ms when the clock now
            // reads 601000 ms, the 600000 ms threshold is reached.
            if (elapsedRealtime - lastUpdateMs >= 600000L) {
                playerHolder.c.g(new zzfe(1, 600000));
            }
        } else {
            // Any difference resets the snapshot and its timestamp, so the wait restarts from the
            // current time.
            started = true;
            lastUpdateMs = elapsedRealtime;
            currentItem = currentUid;
            currentWindow = adGroupIndex;
            currentPeriod = adIndex;
            positionUs = position;
            bufferedUs = max2;
            handler.k(1);
            handler.q(1, 600000);
        }
    }
}
