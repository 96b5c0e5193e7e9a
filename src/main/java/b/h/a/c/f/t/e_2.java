/*
 * Gives two static entry points: M builds a new RatingPreferences for the context on each call,
 * and Y writes one event line to the Android log.
 */
package b.h.a.c.f.t;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import rating.library.core.settings.RatingPreferences;

/**
 * The rating library's entry points, under the names its shrinker gave them: its stored state and
 * its event log.
 */
public final class e_2 {
    private static final String TAG = "RatingLibrary";

    private e_2() {
    }

    /** The library's stored state for this app. */
    public static RatingPreferences M(Context context) {
        return new RatingPreferences(context);
    }

    /** Logs one of the library's events at the given log priority (2 is verbose). */
    public static void Y(Context context, String event, Bundle params, int priority) {
        // With params null the line is just the event; otherwise the Bundle's text follows after a
        // space.
        Log.println(priority, TAG, params == null ? event : event + " " + params);
    }
}
