/*
 * Starts the intent carried in a broadcast's Intent.EXTRA_INTENT. It launches from the activity
 * that currentActivity reads by reflection, or else from the receiver's context. Both public
 * fields must be set before a broadcast arrives, or the context path is always taken.
 */
package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the Ivory SDK's "send" broadcast and starts the intent it carries (in
 * Intent.EXTRA_INTENT) from the host's current activity, which the static field
 * activityFieldName of class targetClassName holds; without one, from the context as a new task.
 */
public final class IvorySendReceiver extends BroadcastReceiver {
    public String targetClassName;
    public String activityFieldName;

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent toSend = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        // A broadcast without the extra is ignored.
        if (toSend == null) {
            return;
        }
        Activity activity = currentActivity();
        if (activity != null) {
            activity.startActivity(toSend);
        } else {
            // Starting an activity from a non-activity context needs a new task, so this path
            // alone adds the flag.
            toSend.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(toSend);
        }
    }

    private Activity currentActivity() {
        if (targetClassName == null || activityFieldName == null) {
            return null;
        }
        try {
            // get(null) reads a static field. A missing class or field, a non-static field or any
            // other reflective failure ends in null.
            Object value = Class.forName(targetClassName).getField(activityFieldName).get(null);
            return value instanceof Activity ? (Activity) value : null;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
