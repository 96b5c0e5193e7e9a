/*
 * Keeps the rating answer in a private SharedPreferences file, stored as the RatingState
 * constant's name and read back with valueOf.
 */
package rating.library.core.settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The rating library's stored state: how often the prompt was shown, when it may show again and
 * the user's answer.
 */
public final class RatingPreferences {
    private static final String STATE = "rating-prompt-state";

    public final SharedPreferences sharedPreferences;

    public RatingPreferences(Context context) {
        sharedPreferences = context.getSharedPreferences("rating-library", Context.MODE_PRIVATE);
    }

    /** The answer given, or null while the user has given none. */
    public RatingState getState() {
        String state = sharedPreferences.getString(STATE, null);
        // valueOf throws IllegalArgumentException on a stored name that no constant has, so
        // renaming a constant breaks reading values already saved.
        return state == null ? null : RatingState.valueOf(state);
    }

    public void setState(RatingState state) {
        // commit writes synchronously on the calling thread; state must be non-null, since name()
        // is called on it.
        sharedPreferences.edit().putString(STATE, state.name()).commit();
    }
}
