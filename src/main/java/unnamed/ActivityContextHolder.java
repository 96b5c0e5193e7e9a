/*
 * Base for activity-bound helpers: it keeps the hosting FragmentActivity, the same object again as
 * a Context, a Handler, and a fresh HelperState for subclasses.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

public abstract class ActivityContextHolder extends ActivityHelperBase {

    public final HelperState helper = new HelperState();
    public final FragmentActivity activity;
    public final Context context;
    public final Handler handler;

    public ActivityContextHolder(FragmentActivity activity) {
        // The no-argument Handler binds to the constructing thread's Looper, so construction must
        // run on a thread that has one.
        Handler handler = new Handler();
        this.activity = activity;
        this.context = activity;
        this.handler = handler;
    }
}
