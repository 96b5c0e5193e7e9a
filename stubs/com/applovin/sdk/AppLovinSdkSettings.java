// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk, not served here):
// the SDK's settings.
package com.applovin.sdk;

import java.util.HashMap;
import java.util.Map;

public final class AppLovinSdkSettings {
    private final Map<String, String> extraParameters = new HashMap<>();
    private boolean muted;
    private boolean creativeDebuggerEnabled;

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setCreativeDebuggerEnabled(boolean enabled) {
        // Only stored here: nothing reads it, so no creative debugger appears.
        creativeDebuggerEnabled = enabled;
    }

    public void setExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }
}
