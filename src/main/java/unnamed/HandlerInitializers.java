/*
 * MAIN_THREAD creates a Handler bound to the main looper on each call, so any work posted to it
 * runs on the UI thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/** Initializers of lazily created handlers. */
public final class HandlerInitializers {
    public static final Function0<Handler> MAIN_THREAD = () -> new Handler(Looper.getMainLooper());

    private HandlerInitializers() {
    }
}
