// Stand-in for Unity LevelPlay (com.unity3d.ads-mediation:mediation-sdk, not served here): the
// consent and meta data it is given, kept in memory.
package com.unity3d.mediation;

import java.util.HashMap;
import java.util.Map;

public final class LevelPlay {
    private static Boolean consent;
    private static final Map<String, String> metaData = new HashMap<>();

    private LevelPlay() {}

    public static void setConsent(boolean value) {
        consent = value;
    }

    public static synchronized void setMetaData(String key, String value) {
        metaData.put(key, value);
    }
}
