/*
 * Static context helpers: findActivity unwraps a context down to its Activity, and openLink starts
 * an ACTION_VIEW intent for a link.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;

/** Context helpers of the Trumpet views: the activity behind a view, and opening a promo's link. */
public final class LayoutInflaters {
    private LayoutInflaters() {
    }

    public static Activity findActivity(Context context) {
        // Each ContextWrapper is tested and then replaced by its base context. The loop ends at
        // the first non-wrapper, and gives null if no Activity was met.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Opens a link in the app that handles it (a web link in the browser); a missing link does
     * nothing, and a link that no app handles throws ActivityNotFoundException.
     */
    public static void openLink(Context context, String link, boolean deeplink) {
        if (link == null || link.isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // Starting from a non-activity context needs a new task; the flag is also added whenever
        // deeplink is true.
        if (deeplink || !(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
