/*
 * zaj subclass whose a() launches the stored intent from the stored activity, expecting a result
 * under the stored request code.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.internal.zaj;

public final class StartActivityTask extends zaj {
    public final Intent intent;
    public final Activity activity;
    public final int requestCode;

    public StartActivityTask(Activity activity, int requestCode, Intent intent) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final void a() {
        Intent intent = this.intent;
        // With a null intent a() does nothing, so no activity starts and no result comes back.
        if (intent != null) {
            this.activity.startActivityForResult(intent, this.requestCode);
        }
    }
}
