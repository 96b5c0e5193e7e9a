/*
 * Tracks the refresh period of display 0 and a recently sampled frame time. enable registers for
 * display changes, starts frame callbacks and reads the current refresh rate. Each frame stores
 * its timestamp and schedules the next callback 500 ms later, so the sample refreshes about twice
 * a second. disable unregisters both and resets the two values to the unset marker.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Choreographer;
import android.view.Display;

import com.google.android.gms.internal.ads.zzeh;
import com.google.android.gms.internal.ads.zzfm;

public final class DisplayFrameCallback extends DisplayHelperBase implements Choreographer.FrameCallback {

    @Override // unnamed.DisplayHelperBase
    public final void disable() {
        this.displayManager.unregisterDisplayListener(this);
        choreographer.removeFrameCallback(this);
        // -9223372036854775807L is Long.MIN_VALUE + 1. It marks both times as unset, and the
        // null-display branches below use it too.
        this.sampledFrameTimeNs = -9223372036854775807L;
        this.refreshPeriodNs = -9223372036854775807L;
    }

    @Override // unnamed.DisplayHelperBase
    public final void enable() {
        this.displayManager.registerDisplayListener(this, zzfm.p());
        choreographer.postFrameCallback(this);
        Display display = this.displayManager.getDisplay(0);
        if (display != null) {
            // Turns the refresh rate into a period in nanoseconds: at 60 Hz, 1e9 / 60 is about
            // 16666666.7, which is truncated to 16666666 ns.
            this.refreshPeriodNs = (long) (1.0E9d / ((double) display.getRefreshRate()));
        } else {
            zzeh.c("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            this.refreshPeriodNs = -9223372036854775807L;
        }
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        this.sampledFrameTimeNs = frameTimeNanos;
        // Re-posts itself with a 500 ms delay, so sampling continues until disable removes the
        // callback.
        choreographer.postFrameCallbackDelayed(this, 500);
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayChanged(int i) {
        // Only display 0 triggers a new frame sample and a refresh-rate read; changes on other
        // displays are ignored.
        if (i == 0) {
            choreographer.postFrameCallback(this);
            Display display = this.displayManager.getDisplay(0);
            if (display != null) {
                this.refreshPeriodNs = (long) (1.0E9d / ((double) display.getRefreshRate()));
            } else {
                zzeh.c("VideoFrameReleaseHelper", "Unable to query display refresh rate");
                this.refreshPeriodNs = -9223372036854775807L;
            }
        }
    }

    public DisplayFrameCallback(Choreographer choreographer, DisplayManager displayManager) {
        super(choreographer, displayManager);
    }
}
