/*
 * Sends Crashlytics reports through a transport and tracks a rate-limit level from settings. The
 * constructor sizes a single-thread executor's work queue to the per-minute upload rate.
 * computeRateLimitLevel compares that queue with its capacity to move the level up or down over
 * time. sendReport schedules each report at highest priority with a SendCallback that receives the
 * completion source and whether the sender is within its first two seconds.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.OnDemandCounter;
import com.google.firebase.crashlytics.internal.settings.Settings;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class RateLimitedReportSender
{
    public final double backoffBase;
    public final long backoffStepDurationMs;
    public long lastUpdateTimeMs;
    public final OnDemandCounter onDemandCounter;
    public int rateLimitLevel;
    public final double uploadRatePerMinute;
    public final ArrayBlockingQueue queue;
    public final ThreadPoolExecutor executor;
    public final int queueCapacity;
    public final long creationTimeMs;
    public final ReportTransport transport;
    
    public RateLimitedReportSender(final ReportTransport transport, final Settings settings, final OnDemandCounter onDemandCounter) {
        this.uploadRatePerMinute = settings.onDemandUploadRatePerMinute;
        this.backoffBase = settings.onDemandBackoffBase;
        // Settings give the step in seconds; it is kept in milliseconds for computeRateLimitLevel.
        this.backoffStepDurationMs = settings.onDemandBackoffStepDurationSeconds * 1000L;
        this.transport = transport;
        this.onDemandCounter = onDemandCounter;
        this.creationTimeMs = SystemClock.elapsedRealtime();
        // Capacity is the rate truncated to int; a rate below 1 gives 0, which ArrayBlockingQueue
        // rejects with IllegalArgumentException.
        this.queue = new ArrayBlockingQueue((int)this.uploadRatePerMinute);
        // One worker thread with no idle timeout over the bounded queue, so one task runs while at
        // most queueCapacity more wait.
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, this.queue);
        this.queueCapacity = (int)this.uploadRatePerMinute;
        this.rateLimitLevel = 0;
        this.lastUpdateTimeMs = 0L;
    }
    
    // raises the level while the queue is full and lowers it otherwise, one step per elapsed backoff interval
    public final int computeRateLimitLevel() {
        // The first call only sets the reference time, so it sees zero elapsed steps and returns
        // the current level.
        if (this.lastUpdateTimeMs == 0L) {
            this.lastUpdateTimeMs = System.currentTimeMillis();
        }
        // Whole backoff steps since the last change, so 65 s elapsed with 30 s steps gives 2. A
        // zero step duration makes this division throw ArithmeticException.
        final int n = (int)((System.currentTimeMillis() - this.lastUpdateTimeMs) / this.backoffStepDurationMs);
        int n2;
        // If the queue is full, the level rises by the steps, capped at 100; otherwise it falls,
        // floored at 0. Example: level 3 with 2 steps gives 5 when full, 1 when not.
        if (this.queue.size() == this.queueCapacity) {
            n2 = Math.min(100, this.rateLimitLevel + n);
        }
        else {
            n2 = Math.max(0, this.rateLimitLevel - n);
        }
        // The reference time resets only on a real change, so elapsed time keeps building while
        // the level sits at 0 or 100.
        if (this.rateLimitLevel != n2) {
            this.rateLimitLevel = n2;
            this.lastUpdateTimeMs = System.currentTimeMillis();
        }
        return n2;
    }
    
    public final void sendReport(final CrashlyticsReportWithSessionId crashlyticsReportWithSessionId, final TaskCompletionSource taskCompletionSource) {
        Logger.getLogger().d("Sending report through Google DataTransport: " + crashlyticsReportWithSessionId.getSessionId());
        // True when called within 2000 ms of construction, measured on the elapsedRealtime clock.
        final boolean b = SystemClock.elapsedRealtime() - this.creationTimeMs < 2000L;
        this.transport.schedule(new TransportEvent(crashlyticsReportWithSessionId.getReport(), ReportPriority.HIGHEST, null), new SendCallback(this, taskCompletionSource, b, crashlyticsReportWithSessionId));
    }
}
