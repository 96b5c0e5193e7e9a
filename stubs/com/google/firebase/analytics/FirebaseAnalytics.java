// Stand-in for Firebase Analytics (firebase-analytics): keeps the consent, the collection flag,
// the user's properties and the logged events in memory; nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {
    public enum ConsentType { AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION }

    public enum ConsentStatus { GRANTED, DENIED }

    private static FirebaseAnalytics instance;

    public final Map<ConsentType, ConsentStatus> consent = new EnumMap<>(ConsentType.class);
    public final Map<String, String> userProperties = new HashMap<>();
    public final List<String> loggedEvents = new ArrayList<>();
    public boolean collectionEnabled = true;
    public String userId;

    /**
     * The context is ignored, where Firebase uses it to set up analytics.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void setConsent(Map<ConsentType, ConsentStatus> consentSettings) {
        consent.putAll(consentSettings);
    }

    public void setUserProperty(String name, String value) {
        userProperties.put(name, value);
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public void setUserId(String id) {
        userId = id;
    }

    public Task<String> getAppInstanceId() {
        // Completes at once with a fixed value, where Firebase's task yields the app instance id.
        return Tasks.forResult("");
    }

    public void logEvent(String name, Bundle params) {
        if (collectionEnabled) {
            loggedEvents.add(name);
        }
    }
}
