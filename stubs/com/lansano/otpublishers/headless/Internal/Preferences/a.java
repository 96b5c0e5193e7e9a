// Stands in for the consent SDK's per-profile preferences: the active profile's own file.
package com.lansano.otpublishers.headless.Internal.Preferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

public final class a implements SharedPreferences {
    private final SharedPreferences profile;

    public a(Context context, SharedPreferences base, String profileId, int mode) {
        String prefix = mode == 0 ? "com.lansano.otpublishers.headless.preference.OT_CMP_USER."
                : "com.lansano.otpublishers.headless.preference.OTT_USER_";
        profile = context.getSharedPreferences(prefix + profileId, 0);
    }

    @Override public Map<String, ?> getAll() { return profile.getAll(); }
    @Override public String getString(String key, String defValue) { return profile.getString(key, defValue); }
    @Override public Set<String> getStringSet(String key, Set<String> defValues) { return profile.getStringSet(key, defValues); }
    @Override public int getInt(String key, int defValue) { return profile.getInt(key, defValue); }
    @Override public long getLong(String key, long defValue) { return profile.getLong(key, defValue); }
    @Override public float getFloat(String key, float defValue) { return profile.getFloat(key, defValue); }
    @Override public boolean getBoolean(String key, boolean defValue) { return profile.getBoolean(key, defValue); }
    @Override public boolean contains(String key) { return profile.contains(key); }
    @Override public Editor edit() { return profile.edit(); }
    @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener l) { profile.registerOnSharedPreferenceChangeListener(l); }
    @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener l) { profile.unregisterOnSharedPreferenceChangeListener(l); }
}
