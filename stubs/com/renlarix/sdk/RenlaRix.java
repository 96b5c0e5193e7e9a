// Stand-in for the RenlaRix ad SDK (an ad network's SDK, not served here): the privacy
// preferences it is given, kept in memory.
package com.renlarix.sdk;

import com.renlarix.sdk.privacy.RenlaRixPrivacyPreferences;

public final class RenlaRix {
    private static RenlaRixPrivacyPreferences privacyPreferences;

    private RenlaRix() {}

    public static void setPrivacyPreferences(RenlaRixPrivacyPreferences preferences) {
        privacyPreferences = preferences;
    }

    public static RenlaRixPrivacyPreferences getPrivacyPreferences() {
        return privacyPreferences;
    }
}
