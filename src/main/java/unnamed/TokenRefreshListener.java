/*
 * Pauses and resumes App Check token refresh as the app moves to and from the background. It
 * records the new state on the refresh manager. On entering the background it cancels the
 * refresher. On returning, it reschedules the refresher for the manager's next refresh time, but
 * only if the manager reports that a refresh should be scheduled.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BackgroundDetector;
import com.google.firebase.appcheck.internal.DefaultTokenRefresher;
import com.google.firebase.appcheck.internal.TokenRefreshManager;
import com.google.firebase.appcheck.internal.util.Clock;

public final class TokenRefreshListener implements BackgroundDetector.BackgroundStateChangeListener {
  public final Clock clock;
  public final TokenRefreshManager tokenRefreshManager;
  public final DefaultTokenRefresher tokenRefresher;

  public TokenRefreshListener(TokenRefreshManager tokenRefreshManager, DefaultTokenRefresher tokenRefresher, Clock clock) {
    this.tokenRefreshManager = tokenRefreshManager;
    this.tokenRefresher = tokenRefresher;
    this.clock = clock;
  }

  @Override
  public final void onBackgroundStateChanged(boolean background) {
    TokenRefreshManager manager = this.tokenRefreshManager;
    manager.isBackgrounded = background;
    DefaultTokenRefresher refresher = this.tokenRefresher;
    if (background) {
      refresher.cancel();
    } else if (manager.shouldScheduleRefresh()) {
      // The delay is the time remaining: a next refresh at 10000 ms and a current time of 7000 ms
      // gives 3000. The delay is negative if that time has already passed.
      refresher.scheduleRefresh(manager.nextRefreshTimeMillis - this.clock.currentTimeMillis());
    }

  }
}
