/*
 * Callback that, given an Activity, passes the stored unit, waterfall and SDK instance to one of
 * two static methods of com.applovin.impl.p. destinationType 0 calls p.c with the activity cast to
 * MaxDebuggerAdUnitDetailActivity. Any other value calls p.b with the activity cast to
 * MaxDebuggerWaterfallSegmentsActivity.
 */
package unnamed;

import android.app.Activity;

import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerWaterfallSegmentsActivity;

public final class DebuggerLaunchListener implements com.applovin.impl.d.b {
    public final int destinationType;
    public final com.applovin.impl.n adUnit;
    public final com.applovin.impl.n2 waterfall;
    public final com.applovin.impl.sdk.l sdkInstance;

    public DebuggerLaunchListener(com.applovin.impl.n unit, com.applovin.impl.n2 waterfall,
            com.applovin.impl.sdk.l sdk, int type) {
        destinationType = type;
        adUnit = unit;
        this.waterfall = waterfall;
        sdkInstance = sdk;
    }

    @Override
    public final void a(Activity activity) {
        int type = destinationType;
        com.applovin.impl.sdk.l sdk = sdkInstance;
        com.applovin.impl.n2 waterfallValue = waterfall;
        com.applovin.impl.n unit = adUnit;

        if (type != 0) {
            // The activity's class must match the cast for the chosen branch, or a
            // ClassCastException is thrown before p is called.
            com.applovin.impl.p.b(unit, waterfallValue, sdk, (MaxDebuggerWaterfallSegmentsActivity) activity);
        } else {
            com.applovin.impl.p.c(unit, waterfallValue, sdk, (MaxDebuggerAdUnitDetailActivity) activity);
        }
    }
}
