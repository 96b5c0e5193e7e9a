/*
 * Connects a countdown timer to an ad view: finishing calls handleTimerFinished, and each tick
 * updates the skip progress.
 */
package unnamed;

import com.smaato.sdk.ng.mraid.MRAIDView;
import com.smaato.sdk.ng.vpaid.helpers.SimpleTimer;

public final class SkipCountdownListener implements SimpleTimer.Listener {
    public final MRAIDView view;

    public SkipCountdownListener(MRAIDView mRAIDView) {
        this.view = mRAIDView;
    }

    @Override
    public final void onFinish() {
        this.view.handleTimerFinished();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        MRAIDView mRAIDView = this.view;
        if (mRAIDView.mSkipCountdownView != null) {
            // Progress is the elapsed time: with a 5000 ms skip time and 1200 ms left, it shows
            // 3800 out of 5000.
            mRAIDView.mSkipCountdownView.setProgress((int) (mRAIDView.mSkipTimeMillis.intValue() - millisUntilFinished), mRAIDView.mSkipTimeMillis);
        }
    }
}
