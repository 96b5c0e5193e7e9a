package unnamed;

import android.os.Bundle;

/**
 * Receives named events with an optional bundle of extra values.
 */
public interface EventTracker {

    public void trackEvent(final String name, final Bundle extras);

    /** A Trumpet event with its parameters, sent as a bundle of their text. */
    default void trackTrumpetEvent(final String name, final java.util.Map<String, ?> params) { trackEvent(name, TrumpetEventParams.toBundle(params)); }

    /** A Trumpet event whose parameters are already a bundle. */
    default void trackTrumpetEvent(final String name, final Bundle params) { trackEvent(name, params); }
}
