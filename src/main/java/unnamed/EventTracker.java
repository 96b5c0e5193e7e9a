package unnamed;

import android.os.Bundle;

/**
 * Receives named events with an optional bundle of extra values.
 */
public interface EventTracker {

    public void trackEvent(final String name, final Bundle extras);
}
