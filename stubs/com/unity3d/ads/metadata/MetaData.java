// Stand-in for Unity Ads' MetaData (com.unity3d.ads:unity-ads, not served here): values set
// and committed, kept in memory.
package com.unity3d.ads.metadata;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class MetaData {
    private static final Map<String, Object> committed = new HashMap<>();
    private final Map<String, Object> values = new HashMap<>();

    public MetaData(Context context) {}

    public boolean set(String key, Object value) {
        values.put(key, value);
        return true;
    }

    /**
     * Only fills a static in-memory map here; Unity Ads' commit stores the values for its SDK.
     */
    public void commit() {
        synchronized (committed) {
            committed.putAll(values);
        }
    }

    public static Object getCommitted(String key) {
        synchronized (committed) {
            return committed.get(key);
        }
    }
}
